// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.splash;

public interface UnifiedVivoSplashAdListener {
    void onAdShow();

    void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError error);

    void onAdReady(android.view.View view);

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
