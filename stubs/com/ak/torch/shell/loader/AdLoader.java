// Stand-in for the ad SDK's loaders: a load succeeds for any non-empty space id.
package com.ak.torch.shell.loader;

import android.text.TextUtils;

import com.ak.torch.game.common.listeners.AdLoadListener;

public abstract class AdLoader<L extends AdLoadListener> {

    private final String mSpaceId;
    protected final L mListener;
    private boolean mReady;

    protected AdLoader(String spaceId, L listener) {
        mSpaceId = spaceId;
        mListener = listener;
    }

    public void loadAds() {
        mReady = !TextUtils.isEmpty(mSpaceId);
        if (mReady) {
            onLoaded();
            mListener.onAdLoadSuccess();
        } else {
            mListener.onAdLoadFailed(-1, "empty space id");
        }
    }

    protected void onLoaded() {
    }

    public boolean isReady() {
        return mReady;
    }

    public void destroy() {
        mReady = false;
    }
}
