/*
 * Shows a portrait splash ad and ends by handing off to UnityPlayerActivity and finishing itself.
 * onCreate sets the layout, finds the container and starts loading. The listener stores the ready
 * ad view and places it in the container. Load failure, skip and countdown end each clear the view
 * and navigate on. After any pause, the next onResume forces the hand-off, and back presses are
 * swallowed.
 */
package com.ralvonix.mstt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lnm.kbyymnq.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";


    /**
     * Becomes true on any pause; from then on the next resume goes straight to the main activity
     * without waiting for ad callbacks.
     */
    private boolean isForceMain = false;

    private UnifiedVivoSplashAd splashAd;
    /**
     * Built with the object, before onCreate, so it exists when loadAd passes it on; it reads
     * adView and mContainerView, which are set later.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            // Storing the view lets showAd display it and the skip and time-over handlers remove
            // it.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // adView is still null if the ad never became ready, and then only navigation happens.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };
    private AdParams adParams;
    private ViewGroup mContainerView;
    private View adView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resource ids are nonzero, so with the current getLayoutRes the layout is always set.
        if(getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initView() {
        // Must run after setContentView, otherwise findViewById finds nothing and showAd would
        // have no container.
        mContainerView = findViewById(R.id.container_splash_ad_view);

        loadAd();
    }

    //加载广告
    protected void loadAd() {
        // Releases any earlier ad before the field is replaced; on the first load splashAd is
        // null.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    //显示广告
    protected void showAd() {
        if(adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing first keeps at most one ad view in the container if showAd runs again.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        Intent intent = new Intent();
        intent.setClass(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so returning from the main activity
        // does not show it again.
        finish();
    }

    @Override
    public void onBackPressed() {
        //拦截返回按钮
    }

    @Override
    protected void onDestroy() {
        // Releases the ad however the activity ends, including after goToMainActivity.
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void initProtraitParams() {
        AdParams.Builder itemBuilder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // Fetch timeout is 4 * 1000 = 4000.
        itemBuilder.setFetchTimeout(4 * 1000);
        itemBuilder.setAppTitle(getString(com.qq.e.R.string.app_name));
        itemBuilder.setAppDesc("娱乐休闲首选游戏");
        itemBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        itemBuilder.setSplashOrientation(1);
        adParams = itemBuilder.build();
    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
