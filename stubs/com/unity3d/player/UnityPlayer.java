// Stand-in for the Unity player: logs what is sent to the scripts.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    /**
     * An empty layout here; the real one starts the engine.
     */
    public UnityPlayer(Context context) { super(context); }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + arg + ")");
    }
}
