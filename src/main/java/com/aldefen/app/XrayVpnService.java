/*
 * Runs a VPN tunnel whose traffic is handled by XrayCore. Clients bind and talk to the service
 * through a Messenger whose handler runs on a dedicated HandlerThread, while the system's own VPN
 * bind gets the platform binder. startXray builds the tun interface from a bundle and starts the
 * core on its file descriptor. stopXray tears both down and runs on unbind, revoke, destroy and
 * before every start; both methods are synchronized, and a non-null tunDescriptor marks a running
 * tunnel.
 */
package com.aldefen.app;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.XrayCore;

public final class XrayVpnService extends VpnService {

    public HandlerThread workerThread;
    public volatile ParcelFileDescriptor tunDescriptor;
    public Messenger messenger;

    @Override
    public void onCreate() {
        super.onCreate();
        // The worker is started before getLooper is called, so the handler built below processes
        // client messages off the main thread.
        HandlerThread worker = new HandlerThread("linkgo-xray");
        worker.start();
        this.workerThread = worker;
        this.messenger = new Messenger(new VpnRequestHandler(this, worker.getLooper()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        String action = null;
        Messenger binderMessenger = this.messenger;
        if (intent != null) {
            action = intent.getAction();
        }

        // The system binds with SERVICE_INTERFACE; any other intent, including a null one, gets the
        // Messenger binder.
        if (Intrinsics.areEqual(action, SERVICE_INTERFACE)) {
            return super.onBind(intent);
        } else if (binderMessenger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messenger");
            throw null;
        } else {
            return binderMessenger.getBinder();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        this.stopXray();
        // Every unbind stops the tunnel; returning false means onRebind is not called for later
        // binds.
        return false;
    }

    @Override
    public void onRevoke() {
        this.stopXray();

        try {
            // The broadcast is limited to this package; a failure to send is ignored so that
            // super.onRevoke still runs.
            this.sendBroadcast((new Intent("com.aldefen.app.XRAY_REVOKED")).setPackage(this.getPackageName()));
        } catch (Throwable ignored) {
        }

        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        this.stopXray();

        try {
            HandlerThread worker = this.workerThread;
            if (worker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("worker");
                throw null;
            }

            // quitSafely lets messages already queued on the worker finish before its looper
            // exits.
            worker.quitSafely();
        } catch (Throwable ignored) {
        }

        super.onDestroy();
    }

    /**
     * A repeated call does nothing, because the field is cleared before the core is stopped; a
     * close failure is ignored so the stop is still logged.
     */
    public final synchronized void stopXray() {
        ParcelFileDescriptor descriptor = this.tunDescriptor;
        if (descriptor != null) {
            this.tunDescriptor = null;
            XrayCore.INSTANCE.stop();

            try {
                descriptor.close();
            } catch (Throwable ignored) {
            }

            Log.i("LinkGoVpnFlow", "xray_down");
        }
    }

    /**
     * Returns null on success or a short error code: bad_request without a transport string,
     * bad_transport when parsing yields null, not_prepared when establish returns null,
     * establish_failed when it throws, or the core's own start error. Malformed transport JSON
     * throws JSONException.
     */
    public final synchronized String startXray(Bundle data) throws JSONException {
        this.stopXray();
        String raw = data.getString("transport");
        if (raw == null) {
            return "bad_request";
        } else {
            TransportConfig transport = TransportParser.parse(new JsonObjectSource(new JSONObject(raw)));
            if (transport == null) {
                return "bad_transport";
            } else {
                List<String> dnsArray = data.getStringArrayList("dns");
                if (dnsArray == null) {
                    dnsArray = Collections.emptyList();
                }

                // The tun interface gets a /30 address and a default IPv4 route, so all IPv4
                // traffic enters the tunnel.
                VpnService.Builder builder = (new VpnService.Builder())
                        .setSession("LinkGo")
                        .setMtu(1500)
                        .addAddress("10.233.233.1", 30)
                        .addRoute("0.0.0.0", 0);
                List<String> dnsList = new ArrayList<>();
                Iterator<String> candidates = dnsArray.iterator();

                // Keep only IPv4 addresses as DNS servers
                while (candidates.hasNext()) {
                    String ip = candidates.next();
                    // Accepts four dot-separated groups of one to three digits; a hostname or an
                    // IPv6 literal fails and is dropped.
                    Pattern ipPattern = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");
                    if (ipPattern.matcher(ip).matches()) {
                        dnsList.add(ip);
                    }
                }

                List<String> dnsServers = dnsList;
                // When nothing passes the filter, including when the list is absent or empty, a
                // single fixed server is used instead.
                if (dnsList.isEmpty()) {
                    dnsServers = CollectionsKt.listOf("1.1.1.1");
                }

                Iterator<String> dnsIterator = dnsServers.iterator();

                while (dnsIterator.hasNext()) {
                    builder.addDnsServer(dnsIterator.next());
                }

                List<String> excludeList = data.getStringArrayList("excluded");
                if (excludeList == null) {
                    excludeList = Collections.emptyList();
                }

                Iterator<String> packageIterator = excludeList.iterator();

                while (packageIterator.hasNext()) {
                    String packageName = packageIterator.next();
                    try {
                        // A package that cannot be excluded, such as one that is not installed, is
                        // skipped silently.
                        builder.addDisallowedApplication(packageName);
                    } catch (Throwable ignored) {
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    builder.setMetered(false);
                }

                ParcelFileDescriptor descriptor;
                try {
                    descriptor = builder.establish();
                    if (descriptor == null) {
                        return "not_prepared";
                    }
                } catch (Exception exception) {
                    Log.e("LinkGoVpnFlow", "xray_establish_failed category=" + exception.getClass().getSimpleName());
                    return "establish_failed";
                }

                // The descriptor is stored before the core starts, so stopXray closes it again if
                // the start fails.
                this.tunDescriptor = descriptor;
                String startError = XrayCore.INSTANCE.start(this, XrayConfigFactory.create(transport, descriptor.getFd()),
                        CollectionsKt.firstOrNull(dnsServers));
                if (startError != null) {
                    Log.e("LinkGoVpnFlow", "xray_start_failed category=" + startError);
                    this.stopXray();
                    return startError;
                } else {
                    Log.i("LinkGoVpnFlow", "xray_up kind=" + transport.getKind().label);
                    return null;
                }
            }
        }
    }
}
