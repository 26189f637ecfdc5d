/*
 * Calls plug-in methods chosen at run time through reflection and prints what each call left
 * behind. The system property calls holds entries separated by semicolons, each in the form
 * Class.method=argument, and alipay=true installs the PluginJobsTest launcher component first.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Does Unity's part: makes an activity current, then creates each class and calls each method by name. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        if (Boolean.getBoolean("alipay")) PluginJobsTest.installAlipay(activity);
        // If calls is unset, the split yields one empty entry, and the parsing below throws on it.
        for (String call : System.getProperty("calls", "").split(";")) {
            int equals = call.indexOf('='), dot = call.lastIndexOf('.', equals);
            Class<?> type = Class.forName(call.substring(0, dot));
            // Needs a public no-argument constructor and a public method taking one String.
            type.getMethod(call.substring(dot + 1, equals), String.class)
                    .invoke(type.getConstructor().newInstance(), call.substring(equals + 1));
            ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
            // getNextStartedActivity removes what it returns, so each line shows only that call's
            // activity. The toast is never cleared, so an earlier call's toast can reappear.
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println(call + " | toast: " + ShadowToast.getTextOfLatestToast()
                    + " | clipboard: " + (clip == null ? null : clip.getItemAt(0).getText())
                    + " | started: " + (started == null ? "none" : started.getAction() + " " + started.getDataString()
                    + " " + started.getPackage() + " flags=0x" + Integer.toHexString(started.getFlags())));
        }
    }
}
