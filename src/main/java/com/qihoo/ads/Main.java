/*
 * Bridges Unity script calls to Android ad code: Unity holds a Main instance and calls its
 * methods, and results go back through UnityPlayer.UnitySendMessage to the object and method named
 * in two static fields. Each instance captures Unity's current activity when it is built, and
 * every call that touches the SDK, the banner or the interstitial is posted to that activity's UI
 * thread. The banner and interstitial objects are created once by their init methods, and later
 * calls are forwarded to them or ignored while they are still null. Reward video only stores an id
 * here and launches RewardVideoActivity, which loads the ad and reports back through the static
 * UnitySendMessage.
 */
package com.qihoo.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ak.torch.shell.TorchAd;
import com.unity3d.player.UnityPlayer;

//供 Unity 调用的 Java 入口类
public class Main {

    //Unity 中的回调类和回调方法
    private static String callBackClassName = "TJSDK";
    /**
     * These names are static, so setCallBack on any instance also changes where
     * RewardVideoActivity's reward report goes.
     */
    private static String callBackFunctionName = "OnADCallBack";

    //主动调用 Unity 回调方法
    public static void UnitySendMessage(String msg) {
        // This method is static, so activity callbacks can reach Unity without holding a Main
        // instance.
        UnityPlayer.UnitySendMessage(callBackClassName, callBackFunctionName, msg);
    }

    private final String TAG = "Unity_QihooAds";

    /**
     * This is read once, at construction, so Main must be created after Unity's activity exists;
     * otherwise every runOnUiThread call below throws NullPointerException.
     */
    private Activity mActivity = UnityPlayer.currentActivity;

    //Unity 设置回调类和方法
    public void setCallBack(String className, String functionName) {
        Log.i(TAG, "setCallBack: " + className + "," + functionName);
        callBackClassName = className;
        callBackFunctionName = functionName;
    }

    //初始化
    public void init(final String id) {
        // This is posted, so init returns before TorchAd.initSdk has run.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "init:" + id);
                TorchAd.initSdk(mActivity, id, true, true);
            }
        });
    }

    //广告模块 ///////////////////////////////////////////////////////////////////////

    //Banner
    private Banner banner = null;

    //初始化
    public void initBanner(final String id,final int pos, final int match) {
        Log.i(TAG, "initBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first initBanner creates the banner; later calls with another id, pos
                // or match change nothing.
                if(banner == null) {
                    banner = new Banner();
                    banner.init(mActivity, id, pos, match);
                }
            }
        });
    }

    //是否加载成功
    public boolean isBannerReady() {
        // This reads banner on the caller's thread without posting, so right after initBanner it
        // can still be false until the posted Runnable has run.
        boolean ready = banner != null && banner.isReady();
        Log.i(TAG, "isBannerReady:" + ready);
        return ready;
    }

    //设置参数
    public void setBannerUp(final boolean isUp) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A call made before initBanner only logs and is otherwise dropped.
                if (banner != null) {
                    banner.setUp(isUp);
                } else {
                    Log.i(TAG, "Banner 没有初始化");
                }
            }
        });
    }

    //展示
    public void showBanner() {
        Log.i(TAG, "showBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (banner != null) {
                    banner.show();
                }
            }
        });
    }

    //关闭
    public void closeBanner() {
        Log.i(TAG, "closeBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (banner != null) {
                    banner.close();
                }
            }
        });
    }
    //Interstitial///////////////////////////////////////////////////////////////////////////////
    private Insert insert = null;

    public void initInsert(final String id) {
        Log.i(TAG, "initInsert");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first initInsert creates the interstitial, so a later id is ignored.
                if(insert == null){
                    insert = new Insert();
                    insert.init(mActivity, id);
                }
            }
        });
    }

    //加载
    public void loadInsert() {
        Log.i(TAG, "loadInsert");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (insert != null) {
                    insert.load();
                }
            }
        });
    }

    //是否加载成功
    public boolean isInsertReady() {
        // As with the banner, this stays false until the Runnable posted by initInsert has run.
        boolean ready = insert != null && insert.isReady();
        Log.i(TAG, "isInsertReady:" + ready);
        return ready;
    }

    //展示
    public void showInsert() {
        Log.i(TAG, "showInsert");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (insert != null) {
                    insert.show();
                }
            }
        });
    }

    //RewardVideo////////////////////////////////////////////////////////////////////////

    //Video
    private String videoKey = "";

    //初始化
    public void initIncent(final String id) {
        Log.i(TAG, "initIncent");

        // The id is only stored here. showIncent hands it to RewardVideoActivity under "VideoKey", and
        // it stays "" if initIncent was never called.
        videoKey = id;
    }

    //加载
    public void loadIncent() {
        Log.i(TAG, "loadIncent");
    }

    //是否加载成功
    public boolean isIncentReady() {
        Log.i(TAG, "isIncentReady:" + true);
        return true;
    }

    //展示
    public void showIncent() {
        Log.i(TAG, "showIncent");

        // videoKey is read when the Runnable runs, so the id passed to the latest initIncent
        // before then is used.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call starts a new RewardVideoActivity, which loads its own ad from scratch.
                Intent intent = new Intent(mActivity, RewardVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("VideoKey", videoKey);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });
    }
}
