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

import unnamed.CollectionUtils;
import unnamed.EventKey;
import unnamed.ExistingWorkEnqueuer;
import unnamed.MathUtils;
import unnamed.NetworkHolder;
import unnamed.OneTimeWorkBuilder;
import unnamed.WirelessAdbManager;
import unnamed.WorkConstraints;
import unnamed.WorkManagerHelper;
import unnamed.WorkRequestBase;

/**
 * Re-arms background work after boot, quick-boot or an app update. The guardian start runs when it
 * is enabled and allowed. The wireless reconnect runs when restore is on and the device was
 * activated.
 */
public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         // Each case still checks equals, so an unrelated action with a colliding hash returns
         // without scheduling anything.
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

         boolean guardianEnabled = NetworkHolder.isGuardianEnabled(context);
         boolean guardianAllowed = NetworkHolder.canStartGuardian(context);
         if (guardianEnabled && guardianAllowed) {
            OneTimeWorkBuilder guardianBuilder = new OneTimeWorkBuilder(GuardianStartWorker.class);
            EventKey guardianSpec = (EventKey)guardianBuilder.workSpec;
            guardianSpec.expedited = true;
            guardianSpec.outOfQuotaPolicy = 1;
            WorkRequestBase guardianRequest = guardianBuilder.build();
            WorkManagerHelper workManager = WorkManagerHelper.getInstance(context);
            List guardianRequests = Collections.singletonList(guardianRequest);
            // A fixed unique work name, so several boot broadcasts arriving in a row all target
            // the same piece of work.
            ExistingWorkEnqueuer guardianEnqueuer = new ExistingWorkEnqueuer(workManager, "guardian_start_work", 1, guardianRequests);
            guardianEnqueuer.enqueue();
         }

         WirelessAdbManager manager = WirelessAdbManager.INSTANCE;
         SharedPreferences preferences = context.getSharedPreferences("adb_pref", 0);
         // Restore defaults to on, but nothing is scheduled until is_activated has been stored as
         // true.
         boolean autoRestore = preferences.getBoolean("auto_restore_on_boot", true);
         boolean activated = preferences.getBoolean("is_activated", false);
         if (autoRestore && activated) {
            // Schedule a wireless reconnect with backoff once the required network is available.
            LinkedHashSet triggers = new LinkedHashSet();
            // The network requirement depends on preserve_port_enabled: 1 when it is set, 2
            // otherwise.
            int networkRequirement = !context.getSharedPreferences("adb_pref", 0).getBoolean("preserve_port_enabled", false) ? 2 : 1;
            Set triggerSet = CollectionUtils.toSet(triggers);
            WorkConstraints constraints = new WorkConstraints(networkRequirement, false, false, false, false, -1L, -1L, triggerSet);
            OneTimeWorkBuilder reconnectBuilder = new OneTimeWorkBuilder(WirelessReconnectWorker.class);
            ((EventKey)reconnectBuilder.workSpec).constraints = constraints;
            reconnectBuilder.backoffCriteriaSet = true;
            EventKey backoffSpec = (EventKey)reconnectBuilder.workSpec;
            backoffSpec.backoffPolicy = 1;
            // 15000 ms lies between the 10000 and 18000000 bounds, so the base backoff stays at 15
            // s.
            backoffSpec.backoffDelayDuration = MathUtils.clamp(15000L, 10000L, 18000000L);
            EventKey expeditedSpec = (EventKey)reconnectBuilder.workSpec;
            expeditedSpec.expedited = true;
            expeditedSpec.outOfQuotaPolicy = 1;
            WorkRequestBase reconnectRequest = reconnectBuilder.build();
            WorkManagerHelper reconnectManager = WorkManagerHelper.getInstance(context);
            List reconnectRequests = Collections.singletonList(reconnectRequest);
            // Its own unique name keeps this reconnect apart from the guardian work.
            new ExistingWorkEnqueuer(reconnectManager, "wireless_reconnect_work", 1, reconnectRequests).enqueue();
         }
      }
   }
}
