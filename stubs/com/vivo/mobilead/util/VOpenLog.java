// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.util;

public class VOpenLog {
    private static boolean enabled;

    public static void setEnableLog(boolean enable) { enabled = enable; }

    public static void log(String msg) { if (enabled) android.util.Log.d("VivoAd", msg); }
}
