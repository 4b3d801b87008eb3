/*
 * Retrofit interface with two suspending GET calls that take the full URL at call time. One parses
 * the body as UpdateInfo; the other returns a Response carrying only status and headers.
 */
package com.lorvevia.app.data.source.remote;

import com.lorvevia.app.data.UpdateInfo;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface UpdateApiService {
   @GET
   Object getVersionInfo(@Url String token, Continuation<? super Response<UpdateInfo>> continuation);

   @GET
   Object testConnection(@Url String token, Continuation<? super Response<kotlin.Unit>> continuation);
}
