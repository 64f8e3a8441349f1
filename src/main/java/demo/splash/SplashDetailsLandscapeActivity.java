/*
 * Shows a landscape splash ad, then opens MainActivity. initView builds the ad parameters from
 * stored settings and then creates and loads the ad. Both the dismissed and the no-ad callbacks
 * start MainActivity and finish this activity, so either outcome leads to the main screen. The
 * isForceMain flag is set in onPause and read in onResume, so returning to this screen after
 * leaving it also goes to MainActivity.
 */
package demo.splash;

import android.content.Intent;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import demo.BaseActivity;
import demo.MainActivity;
import demo.util.SettingSp;

public class SplashDetailsLandscapeActivity extends BaseActivity {

    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    private SplashAdParams adParams;
    private boolean isForceMain = false;
    /**
     * The present and click callbacks do nothing; only dismissal and a failed load move the user
     * on.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {

        }

        @Override
        public void onADDismissed() {
            Intent intent = new Intent(SplashDetailsLandscapeActivity.this, MainActivity.class);
            startActivity(intent);
            SplashDetailsLandscapeActivity.this.finish();
        }

        @Override
        public void onNoAD(AdError adError) {
            // The error is logged and the main screen is still opened, so a failed load does not
            // leave the user on an empty splash.
            Log.e(TAG, "loadad: " + adError.toString());
            Intent intent = new Intent(SplashDetailsLandscapeActivity.this, MainActivity.class);
            startActivity(intent);
            SplashDetailsLandscapeActivity.this.finish();
        }

        @Override
        public void onADClicked() {

        }

    };


    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        // This call must come first, because adParams stays null until initLandscapeParams builds
        // it.
        initLandscapeParams();
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initLandscapeParams() {
        // Each setting falls back to its default when nothing is stored; for example, the fetch
        // timeout falls back to 3.
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "32262fb5d14f4204a25654ac938c3905");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);//开屏广告id
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));//拉取广告超时时间
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "开心消消乐"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","娱乐休闲首选游戏"));
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    public void onBackPressed() {
        // 在显示开屏广告的时候，屏蔽掉物理返回键
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain){
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause marks the splash as left, so the next resume opens the game instead of showing
        // it again; the first resume passes because the flag starts false.
        isForceMain = true;
    }

    /**
     * This does the same as the dismiss and no-ad callbacks: it starts MainActivity and then
     * finishes this activity.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
