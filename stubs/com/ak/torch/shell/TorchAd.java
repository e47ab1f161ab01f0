// Stand-in for the ad SDK's entry point: it hands out the stand-in loaders; no ad server is reached.
package com.ak.torch.shell;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.ak.torch.game.common.listeners.AdLoadListener;
import com.ak.torch.game.common.listeners.InterstitialAdListener;
import com.ak.torch.game.common.listeners.RwdVdAdListener;
import com.ak.torch.shell.loader.banner.BannerAdLoader;
import com.ak.torch.shell.loader.interstitial.InterstitialAdLoader;
import com.ak.torch.shell.loader.rewardvideo.RwdVdAdLoader;

public class TorchAd {

    public static void initSdk(Context context, String appId, boolean option1, boolean option2) {
        Log.i("TorchAd", "initSdk: " + appId);
    }

    public static RwdVdAdLoader getRwdVdAdLoader(Activity activity, String spaceId, RwdVdAdListener listener) {
        return new RwdVdAdLoader(spaceId, listener);
    }

    public static BannerAdLoader getBannerAdLoader(Activity activity, ViewGroup container, String spaceId,
            AdLoadListener listener) {
        return new BannerAdLoader(container, spaceId, listener);
    }

    public static InterstitialAdLoader getInterstitialAdLoader(Activity activity, String spaceId,
            InterstitialAdListener listener) {
        return new InterstitialAdLoader(spaceId, listener);
    }
}
