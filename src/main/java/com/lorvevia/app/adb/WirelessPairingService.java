/*
 * Runs a started, unbound service that browses for wireless debugging pairing services and pairs
 * using a six-digit code the user types into a notification reply. START_PAIRING resets the
 * attempt count, enters the foreground and calls startDiscovery. That call registers a
 * PairingDiscoveryListener and a timeout coroutine in a shared IO scope. handleFailure tears that
 * down and launches a retry coroutine until three attempts are used. The typed code arrives as
 * INPUT_PAIRING_CODE and goes to WirelessAdbManager.pairWithCode, while notification 2001 carries
 * progress and prompts.
 */
package com.lorvevia.app.adb;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Intent;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.IBinder;

import com.lorvevia.app.MainActivity;
import com.lorvevia.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.core.app.NotificationCompat;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AdbPairingState;
import unnamed.AndroidCompat;
import unnamed.NsdDiscovery;
import unnamed.NsdDiscoveryListener;
import unnamed.PairingDiscoveryListener;
import unnamed.PairingTimeoutCoroutine;
import unnamed.RetryDelayCoroutine;
import unnamed.WirelessAdbManager;

public final class WirelessPairingService extends Service {
   /**
    * Parent of every coroutine launched here. As a supervisor, one failing child does not cancel
    * its siblings, and cancelling it in onDestroy stops them all.
    */
   public final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
   /**
    * Built on the IO dispatcher; the default dispatcher fetched in the constructor is not part of
    * it.
    */
   public final CoroutineScope scope;
   /**
    * Number of discovery attempts since the last START_PAIRING. startDiscovery raises it before
    * each attempt, so the first attempt runs with 1 and handleFailure gives up once it reaches 3.
    */
   public int retryCount;
   /**
    * Timeout coroutine of the current attempt; cancelJobs cancels and clears it.
    */
   public Job discoveryJob;
   public Job retryJob;
   /**
    * Host and port last passed to pairWithCode; set only in the INPUT_PAIRING_CODE branch.
    */
   public String host;
   public int port;
   /**
    * Non-null while a discovery started by startDiscovery is registered. startDiscovery uses it as
    * its guard and stopDiscovery clears it.
    */
   public NsdDiscoveryListener discoveryListener;

   public WirelessPairingService() {
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      this.scope = CoroutineScopeKt.CoroutineScope(this.supervisorJob.plus(Dispatchers.getIO()));
   }

