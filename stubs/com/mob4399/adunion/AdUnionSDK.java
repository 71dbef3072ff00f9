// Stand-in for the 4399 ad SDK: answers later, succeeding while online.
package com.mob4399.adunion;

import android.content.Context;
import android.net.ConnectivityManager;

import com.mob4399.adunion.listener.OnAuInitListener;

import java.util.function.Consumer;

public class AdUnionSDK {
    public static void init(Context context, String mediaId, OnAuInitListener listener) {
        answer(context, listener::onSucceed, listener::onFailed);
    }

    /**
     * Answers on the main thread by connectivity alone, contacting no ad server.
     */
    static void answer(Context context, Runnable succeed, Consumer<String> fail) {
        context.getMainExecutor().execute(() -> {
            var info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (info != null && info.isConnected()) succeed.run(); else fail.accept("No network");
        });
    }
}
