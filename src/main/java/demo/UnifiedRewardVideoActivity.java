/*
 * Loads and shows a rewarded video ad through the vivo SDK and tells the game's JavaScript only
 * when the reward was granted. Static state ties the pieces together: the constructor stores the
 * Activity, initAdParams builds the params, and loadAd creates a fresh ad object with the shared
 * listeners and resets the reward flag. The ad is shown as soon as it is ready. onRewardVerify
 * sets the flag and onAdClose reads it. MainActivity.isShowInterstitial is shared with the
 * interstitial class to block overlapping full-screen loads.
 */
package demo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.util.SettingSp;

import layaair.game.browser.ConchJNI;

public class UnifiedRewardVideoActivity {

    private final static String TAG =  UnifiedRewardVideoActivity.class.getSimpleName();

    private static AdParams adParams;
    private static Activity activity;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public UnifiedRewardVideoActivity(Activity ac) {
        this.activity = ac;
    }

    public void initAdParams() {
        String positionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_REWARD_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        builder.setSplashOrientation(2);
        adParams = builder.build();

    }
    /**
     * True only after onRewardVerify; each loadAd resets it, so a reward from an earlier ad does
     * not carry over to the next close.
     */
    private static boolean videoSuccess = false;
    public static void loadAd() {
        // Same busy check as the interstitial loader; it also returns early during the 10-second
        // delay after a reward video closes.
        if (MainActivity.isShowInterstitial) {
            Log.e(TAG, "loadVideoAd: 当前有插屏视频显示");
            return;
        }
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
        Log.e(TAG, "loadAd: 加载广告");
        videoSuccess = false;
    }

    public static void showAd() {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(activity);
        }
    }

    public static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            Log.e(TAG, "loadAd: 加载成功");
            // Shown on ready, then the busy flag is set so no other full-screen ad is requested
            // over it.
            showAd();
            MainActivity.isShowInterstitial = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "loadad: " + vivoAdError.toString());
            // Shows a short toast and clears the busy flag so a later load is allowed; no JS
            // callback is sent on failure.
            Toast.makeText(activity, "暂无广告，请稍后重试", Toast.LENGTH_SHORT).show();
            MainActivity.isShowInterstitial = false;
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
            // The callback runs only when the reward was verified, so closing before the reward
            // sends nothing.
            if (videoSuccess) {
                ConchJNI.RunJS("HuaWeiAdManager.VideoSuccess()");
            }
            // The busy flag stays set for 10 seconds after close, so any interstitial or reward
            // load in that window returns at once.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    MainActivity.isShowInterstitial = false;
                }
            }, 10000);

        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            videoSuccess = true;
        }
    };

    /**
     * Playback events are only logged; the reward decision rests on onRewardVerify alone.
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
            Log.d(TAG, "onVideoError: "+vivoAdError.toString());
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
