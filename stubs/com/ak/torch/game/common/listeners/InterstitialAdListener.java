// Stand-in for the ad SDK: the interstitial's events.
package com.ak.torch.game.common.listeners;

public interface InterstitialAdListener extends AdLoadListener {

    void onAdShow();

    void onAdClose();
}
