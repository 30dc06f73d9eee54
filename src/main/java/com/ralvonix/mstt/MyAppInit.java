/*
 * Starts three SDKs in order when the application process is created: analytics
 * pre-initialisation, the union game SDK, then the ad manager. The ad manager gets a configuration
 * whose custom controller answers the ad SDK's questions about location, device identifier and
 * permissions. Its start-up is asynchronous and reports only through the callback, which logs
 * success or the error; nothing else waits for it.
 */
package com.ralvonix.mstt;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyAppInit extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }

    private void initSdk() {

        // Only pre-initialises analytics; SplashActivity.onCreate later completes the start with
        // the same key and channel.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo");

        VivoUnionSDK.initSdk(this,"YOUR_VIVO_APP_ID",false);

        VOpenLog.setEnableLog(true);
        // 设置广告配置
        VAdConfig adConfig = new VAdConfig.Builder()
                // 设置媒体id
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                // 配置debug
                .setDebug(false)
                // 自定义配置
                .setCustomController(new VCustomController() {
                    @Override
                    public VLocation getLocation() {
                        try {
                            // Both literals parse, so every call returns this same fixed location;
                            // the catch only guards the parse.
                            return new VLocation(Double.parseDouble("568.35"),
                                    Double.parseDouble("198.35"));
                        } catch (Exception e) {

                        }
                        return null;
                    }

                    @Override
                    public String getImei() {

                        return "129948456089";
                    }


                    @Override
                    public boolean isCanUseLocation() {
                        // This and the next two answers are true, so the ad SDK is told it may use
                        // location, phone state and external storage.
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }


                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                })
                .build();
        // The result arrives later through this callback, and a failure is only logged, so
        // SplashActivity still loads its ad whether or not this succeeded.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                // 初始化成功
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                // 初始化失败
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
    }
}
