package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.lorvevia.app.MainActivity;
import com.lorvevia.app.R;
import com.lorvevia.app.adb.WirelessPairingService;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The pairing service's NSD listener for _adb-tls-pairing._tcp (R8 had merged it into
 * TaggedHolder as kind 23).
 */
public final class PairingDiscoveryListener implements NsdDiscoveryListener {
    public final WirelessPairingService service;

    public PairingDiscoveryListener(final WirelessPairingService service) {
        this.service = service;
    }

    @Override
    public void onDiscoveryError(final int n) {
        final WirelessPairingService wirelessPairingService = this.service;
        // Pending jobs are cancelled on every error, before deciding whether to retry.
        wirelessPairingService.cancelJobs();
        // From three retries on, the service gives up: it shows the message in notification 2001,
        // records it as the shared error state and stops itself. Below that, handleFailure gets
        // the message with the code.
        if (wirelessPairingService.retryCount >= 3) {
            final String message = "\u641c\u7d22\u914d\u5bf9\u670d\u52a1\u5931\u8d25\uff08\u4ee3\u7801 " + n + "\uff09\uff0c\u8bf7\u91cd\u8bd5";
            final Object notificationService = wirelessPairingService.getSystemService("notification");
            notificationService.getClass();
            ((NotificationManager) notificationService).notify(2001, wirelessPairingService.buildNotification(0, message, null, false));
            final WirelessAdbManager manager = WirelessAdbManager.INSTANCE;
            WirelessAdbManager.setErrorState(message);
            wirelessPairingService.stopSelf();
        }
        else {
            WirelessPairingService.handleFailure(wirelessPairingService, "\u641c\u7d22\u914d\u5bf9\u670d\u52a1\u5931\u8d25\uff08\u4ee3\u7801 " + n + "\uff09");
        }
    }

    @Override
    public void onServiceFound(final NsdServiceInfo obj) {
        final WirelessPairingService wirelessPairingService = this.service;
        obj.toString();
        final int sdk = Build.VERSION.SDK_INT;
        String hostAddress;
        // From API 34 the first of the service's host addresses is used; older releases read the
        // single host. Either may be absent, which leaves hostAddress null.
        if (sdk >= 34) {
            final List<InetAddress> hostAddresses = obj.getHostAddresses();
            hostAddresses.getClass();
            final InetAddress first = CollectionsKt.firstOrNull(hostAddresses);
            if (first != null) {
                hostAddress = first.getHostAddress();
            }
            else {
                hostAddress = null;
            }
        }
        else {
            final InetAddress host = obj.getHost();
            if (host != null) {
                hostAddress = host.getHostAddress();
            }
            else {
                hostAddress = null;
            }
        }
        final int port = obj.getPort();
        // Without an address the result is ignored, and discovery and pending jobs keep running.
        if (hostAddress != null) {
            wirelessPairingService.host = hostAddress;
            wirelessPairingService.port = port;
            // Jobs and discovery stop once a service is chosen, so later finds cannot overwrite
            // host and port.
            wirelessPairingService.cancelJobs();
            wirelessPairingService.stopDiscovery();
            final Object notificationService = wirelessPairingService.getSystemService("notification");
            notificationService.getClass();
            final NotificationManager notificationManager = (NotificationManager) notificationService;
            final String host2 = wirelessPairingService.host;
            // Notification 2001 is updated in place with the found endpoint. The alert below uses
            // id 2002, so both stay visible.
            notificationManager.notify(2001, wirelessPairingService.buildNotification(wirelessPairingService.port, "\u5df2\u627e\u5230\u670d\u52a1\uff0c\u8bf7\u70b9\u51fb\u8f93\u5165\u914d\u5bf9\u7801", host2, true));
            final Intent intent = new Intent(wirelessPairingService, MainActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP reuses a MainActivity already on top. The PendingIntent
            // flags combine FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT.
            intent.setFlags(536870912);
            final PendingIntent activity = PendingIntent.getActivity(wirelessPairingService, 0, intent, 201326592);
            final NotificationCompat.Builder pairingNotificationBuilder = new NotificationCompat.Builder(wirelessPairingService, "adb_pairing_alert_channel");
            pairingNotificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            pairingNotificationBuilder.setContentTitle("\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1");
            pairingNotificationBuilder.setContentText("\u8bf7\u8f93\u5165\u914d\u5bf9\u7801");
            pairingNotificationBuilder.setPriority(1);
            pairingNotificationBuilder.setCategory("msg");
            pairingNotificationBuilder.setContentIntent(activity);
            pairingNotificationBuilder.setAutoCancel(true);
            // Default sound, vibration and lights; the lights default also sets FLAG_SHOW_LIGHTS.
            pairingNotificationBuilder.setDefaults(-1);
            final HashSet set = new HashSet<>();
            final Bundle bundle = new Bundle();
            final RemoteInput replyInputBuilder = new RemoteInput.Builder("key_pairing_code").setLabel("\u8f93\u5165\u914d\u5bf9\u7801").addExtras(bundle).build();
            final Intent intent2 = new Intent(wirelessPairingService, WirelessPairingService.class);
            intent2.setAction("com.lorvevia.app.adb.action.INPUT_PAIRING_CODE");
            // Host and port travel as extras so the service knows which endpoint the entered code
            // is for. FLAG_UPDATE_CURRENT replaces them in an existing PendingIntent with request
            // code 1.
            intent2.putExtra("extra_host", hostAddress);
            intent2.putExtra("extra_port", port);
            // From API 31 the PendingIntent must be FLAG_MUTABLE so the system can add the typed
            // reply; earlier releases take only FLAG_UPDATE_CURRENT.
            final PendingIntent service = PendingIntent.getService(wirelessPairingService, 1, intent2, sdk >= 31 ? 167772160 : 134217728);
            final NotificationCompat.Action.Builder notificationActionBuilder = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, "\u8f93\u5165\u914d\u5bf9\u7801", service);
            notificationActionBuilder.addRemoteInput(replyInputBuilder);
            pairingNotificationBuilder.mActions.add(notificationActionBuilder.build());
            final Notification built = pairingNotificationBuilder.build();
            built.getClass();
            notificationManager.notify(2002, built);
            final MutableStateFlow pairingState = WirelessAdbManager.getPairingState();
            final AdbPairingState.Found serviceEndpoint = new AdbPairingState.Found(hostAddress, port);
            pairingState.getClass();
            // The endpoint is published to pairing state observers only after both notifications
            // are posted.
            pairingState.setValue(serviceEndpoint);
        }
    }
}
