// Stand-in for the ad SDK: a loaded interstitial is shown and closed at once.
package com.ak.torch.shell.loader.interstitial;

import com.ak.torch.game.common.listeners.InterstitialAdListener;
import com.ak.torch.shell.loader.AdLoader;

public class InterstitialAdLoader extends AdLoader<InterstitialAdListener> {

    public InterstitialAdLoader(String spaceId, InterstitialAdListener listener) {
        super(spaceId, listener);
    }

    public void show() {
        if (isReady()) {
            mListener.onAdShow();
            mListener.onAdClose();
        }
    }
}
