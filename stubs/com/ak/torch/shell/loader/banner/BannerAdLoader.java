// Stand-in for the ad SDK: a loaded banner is a placeholder, a dark bar with the word AD.
package com.ak.torch.shell.loader.banner;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.torch.game.common.listeners.AdLoadListener;
import com.ak.torch.shell.loader.AdLoader;

public class BannerAdLoader extends AdLoader<AdLoadListener> {

    private final ViewGroup mContainer;

    public BannerAdLoader(ViewGroup container, String spaceId, AdLoadListener listener) {
        super(spaceId, listener);
        mContainer = container;
    }

    @Override
    protected void onLoaded() {
        TextView ad = new TextView(mContainer.getContext());
        ad.setText("AD");
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setTextColor(Color.WHITE);
        mContainer.addView(ad);
    }
}
