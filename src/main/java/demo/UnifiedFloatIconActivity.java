/*
 * Loads and shows a floating icon ad through the vivo unified SDK, then blocks reloading for a
 * cooldown after the user closes it. All state is static: the constructor stores the Activity,
 * initAdParams builds the params from a stored position id, and loadAd needs both to have run
 * first. When the SDK reports the ad ready, the listener shows it at once. On close it clears
 * canShowIcon and starts a one-second countdown that sets it back.
 */
package demo;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import demo.util.SettingSp;

import java.util.Timer;
import java.util.TimerTask;

public class UnifiedFloatIconActivity {
    private final static String TAG = UnifiedFloatIconActivity.class.getSimpleName();

    private static AdParams adParams;
    private static Activity activity;
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;
    public UnifiedFloatIconActivity(Activity ac) {
        this.activity = ac;
    }

    public void initAdParams() {
        String positionId = SettingSp.getInstance().getStringValue("float_icon", "YOUR_FLOAT_ICON_POSITION_ID");
        adParams = new AdParams.Builder(positionId)
                .build();
    }

    /**
     * Gate checked by loadAd; it is false from a close until the countdown ends, so loadAd calls
     * in that window do nothing.
     */
    private static boolean canShowIcon = true;
    /**
     * Seconds left in the cooldown; it is reset to 120 on each close, so the icon may load again
     * about two minutes after closing.
     */
    private static int timeNum = 120;
    public static void loadAd() {
        if (canShowIcon) {
            // A new SDK ad object is created on each allowed load and replaces the one showAd and
            // onDestroy use.
            vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
            vivoFloatIconAd.loadAd();
        }
    }
    public static void showAd() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(activity);
        }
    }


    public void onDestroy() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
    }
    public static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: "+vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // The icon is shown as soon as it is ready, so callers only need loadAd.
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            canShowIcon = false;
            timeNum = 120;
            TimeOut();
        }
    };

    /**
     * Creates its own Timer per call and ticks once a second, starting now, decrementing the
     * shared static timeNum. Starting from 120, the 120th tick brings it to 0, which sets
     * canShowIcon true and cancels this timer.
     */
    public static void TimeOut() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timeNum--;
                Log.e(TAG, "TimeOut: "+timeNum );
                if (timeNum <= 0) {
                    canShowIcon = true;
                    //关闭timer
                    timer.cancel();

                }
            }
        };
        //参数一：执行的程序
        //参数二：第一次任务执行的延迟时间
        //参数三：任务重复执行的间隔时间
        timer.schedule(task, 0, 1000);
    }
}
