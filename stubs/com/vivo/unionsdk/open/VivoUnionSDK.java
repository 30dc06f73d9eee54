// Stand-in for vivo's union SDK (sign-in and payment): it logs the app id; no sign-in, no payment.
package com.vivo.unionsdk.open;

public class VivoUnionSDK {
    public static void initSdk(android.content.Context context, String appId, boolean debug) {
        android.util.Log.d("VivoUnionSDK", "initSdk " + appId);
    }
}
