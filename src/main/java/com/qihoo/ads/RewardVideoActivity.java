/*
 * Screen that loads and plays one rewarded video for the space id passed in the intent extra
 * "VideoKey", then tells Unity whether the video was watched to the end. Loading starts in
 * onCreate, and the listener shows the ad as soon as it loads, so no tap is needed. The views
 * handled in onClick can rebuild the loader, load again, check readiness or show again. On close,
 * the listener sends "RewardVideoComplete" or "RewardVideoNotComplete" through
 * Main.UnitySendMessage, and onDestroy releases the loader.
 */
package com.qihoo.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ak.torch.game.common.listeners.RwdVdAdListener;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.loader.rewardvideo.RwdVdAdLoader;

public class RewardVideoActivity extends Activity {

    private static final String TAG = "BannerActivity";
    //Main.showIncent 传入的广告位 id
    private String mSpaceId;
    private RwdVdAdLoader mAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        mSpaceId = getIntent().getStringExtra("VideoKey");
        // mSpaceId is null if the extra is absent; when started from Main.showIncent it is at
        // least "". The loader is assigned before loadAds, so the listener's mAdLoader is already
        // set when a load completes.
        mAdLoader = TorchAd.getRwdVdAdLoader(this, mSpaceId, mAdListener);
        mAdLoader.loadAds();
    }

    /**
     * 页面点击事件处理
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_loader_init) {
            if (mAdLoader != null) {
                // The old loader is destroyed before it is replaced, and the new one does not load
                // until btn_load is pressed.
                mAdLoader.destroy();
            }
            //获取广告加载器
            mAdLoader = TorchAd.getRwdVdAdLoader(this, mSpaceId, mAdListener);
        } else if (id == R.id.btn_load) {
            if (mAdLoader != null) {
                mAdLoader.loadAds();
            }
        } else if (id == R.id.btn_ready) {
            if (mAdLoader != null) {
                Toast.makeText(this,
                        mAdLoader.isReady() ? "广告准备完毕" : "广告尚未准备完毕",
                        Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.btn_show) {
            if (mAdLoader != null) {
                mAdLoader.show();
            }
        }
    }

    /**
     * Field initializers run during construction, before onCreate, so this listener is already
     * non-null when it is passed to getRwdVdAdLoader.
     */
    private RwdVdAdListener mAdListener = new RwdVdAdListener() {

        @Override
        public void onAdLoadSuccess() {
            // mAdLoader here is the loader whose load succeeded, unless btn_loader_init has
            // replaced it in the meantime.
            Log.d(TAG, "RewardVideoAd onAdLoadSuccess");
            //加载成功后直接展示
            mAdLoader.show();
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            Log.d(TAG, "RewardVideoAd onAdLoadFailed errorCode=" + errorCode + " " +
                    "errorMsg=" + errorMsg);
        }

        @Override
        public void onAdVideoPlay() {
            Log.d(TAG, "RewardVideoAd onAdVideoPlay");
        }

        @Override
        public void onAdVideoStop() {
            Log.d(TAG, "RewardVideoAd onAdVideoStop");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "RewardVideoAd onAdClick");
        }

        @Override
        public void onAdClose(boolean isPlayCompletion) {
            // isPlayCompletion tells a fully played video from an early close; the game hears
            // which, so it can grant the reward.
            if (isPlayCompletion) {
                Log.d(TAG, "RewardVideoAd onAdClose Play Completion");
            } else {
                Log.d(TAG, "RewardVideoAd onAdClose Play Not Completion");
            }
            Main.UnitySendMessage(isPlayCompletion ? "RewardVideoComplete" : "RewardVideoNotComplete");
        }
    };

    @Override
    protected void onDestroy() {
        if (mAdLoader != null) {
            // Destroying the loader before super.onDestroy releases it while the activity is still
            // valid.
            mAdLoader.destroy();
        }
        super.onDestroy();
    }
}
