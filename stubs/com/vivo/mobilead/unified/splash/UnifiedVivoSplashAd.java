// Stand-in for vivo's ad SDK: a placeholder splash ad; it ends once (failure, skip, time over, destroy).
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean over;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        // Failure here comes only from local state (the stub's init flag or no active network),
        // and a fixed view is built; the real SDK instead requests an ad from vivo's servers.
        String why = VivoAdManager.getInstance().ready ? VivoAdManager.offline(activity) : "ad SDK not initialised";
        com.vivo.mobilead.util.VOpenLog.log("loadAd: " + (why == null ? "ok" : why));
        if (why != null) end(() -> listener.onAdFailed(new VivoAdError(why)));
        else handler.post(this::ready);
    }

    private void ready() {
        LinearLayout ad = new LinearLayout(activity);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setOnClickListener(v -> { if (!over) listener.onAdClick(); });
        TextView text = new TextView(activity);
        text.setText(params.appTitle + "\n" + params.appDesc);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(28);
        Button skip = new Button(activity);
        skip.setText("跳过");
        skip.setBackgroundColor(0xFFFFA000);
        skip.setOnClickListener(v -> end(listener::onAdSkip));
        ad.addView(text);
        ad.addView(skip);
        listener.onAdReady(ad);
        ad.post(() -> { if (!over) listener.onAdShow(); });
        handler.postDelayed(() -> end(listener::onAdTimeOver), 5000);
    }

    private void end(Runnable callback) {
        if (over) return;
        destroy();
        callback.run();
    }

    public void destroy() {
        over = true;
        handler.removeCallbacksAndMessages(null);
    }
}
