/*
 * Loads an interstitial video ad through the vivo SDK and reports its outcome to the game's
 * JavaScript via ConchJNI. The constructor stores the Activity in a static field and initAdParams
 * builds static video params. The static loadVideoAd then creates a fresh ad object with the
 * shared listeners. MainActivity.isShowInterstitial acts as a shared busy flag: it is set when the
 * ad is ready or shown, cleared on close, and checked before loading here and in the reward video
 * class. Failure and close both show the native icon and run the same JS callback, so the game
 * continues either way.
 */
package demo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.util.SettingSp;

import layaair.game.browser.ConchJNI;

public class UnifiedInterstitialActivity {
    private final static String TAG = UnifiedInterstitialActivity.class.getSimpleName();

    private AdParams imageAdParams;
    /**
     * Static so the static loaders can use it. initAdParams must run before loadVideoAd, otherwise
     * null params are passed.
     */
    private static AdParams videoAdParams;
    private static Activity activity;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static UnifiedFloatIconActivity unifiedFloatIconActivity;
    public UnifiedInterstitialActivity(Activity ac) {
        this.activity = ac;
    }

    /**
     * Builds a new float icon helper with the stored activity on each call, initializes its
     * params, then loads; the icon shows itself once the SDK reports it ready.
     */
    public static void showIcon() {
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);
        unifiedFloatIconActivity.initAdParams();
        unifiedFloatIconActivity.loadAd();
    }

    public void initAdParams() {
        String videoPositionId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(videoPositionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();
    }

    public static void loadVideoAd() {
        // Skips loading while an interstitial or reward video is flagged as on screen, so only one
        // full-screen ad is requested at a time.
        if (MainActivity.isShowInterstitial) {
            Log.e(TAG, "loadVideoAd: 当前有插屏视频显示");
            return;
        }
        // Each load replaces vivoInterstitialAd with a new object, which is the one showVideoAd
        // then shows.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    public static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady(boolean cacheSuc) {
            Log.d(TAG, "onAdReady");
            // Shows immediately on ready, then marks the screen busy; cacheSuc is not consulted.
            showVideoAd();
            MainActivity.isShowInterstitial = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
			// On failure the game receives the same callback it gets after a normal close, so it
			// does not wait for an ad that never comes.
			JSBridge.showNativeIcon();
			ConchJNI.RunJS("HuaWeiAdManager.VideoSuccess()");

        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            MainActivity.isShowInterstitial = true;

        }


        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
			JSBridge.showNativeIcon();
            ConchJNI.RunJS("HuaWeiAdManager.VideoSuccess()");
            // Clearing the flag here is what lets the next loadVideoAd or reward loadAd proceed.
            MainActivity.isShowInterstitial = false;
        }

    };

    /**
     * Playback events are only logged and do not affect the busy flag or the JS callback.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");

        }

    };
}
