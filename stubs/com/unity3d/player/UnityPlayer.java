// Stand-in for Unity's com.unity3d.player.UnityPlayer (no registry serves it):
// only the member the plug-in reads. Compiled for the build and tests, left out of the jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * This stub never sets the field, so the tests assign it. In Unity, the player sets it.
     */
    public static Activity currentActivity;
}
