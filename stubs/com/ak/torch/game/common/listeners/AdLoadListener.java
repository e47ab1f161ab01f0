// Stand-in for the ad SDK: the load events that every ad listener gets.
package com.ak.torch.game.common.listeners;

public interface AdLoadListener {

    void onAdLoadSuccess();

    void onAdLoadFailed(int errorCode, String errorMsg);
}
