// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public boolean ready;

    public static VivoAdManager getInstance() { return INSTANCE; }

    public static String offline(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected() ? null : "no network";
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        String why = config.mediaId.isEmpty() ? "no media id" : offline(context);
        ready = why == null;
        com.vivo.mobilead.util.VOpenLog.log("init: " + (ready ? "ok" : why));
        if (ready) callback.suceess(); else callback.failed(new VivoAdError(why));
    }
}
