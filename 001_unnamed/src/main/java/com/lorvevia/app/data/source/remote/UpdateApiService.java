package com.lorvevia.app.data.source.remote;

import com.lorvevia.app.data.UpdateInfo;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import unnamed.Param;
import unnamed.Request;
import unnamed.RemoteApi;
import unnamed.UnitObject;

/**
 * Each method takes a Continuation, so callers use it as a Kotlin suspend function with the token
 * as parameter.
 */
@RemoteApi
public interface UpdateApiService {
   @Request
   Object getVersionInfo(@Param String token, Continuation<? super Response<UpdateInfo>> continuation);

   @Request
   Object testConnection(@Param String token, Continuation<? super Response<UnitObject>> continuation);
}
