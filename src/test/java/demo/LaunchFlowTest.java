/*
 * Follows the screens the app opens in turn, building each from the intent the one before started,
 * so a wrong target or missing start breaks the chain. The splash tests cover an empty position id
 * and a back press around pause and resume.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.njxtl.dwxq.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import demo.splash.SplashDetailsLandscapeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Reads the next started intent off the shadow; with none it is null and getComponent throws.
     * Returned so the next screen can be built from it.
     */
    private static Intent started(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The app as a person starts it: consent, accept, splash, game screen; the next launch skips consent. */
    @Test
    public void consentThenSplashThenGame() {
        // Echoes logs to the console; the field is static, so it stays set for later tests.
        ShadowLog.stream = System.out;
        YSSMActivity consent = Robolectric.buildActivity(YSSMActivity.class).setup().get();
        assertFalse(consent.isFinishing());
        consent.findViewById(R.id.btn_sure).performClick();
        assertTrue(consent.isFinishing());
        Intent toSplash = started(consent, SplashDetailsLandscapeActivity.class);

        // With a position id set, the splash ad presents then dismisses, and setup() ends with the
        // splash finished.
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class, toSplash).setup().get();
        assertTrue(splash.isFinishing());
        Intent toMain = started(splash, MainActivity.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // no layout of its own: the content holds only the native ad's container
        ViewGroup content = main.findViewById(android.R.id.content);
        // The single child is the native ad's container, whose ad view was already added during
        // setup.
        assertEquals(1, content.getChildCount());
        assertTrue(((FrameLayout) content.getChildAt(0)).getChildAt(0) instanceof VivoNativeExpressView);

        // A second launch finishes at once, shows no accept button and goes straight to the
        // splash.
        YSSMActivity again = Robolectric.buildActivity(YSSMActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertNull(again.findViewById(R.id.btn_sure));
        started(again, SplashDetailsLandscapeActivity.class);
    }

    @Test
    public void splashWithNoAdStillOpensTheGame() {
        // An empty splash id makes VivoSplashAd report onNoAD instead of present and dismiss.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("splash_position_id", "").commit();
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        started(splash, MainActivity.class);
        assertTrue(ShadowLog.getLogsForTag("SplashDetailsLandscapeActivity").get(0).msg.startsWith("loadad: "));
    }

    @Test
    public void splashIgnoresBackAndOpensGameOnResumeAfterPause() {
        ActivityController<SplashDetailsLandscapeActivity> controller = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        SplashDetailsLandscapeActivity splash = controller.get();
        shadowOf(splash).resetIsFinishing(); // the stand-in's ad was dismissed at once
        // Drops intents started during setup() so started() below sees only what resume starts.
        shadowOf(splash).clearNextStartedActivities();
        // Back is ignored: neither this nor the pause finishes the screen.
        splash.onBackPressed();
        controller.pause();
        assertFalse(splash.isFinishing());
        controller.resume();
        assertTrue(splash.isFinishing());
        started(splash, MainActivity.class); // left and back: the game opens, the app doesn't close
    }
}
