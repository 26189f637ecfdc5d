/*
 * Runs the plug-in's Unity-facing methods under Robolectric and checks the toast, clipboard and
 * started intent they leave behind. Before every test, becomeUnitysActivity creates a fresh
 * activity and stores it in UnityPlayer.currentActivity, so that activity must be in place before
 * any plug-in call. installAlipay makes the ALIPAY component launchable so that jump takes its
 * other branch, and UnityHostExample reuses it.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import com.unity3d.player.UnityPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    static final ComponentName ALIPAY = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Launcher");
    private Activity activity;

    static void installAlipay(Activity activity) {
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(ALIPAY);
        // A MAIN filter with the LAUNCHER category makes the component found when its package is
        // asked for a launch intent.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(ALIPAY, launcher);
    }

    @Before
    public void becomeUnitysActivity() {
        // setup() drives the activity through create, start and resume, so it behaves like a
        // running screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    private String clipboardText() {
        // Throws if nothing was copied, because getPrimaryClip then gives null.
        return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showToastShowsTheText() throws Exception {
        // The call runs on its own thread, as Unity's would, and is joined before the check.
        Thread unitys = new Thread(() -> new com.util.Main().showToast("Hello"));
        unitys.start();
        unitys.join();
        // Idling runs whatever the call posted to the main looper, so a posted toast exists before
        // the assertion.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyStringReplacesTheClipboard() {
        new com.daldetra.Main().copyString("abc");
        assertEquals("abc", clipboardText());
    }

    @Test
    public void jumpWithoutAlipayViewsTheUrl() {
        new com.daldetra.Main().jump("https://example.org/pay?id=7");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/pay?id=7", started.getDataString());
    }

    @Test
    public void jumpWithAlipayCopiesTheCodeAndLaunchesIt() {
        installAlipay(activity);
        new com.daldetra.Main().jump("https://example.org/pay");
        // The expected clipboard text is fixed and does not depend on the URL passed.
        assertEquals("4Yrf3B774X", clipboardText());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALIPAY, started.getComponent());
        // The flags are compared exactly, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }
}
