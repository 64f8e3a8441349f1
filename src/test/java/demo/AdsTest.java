/*
 * Drives the ad helpers on a freshly built game screen through the static calls the game's
 * JavaScript makes. Load answers are posted to the main looper, so tests idle it before checking.
 * Outcomes are read from the shared busy flag, scripts logged under ConchJNI.TAG, the float icon's
 * onAdShow logs, toasts and the view tree. Failure tests blank a position id in the setting
 * preferences, which fails the load, then rebuild the screen.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import layaair.game.browser.ConchJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The ads as the game's JavaScript calls them on the open game screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * RunJS logs each script unchanged, so log lines compare directly.
     */
    private static final String SUCCESS = "HuaWeiAdManager.VideoSuccess()";
    private MainActivity main;

    @Before
    public void openGameScreen() {
        // The flag is static, so a test left busy would make the next test's loads be refused.
        MainActivity.isShowInterstitial = false;
        // setup() runs onCreate, creating the ad helpers the tests call.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Same file SettingSp reads; commit() is synchronous, so the rebuilt screen sees the empty id.
     */
    private static void emptySetting(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString(key, "").commit();
    }

    private static void idle() {
        // Runs tasks now due without advancing the clock; ad answers reach listeners only here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static int iconsShown() {
        return (int) logs("UnifiedFloatIconActivity").stream().filter("onAdShow"::equals).count();
    }

    @Test
    public void rewardVideoRewardsOnCloseAndStaysBusyTenSeconds() {
        UnifiedRewardVideoActivity.loadAd();
        idle();
        assertTrue(MainActivity.isShowInterstitial);
        UnifiedRewardVideoActivity.rewardVideoAdListener.onRewardVerify();
        UnifiedRewardVideoActivity.rewardVideoAdListener.onAdClose();
        // Verified then closed: the game is told once.
        assertEquals(List.of(SUCCESS), logs(ConchJNI.TAG));

        UnifiedRewardVideoActivity.loadAd();
        assertTrue(logs("UnifiedRewardVideoActivity").contains("loadVideoAd: 当前有插屏视频显示"));
        // The clock runs from the close: at 9999 ms still busy, at 10000 ms free.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertTrue(MainActivity.isShowInterstitial);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(MainActivity.isShowInterstitial);

        // a new load forgets the last reward: closed unverified, the game is told nothing
        UnifiedRewardVideoActivity.loadAd();
        idle();
        UnifiedRewardVideoActivity.rewardVideoAdListener.onAdClose();
        assertEquals(List.of(SUCCESS), logs(ConchJNI.TAG));
    }

    @Test
    public void rewardVideoFailedLoadShowsToast() {
        // The rebuilt screen's helper fails its load, which shows a toast and leaves the game not
        // busy.
        emptySetting("video_position_id");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnifiedRewardVideoActivity.loadAd();
        idle();
        assertEquals("暂无广告，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.isShowInterstitial);
    }

    @Test
    public void interstitialClosedShowsIconAndTellsGame() {
        UnifiedInterstitialActivity.loadVideoAd();
        idle();
        assertTrue(MainActivity.isShowInterstitial);
        UnifiedInterstitialActivity.loadVideoAd();
        assertTrue(logs("UnifiedInterstitialActivity").contains("loadVideoAd: 当前有插屏视频显示"));

        UnifiedInterstitialActivity.interstitialAdListener.onAdClose();
        // The close's effects are checked after idling the looper, where posted ad answers run.
        idle();
        assertFalse(MainActivity.isShowInterstitial);
        assertEquals(List.of(SUCCESS), logs(ConchJNI.TAG));
        assertEquals(1, iconsShown());
    }

    @Test
    public void interstitialFailedLoadShowsIconAndTellsGame() {
        // A failed load exits like a close: game told, icon shown.
        emptySetting("interstitial_video_position_id");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnifiedInterstitialActivity.loadVideoAd();
        idle();
        assertFalse(MainActivity.isShowInterstitial);
        assertEquals(List.of(SUCCESS), logs(ConchJNI.TAG));
        assertEquals(1, iconsShown());
    }

    @Test
    public void floatIconLoadsNothingDuringCoolDown() throws Exception {
        JSBridge.showNativeIcon();
        idle();
        assertEquals(1, iconsShown());
        UnifiedFloatIconActivity.floatIconAdListener.onAdClose();
        // Inside the cool-down nothing loads, so the count stays 1.
        JSBridge.showNativeIcon();
        idle();
        assertEquals(1, iconsShown());

        // end the two-minute cool-down early: the timer's next tick releases the icon
        Field timeNum = UnifiedFloatIconActivity.class.getDeclaredField("timeNum");
        Field canShowIcon = UnifiedFloatIconActivity.class.getDeclaredField("canShowIcon");
        timeNum.setAccessible(true);
        canShowIcon.setAccessible(true);
        // The loop sleeps in real time rather than idling the looper; it sets timeNum to 1 each
        // pass until canShowIcon turns true, at most 50 passes of 100 ms.
        for (int i = 0; i < 50 && !canShowIcon.getBoolean(null); i++) {
            timeNum.setInt(null, 1);
            Thread.sleep(100);
        }
        JSBridge.showNativeIcon();
        idle();
        assertEquals(2, iconsShown());
    }

    @Test
    public void nativeExpressAdSitsInOneContainerAtTheTop() {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The screen's own container is content's first child; the 50 top margin is in pixels.
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(50, params.topMargin);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);

        UnifiedNativeExpressActivity nativeAd = new UnifiedNativeExpressActivity(main);
        nativeAd.loadAd();
        idle();
        // A second helper brings its own container.
        container = (FrameLayout) content.getChildAt(1);
        View first = container.getChildAt(0);
        nativeAd.loadAd();
        idle();
        // Reloading replaces the view: one child, a new instance, the old one detached.
        assertEquals(1, container.getChildCount());
        View second = container.getChildAt(0);
        assertNotSame(first, second);
        assertNull(first.getParent());

        // A click closes the ad; its view goes but the empty container stays attached.
        second.performClick();
        assertEquals(0, container.getChildCount());
        assertSame(content, container.getParent());
    }
}
