// Stand-in for the 4399 ad SDK: a shown ad is watched to its end.
package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
    private final OnAuVideoAdListener listener;

    public AdUnionVideo(Activity activity, String adId, OnAuVideoAdListener listener) {
        this.listener = listener;
        AdUnionSDK.answer(activity, listener::onVideoAdLoaded, listener::onVideoAdFailed);
    }

    /**
     * Shows nothing; a close is always posted, never a click.
     */
    public void show() {
        listener.onVideoAdShow();
        new Handler(Looper.getMainLooper()).post(listener::onVideoAdClosed);
    }
}
