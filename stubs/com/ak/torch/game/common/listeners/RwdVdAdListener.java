// Stand-in for the ad SDK: the rewarded video's events.
package com.ak.torch.game.common.listeners;

public interface RwdVdAdListener extends AdLoadListener {

    void onAdVideoPlay();

    void onAdVideoStop();

    void onAdClick();

    void onAdClose(boolean isPlayCompletion);
}
