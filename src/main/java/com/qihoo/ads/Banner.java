/*
 * Shows an ad SDK banner in a FrameLayout added over the activity's content: init creates the
 * container hidden at the bottom, builds the banner loader on it and loads at once. show, close,
 * setUp and isReady all need init first, since until then both fields are null.
 */
package com.qihoo.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ak.torch.game.common.listeners.AdLoadListener;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.loader.banner.BannerAdLoader;

//Banner 广告, 放在 Unity 页面上
public class Banner {

    private static final String TAG = "Unity_QihooAds_Banner";
    private FrameLayout mContainer;
    private BannerAdLoader mAdLoader;

    //初始化: pos 为水平 Gravity, match 为 1 时与屏幕同宽
    public void init(Activity activity, String id, int pos, int match) {
        mContainer = new FrameLayout(activity);
        mContainer.setVisibility(View.GONE);
        int width = match == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // pos is OR-ed with BOTTOM, so only its horizontal bits belong there; e.g.
        // CENTER_HORIZONTAL with match 1 gives a full-width bar with gravity
        // CENTER_HORIZONTAL|BOTTOM.
        activity.addContentView(mContainer, new FrameLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT, pos | Gravity.BOTTOM));
        mAdLoader = TorchAd.getBannerAdLoader(activity, mContainer, id, mAdListener);
        mAdLoader.loadAds();
    }

    public boolean isReady() {
        return mAdLoader.isReady();
    }

    //放在顶部或底部
    public void setUp(boolean isUp) {
        Log.i(TAG, "setUp:" + isUp);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContainer.getLayoutParams();
        // Keeps the horizontal bits and replaces all others with TOP or BOTTOM, so repeated calls
        // don't pile up; e.g. CENTER_HORIZONTAL|BOTTOM with isUp true becomes
        // CENTER_HORIZONTAL|TOP.
        params.gravity = (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | (isUp ? Gravity.TOP : Gravity.BOTTOM);
        mContainer.setLayoutParams(params);
    }

    public void show() {
        mContainer.setVisibility(View.VISIBLE);
    }

    public void close() {
        mContainer.setVisibility(View.GONE);
    }

    /**
     * Only logs; the load result is read through isReady.
     */
    private AdLoadListener mAdListener = new AdLoadListener() {

        @Override
        public void onAdLoadSuccess() {
            Log.d(TAG, "BannerAd onAdLoadSuccess");
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            Log.d(TAG, "BannerAd onAdLoadFailed errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }
    };
}
