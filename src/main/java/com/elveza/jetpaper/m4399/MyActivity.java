/*
 * Runs the Unity game inside an Android activity and sets up two SDKs when it is created: a 4399
 * operate center for single-player recharge, and an ad union SDK for rewarded video. Ad state
 * passes through adsResult. After a successful init, a video ad is created whose callbacks set
 * that state. Closing the ad sends two messages to the Unity object "AndroidProxy", clears the
 * state and starts init again. CheckAds reports the state, and ShowAds plays the ad built by the
 * latest successful init.
 */
package com.elveza.jetpaper.m4399;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class MyActivity extends UnityPlayerActivity {
    /**
     * Filled in by initM4399Sdk with the singleton, which is then initialized with the recharge
     * listener.
     */
    public SingleOperateCenter mOpeCenter;
    /**
     * Set by the ad callbacks and read by CheckAds.
     */
    public String adsResult = "";

    public static final String TAG = "M4399SDK";


    /**
     * Stays null until the first successful init and is replaced on each later one, so ShowAds
     * needs an init to have succeeded first.
     */
    public AdUnionVideo videoAd;
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initM4399Sdk();

        initAdSDK();
    }

    private void initAdSDK() {
        // Set your parameters, the media id will be assigned by M4399
        String mediaId = "YOUR_MEDIA_ID";
        // Besides onCreate, CheckAds and onVideoAdClosed also call this, and each success creates
        // a new AdUnionVideo.
        AdUnionSDK.init(this, mediaId, onAuInitListener);
    }

    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
            // Success
            Log.i(TAG, "SDK initialize succeed");

            // Then, try to load videoAd.

            videoAd = new AdUnionVideo(MyActivity.this, "YOUR_VIDEO_AD_ID", new OnAuVideoAdListener() {
                @Override
                public void onVideoAdLoaded() {
                    Log.e(TAG, "VideoAd loaded");
                    adsResult = "Loaded";
                }

                @Override
                public void onVideoAdShow() {
                    Log.e(TAG, "VideoAd show");
                }

                @Override
                public void onVideoAdFailed(String msg) {
                    // Failed
                    Log.e(TAG, msg);
                    adsResult = "Failed";
                }

                @Override
                public void onVideoAdClicked() {
                    Log.e(TAG, "VideoAd clicked");
                }

                @Override
                public void onVideoAdClosed() {
                    Log.e(TAG, "VideoAd closed");
                    // Closing is the only ad callback that notifies Unity, so the reward is not
                    // sent on show or click.
                    UnityPlayer.UnitySendMessage("AndroidProxy", "Add3Gem", "");
                    UnityPlayer.UnitySendMessage("AndroidProxy", "WatchedAds", "");
                    // Clearing the state before reloading means CheckAds returns an empty string
                    // until the new ad's callbacks fire.
                    adsResult = "";
                    initAdSDK();
                }
            });
        }

        @Override
        public void onFailed(String msg) {
            Log.i(TAG, "SDK initialize onFailed...");
            // An init failure is also reported as "Failed", so the next CheckAds retries init.
            adsResult = "Failed";
        }
    };

    /**
     * Returns the current state: "Loaded", "Failed", or empty while one is awaited. Any
     * other state starts a new init, whose result shows up only on a later call.
     */
    public String CheckAds()
    {
        if(adsResult != "Loaded") {
            initAdSDK();
        }
        return adsResult;

    }

    public void ShowAds()
    {
        videoAd.show();
    }

    public void initM4399Sdk() {
        mOpeCenter = SingleOperateCenter.getInstance();

        // Configures the operate center before init is called on it: debug off, portrait
        // orientation.
        new OperateCenterConfig.Builder(this)
                // 是否开启调试模式（上线时候务必关闭）
                .setDebugEnabled(false)
                // 设置界面风格(横屏或竖屏)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setSupportExcess(true)
                .setGameKey("YOUR_GAME_KEY") // 申请的游戏 key
                .setGameName("喷气纸机") // 申请的游戏名
                .build();


        SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {
            @Override
            public void onRechargeFinished(boolean finishPay, String msg) {
                Log.d(TAG, "Pay: [" + msg + "]");
            }

            @Override
            public synchronized boolean notifyDeliverGoods(boolean orderConsistent, RechargeOrder rechargeOrder) {
                // The return value reports delivery back to the SDK. This method only logs the
                // order and grants nothing itself. Being synchronized, overlapping callbacks on
                // this listener run one at a time.
                if (orderConsistent) {
                    Log.d(TAG, "单机充值发放物品, [" + rechargeOrder + "]");
                    return true;
                } else {
                    Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
                    return false;
                }
            }
        };


        mOpeCenter.init(this, singleRechargeListener);
    }
}
