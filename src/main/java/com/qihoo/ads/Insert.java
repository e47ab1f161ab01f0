/*
 * Keeps one ad SDK interstitial loader for a space id: init only creates it, load requests an ad,
 * isReady reports whether one is loaded and show displays it. Every method needs init first, since
 * mAdLoader is null until then, and init does not load, so load must come before show.
 */
package com.qihoo.ads;

import android.app.Activity;
import android.util.Log;

import com.ak.torch.game.common.listeners.InterstitialAdListener;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.loader.interstitial.InterstitialAdLoader;

//插屏广告
public class Insert {

    private static final String TAG = "Unity_QihooAds_Insert";
    private InterstitialAdLoader mAdLoader;

    //初始化: 只获取加载器, 由 load 加载
    public void init(Activity activity, String id) {
        mAdLoader = TorchAd.getInterstitialAdLoader(activity, id, mAdListener);
    }

    public void load() {
        mAdLoader.loadAds();
    }

    public boolean isReady() {
        return mAdLoader.isReady();
    }

    public void show() {
        mAdLoader.show();
    }

    /**
     * Events only reach the log; nothing is passed on to the caller.
     */
    private InterstitialAdListener mAdListener = new InterstitialAdListener() {

        @Override
        public void onAdLoadSuccess() {
            Log.d(TAG, "InterstitialAd onAdLoadSuccess");
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            Log.d(TAG, "InterstitialAd onAdLoadFailed errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "InterstitialAd onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "InterstitialAd onAdClose");
        }
    };
}
