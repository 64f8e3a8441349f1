package demo;

/**
 * The game screen. The engine draws the game; this screen creates the ad helpers that the game's
 * JavaScript calls.
 */
public class MainActivity extends BaseActivity {

    /** Busy while an interstitial or reward video is up: both refuse to load while it is set. */
    public static boolean isShowInterstitial = false;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {
        new UnifiedInterstitialActivity(this).initAdParams();
        new UnifiedRewardVideoActivity(this).initAdParams();
    }

    @Override
    protected void initView() {
        new UnifiedNativeExpressActivity(this).loadAd();
    }
}
