// Stand-in for the ad SDK: a loaded rewarded video plays through at once.
package com.ak.torch.shell.loader.rewardvideo;

import com.ak.torch.game.common.listeners.RwdVdAdListener;
import com.ak.torch.shell.loader.AdLoader;

public class RwdVdAdLoader extends AdLoader<RwdVdAdListener> {

    public RwdVdAdLoader(String spaceId, RwdVdAdListener listener) {
        super(spaceId, listener);
    }

    public void show() {
        if (isReady()) {
            mListener.onAdVideoPlay();
            mListener.onAdVideoStop();
            mListener.onAdClose(true);
        }
    }
}
