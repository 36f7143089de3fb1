package com.bytedance.sdk.dp.host.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.NetworkListener;

/**
 * Stand-in for the content SDK's network receiver: tells its listeners each change of the network
 * type (the previous and the new one).
 */
public class DPGlobalReceiver extends BroadcastReceiver {

    private static final List<NetworkListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static DPGlobalReceiver sReceiver;
    private static Context sContext;
    private static int sType = -1;

    public static void addNetworkListener(NetworkListener listener) {
        if (sReceiver == null || sContext != InnerManager.getContext()) {
            sReceiver = new DPGlobalReceiver();
            sContext = InnerManager.getContext();
            sType = NetworkUtils.getNetworkType(sContext);
            sContext.registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeNetworkListener(NetworkListener listener) {
        LISTENERS.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int previous = sType;
        sType = NetworkUtils.getNetworkType(context);
        if (previous != sType) {
            for (NetworkListener listener : LISTENERS) {
                listener.onNetworkChanged(previous, sType);
            }
        }
    }
}