   // Stops the current attempt and either retries after a delay or gives up after three attempts.
   public static final void handleFailure(WirelessPairingService service, String message) {
      // Stopping first cancels both jobs and unregisters the listener. This way the retry job
      // launched below is not cancelled by it, and the next startDiscovery is not skipped by its
      // listener guard.
      service.stopDiscovery();
      int attempts = service.retryCount;
      // With retryCount at 3 the third attempt has failed. The final message goes to notification
      // 2001 and to WirelessAdbManager's error state before the service stops.
      if (attempts >= 3) {
         String finalMessage = message.concat("，请重试");
         Object notificationService = service.getSystemService("notification");
         ((NotificationManager)notificationService).notify(2001, service.buildNotification(0, finalMessage, null, false));
         WirelessAdbManager manager = WirelessAdbManager.INSTANCE;
         WirelessAdbManager.setErrorState(finalMessage);
         service.stopSelf();
         return;
      }

      // Otherwise the message shows the attempt count, for example 1/3 after the first attempt.
      Object notificationService = service.getSystemService("notification");
      ((NotificationManager)notificationService)
            .notify(2001, service.buildNotification(0, message + "，正在重试（" + service.retryCount + "/3）...", null, false));
      // The first argument is attempts times 1000, so it grows per attempt: 1000 after the first
      // failure and 2000 after the second.
      service.retryJob = BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryDelayCoroutine(attempts * 1000L, service, null, 3));
   }

   /**
    * Cancels and forgets the timeout and retry jobs, skipping null ones, so a repeated call
    * changes nothing. The watcher launched in onCreate is not stored here and keeps running.
    */
   public final void cancelJobs() {
      Job job = this.discoveryJob;
      if (job != null) {
         job.cancel((CancellationException)null);
      }

      this.discoveryJob = null;
      job = this.retryJob;
      if (job != null) {
         job.cancel((CancellationException)null);
      }

      this.retryJob = null;
   }

   /**
    * Builds the ongoing pairing notification with a cancel action; the first parameter is the
    * pairing port, not a code. With expand set it adds a reply action whose text comes back to
    * onStartCommand as INPUT_PAIRING_CODE under key_pairing_code.
    */
   public final Notification buildNotification(int code, String message, String host, boolean expand) {
      Intent openIntent = new Intent(this, MainActivity.class);
      openIntent.setFlags(536870912);
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, openIntent, 201326592);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "adb_pairing_channel_high");
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setContentTitle("无线调试配对");
      builder.setContentText(message);
      builder.setPriority(1);
      builder.setCategory("service");
      builder.setContentIntent(contentIntent);
      // Ongoing, so the user cannot swipe it away.
      builder.setOngoing(true);
      Intent stopIntent = new Intent(this, WirelessPairingService.class);
      stopIntent.setAction("com.lorvevia.app.adb.action.STOP_PAIRING");
      // The stop and input intents both use request code 0 but differ in action, so Android keeps
      // them as separate PendingIntents.
      PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
      NotificationCompat.Action cancelAction = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_close_clear_cancel, "取消", stopPendingIntent).build();
      ArrayList actions = builder.mActions;
      actions.add(cancelAction);
      if (expand) {
         HashSet allowedDataTypes = new HashSet();
         Bundle extras = new Bundle();
         androidx.core.app.RemoteInput remoteInput = new androidx.core.app.RemoteInput.Builder("key_pairing_code").setLabel("输入配对码").addExtras(extras).build();
         Intent inputIntent = new Intent(this, WirelessPairingService.class);
         inputIntent.setAction("com.lorvevia.app.adb.action.INPUT_PAIRING_CODE");
         // Host and port are attached only for a positive port. With port 0 the reply reaches
         // onStartCommand with port 0 and the default host, so the user is prompted again instead
         // of paired.
         if (code > 0) {
            inputIntent.putExtra("extra_host", host);
            inputIntent.putExtra("extra_port", code);
         }

         PendingIntent inputPendingIntent = PendingIntent.getService(this, 0, inputIntent, VERSION.SDK_INT >= 31 ? 167772160 : 134217728);
         NotificationCompat.Action.Builder inputActionBuilder = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, "输入配对码", inputPendingIntent);
         inputActionBuilder.addRemoteInput(remoteInput);
         NotificationCompat.Action inputAction = inputActionBuilder.build();
         actions.add(inputAction);
      }

      return builder.build();
   }

   public final void startDiscovery() {
      // Ignored while a discovery is already registered, so neither the count nor the jobs change
      // on a repeated call.
      if (this.discoveryListener == null) {
         ++this.retryCount;
         // Clears any leftover timeout or retry job before the new attempt's timeout is launched.
         this.cancelJobs();
         PairingTimeoutCoroutine timeout = new PairingTimeoutCoroutine(this, null, 1);
         this.discoveryJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, timeout);
         NsdDiscoveryListener listener = new PairingDiscoveryListener(this);
         this.discoveryListener = listener;
         Map listenerMap = NsdDiscovery.listeners;
         NsdDiscovery.startDiscovery(this, "_adb-tls-pairing._tcp", listener);
      }
   }

   public final void stopDiscovery() {
      this.cancelJobs();
      if (this.discoveryListener != null) {
         Map listenerMap = NsdDiscovery.listeners;
         // Unregisters the same listener object that startDiscovery registered.
         NsdDiscovery.stopDiscovery(this, this.discoveryListener);
         this.discoveryListener = null;
      }
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Binding is not supported; the service is driven only through start intents.
      return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Notification channels exist only from API 26, and on those versions they must be created
      // before anything can be posted to them.
      if (VERSION.SDK_INT >= 26) {
         NotificationChannel pairingChannel = AndroidCompat.createPairingChannel();
         AndroidCompat.setPairingDescription(pairingChannel);
         AndroidCompat.clearSound(pairingChannel);
         AndroidCompat.hideBadge(pairingChannel);
         NotificationChannel alertChannel = new NotificationChannel("adb_pairing_alert_channel", "无线调试配对提醒", 4);
         AndroidCompat.showBadge(alertChannel);
         AndroidCompat.enableVibration(alertChannel);
         Object systemService = this.getSystemService("notification");
         NotificationManager manager = (NotificationManager)systemService;
         manager.createNotificationChannel(pairingChannel);
         manager.createNotificationChannel(alertChannel);
      }

      // This watcher is not kept in a field, so only cancelling supervisorJob in onDestroy stops
      // it.
      PairingTimeoutCoroutine watcher = new PairingTimeoutCoroutine(this, null, 0);
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, watcher);
   }

   @Override
   public final void onDestroy() {
      Object systemService = this.getSystemService("notification");
      ((NotificationManager)systemService).cancel(2002);
      // Discovery and jobs are stopped before the supervisor is cancelled, so the listener is
      // unregistered from NsdDiscovery rather than left behind.
      this.stopDiscovery();
      this.supervisorJob.cancel((CancellationException)null);
      MutableStateFlow state = WirelessAdbManager.getPairingState();
      Object current = state.getValue();
      // Only Disconnected and PairingInProgress fall back to Idle; any other state stays as it is
      // for observers of the flow.
      if (current instanceof AdbPairingState.Disconnected || state.getValue() instanceof AdbPairingState.PairingInProgress) {
         state.setValue(AdbPairingState.Idle.INSTANCE);
      }

      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      String action;
      // A null intent leaves the action null, so no branch runs and only the return value applies.
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         // Each case matches on the hash first and then checks equals, so a different string with
         // the same hash leaves through break.
         switch (action.hashCode()) {
            default:
               break;
            case -1829901340:
               if (!action.equals("com.lorvevia.app.adb.action.INPUT_PAIRING_CODE")) {
                  break;
               }

               Object systemService = this.getSystemService("notification");
               ((NotificationManager)systemService).cancel(2002);
               // Reads the reply typed into the notification; a missing bundle or key leaves input
               // null and the code empty.
               Bundle results = RemoteInput.getResultsFromIntent(intent);
               String input = null;
               CharSequence typed;
               if (results != null) {
                  typed = results.getCharSequence("key_pairing_code");
               } else {
                  typed = null;
               }

               if (typed != null) {
                  input = typed.toString();
               }

               int pairingPort = intent.getIntExtra("extra_port", 0);
               String extraHost = intent.getStringExtra("extra_host");
               String targetHost = extraHost;
               if (extraHost == null) {
                  // Without a host extra, pairing targets the loopback address.
                  targetHost = "127.0.0.1";
               }

               String pairingCode = null;
               if (input != null) {
                  // Keep only the digits of the typed code, at most six of them.
                  StringBuilder digits = new StringBuilder();
                  int length = input.length();

                  for (int index = 0; index < length; ++index) {
                     char character = input.charAt(index);
                     if (Character.isDigit(character)) {
                        digits.append(character);
                     }
                  }

                  // For example, a typed "12 34-567" keeps "1234567", which is cut to "123456".
                  pairingCode = StringsKt.take(digits.toString(), 6);
               }

               if (pairingCode == null) {
                  pairingCode = "";
               }

               // Pairs only with exactly six digits and a positive port. A short code such as
               // "1234" posts the prompt again with the same host and port so the user can answer
               // again.
               if (pairingCode.length() == 6 && pairingPort > 0) {
                  this.host = targetHost;
                  this.port = pairingPort;
                  Object progressService = this.getSystemService("notification");
                  ((NotificationManager)progressService).notify(2001, this.buildNotification(0, "正在配对，请稍候...", null, false));
                  WirelessAdbManager manager = WirelessAdbManager.INSTANCE;
                  WirelessAdbManager.pairWithCode(pairingPort, this, pairingCode, targetHost);
               } else {
                  Object promptService = this.getSystemService("notification");
                  ((NotificationManager)promptService).notify(2001, this.buildNotification(pairingPort, "请输入6位配对码", targetHost, true));
               }
               break;
            case 2037801974:
               if (!action.equals("com.lorvevia.app.adb.action.STOP_PAIRING")) {
                  break;
               }

               Object notificationService = this.getSystemService("notification");
               ((NotificationManager)notificationService).cancel(2002);
               // Stops discovery before leaving the foreground and stopping; onDestroy then
               // cancels the remaining coroutines.
               this.stopDiscovery();
               this.stopForeground(1);
               this.stopSelf();
               break;
            case 1006893184:
               if (action.equals("com.lorvevia.app.adb.action.START_PAIRING")) {
                  // Tears down any earlier attempt and resets the count, so the startDiscovery
                  // below runs as attempt 1.
                  this.stopDiscovery();
                  this.retryCount = 0;
                  this.cancelJobs();
                  Notification searching = this.buildNotification(0, "正在搜索无线调试配对服务...", null, false);

                  try {
                     // startForeground can throw on newer Android versions when a foreground start
                     // is not allowed.
                     this.startForeground(2001, searching);
                  } catch (Exception e) {
                     // Fall back to a plain notification when the service can't enter the foreground.
                     try {
                        Object fallbackService = this.getSystemService("notification");
                        ((NotificationManager)fallbackService).notify(2001, searching);
                     } catch (Exception ignored) {
                     }
                  }

                  // Discovery starts whether or not entering the foreground succeeded.
                  this.startDiscovery();
               }
         }
      }

      return 2;
   }
}
