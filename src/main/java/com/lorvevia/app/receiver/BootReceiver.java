/*
 * Reacts to boot, quick-boot and package-replaced broadcasts by queuing up to two one-time
 * WorkManager jobs, and ignores every other action. The guardian job is queued when NetworkHolder
 * reports the guardian both enabled and startable. The reconnect job is queued when the adb_pref
 * flags auto_restore_on_boot, default true, and is_activated, default false, are both set. Each
 * job goes under a unique name with REPLACE, so a second matching broadcast swaps out the pending
 * request instead of adding one.
 */
package com.lorvevia.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorvevia.app.worker.GuardianStartWorker;
import com.lorvevia.app.worker.WirelessReconnectWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import kotlin.collections.CollectionsKt;

import unnamed.NetworkHolder;
import unnamed.WirelessAdbManager;

public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      // Hash first, then equals: a colliding string that is not one of the three actions returns
      // early.
      if (action != null) {
         switch (action.hashCode()) {
            case -1787487905:
               if (!action.equals("android.intent.action.QUICKBOOT_POWERON")) {
                  return;
               }
               break;
            case 798292259:
               if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                  return;
               }
               break;
            case 1737074039:
               if (!action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                  return;
               }
               break;
            default:
               return;
         }

         // Both checks must pass; being enabled alone does not queue the guardian start.
         boolean guardianEnabled = NetworkHolder.isGuardianEnabled(context);
         boolean guardianAllowed = NetworkHolder.canStartGuardian(context);
         if (guardianEnabled && guardianAllowed) {
            OneTimeWorkRequest.Builder guardianBuilder = new OneTimeWorkRequest.Builder(GuardianStartWorker.class);
            // The enum values are stored as ordinal + 1: 1 is the first constant of each enum.
            guardianBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
            OneTimeWorkRequest guardianRequest = guardianBuilder.build();
            WorkManager workManager = WorkManager.getInstance(context);
            List guardianRequests = Collections.singletonList(guardianRequest);
            // REPLACE cancels a still-pending guardian start of the same name and queues this one.
            workManager.enqueueUniqueWork("guardian_start_work", ExistingWorkPolicy.REPLACE, guardianRequests);
         }

         WirelessAdbManager manager = WirelessAdbManager.INSTANCE;
         SharedPreferences preferences = context.getSharedPreferences("adb_pref", 0);
         // auto_restore_on_boot defaults to true, so only a stored false turns restore off;
         // is_activated must have been stored as true.
         boolean autoRestore = preferences.getBoolean("auto_restore_on_boot", true);
         boolean activated = preferences.getBoolean("is_activated", false);
         if (autoRestore && activated) {
            // Schedule a wireless reconnect with backoff once the required network is available.
            LinkedHashSet triggers = new LinkedHashSet();
            // The network requirement depends on preserve_port_enabled: 1 (none) when it is set, 2
            // (connected) otherwise.
            int networkRequirement = !context.getSharedPreferences("adb_pref", 0).getBoolean("preserve_port_enabled", false) ? 2 : 1;
            // The trigger set is empty, so the constraints hold no content URI triggers.
            Set triggerSet = CollectionsKt.toSet(triggers);
            // All four boolean requirements are false and the two -1 values leave the content
            // trigger delays unset, so only the network type constrains the run.
            Constraints constraints = new Constraints(NetworkType.values()[networkRequirement - 1], false, false, false, false, -1L, -1L, triggerSet);
            OneTimeWorkRequest.Builder reconnectBuilder = new OneTimeWorkRequest.Builder(WirelessReconnectWorker.class);
            reconnectBuilder.setConstraints(constraints);
            // WorkManager keeps the backoff between its 10000 and 18000000 ms bounds, so the base
            // backoff stays at 15 s.
            reconnectBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15000L, TimeUnit.MILLISECONDS);
            // Runs expedited while quota allows, and as ordinary work once the quota runs out.
            reconnectBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
            OneTimeWorkRequest reconnectRequest = reconnectBuilder.build();
            WorkManager reconnectManager = WorkManager.getInstance(context);
            List reconnectRequests = Collections.singletonList(reconnectRequest);
            // REPLACE means a repeated boot broadcast does not stack a second reconnect request.
            reconnectManager.enqueueUniqueWork("wireless_reconnect_work", ExistingWorkPolicy.REPLACE, reconnectRequests);
         }
      }
   }
}
