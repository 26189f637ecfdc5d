/*
 * Shows a short toast on Unity's activity, posted to the UI thread so callers on other threads can
 * use it.
 */
package com.util;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class Main {
    private Activity mActivity =UnityPlayer.currentActivity;
    public void showToast(String msg){
        mActivity.runOnUiThread(() -> Toast.makeText(mActivity,msg,Toast.LENGTH_SHORT).show());
    }
}
