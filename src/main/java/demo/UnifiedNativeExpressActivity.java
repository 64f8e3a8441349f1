/*
 * Requests a native express ad from the vivo SDK and places the returned view in a FrameLayout
 * overlaid on the Activity content. The constructor creates that container and records the screen
 * density and pixel size. loadAd destroys any previous view, builds params with a fixed width and
 * starts the request. When the SDK hands back a view, the listener swaps it into the container,
 * attaches the container to the Activity the first time, and hooks the media listener that tracks
 * playing state. Closing the ad empties the container but leaves it attached.
 */
package demo;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import demo.util.Utils;

public class UnifiedNativeExpressActivity {

    private final static String TAG = UnifiedNativeExpressActivity.class.getSimpleName();

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private Activity activity;
    private boolean autoWidth, autoHeight;
    private int videoPolicy;
    private FrameLayout container;
    private VivoNativeExpressView nativeExpressView;
    /**
     * mWidth is the ad width requested from the SDK in loadAd.
     */
    private int mWidth = 320, mHeight = 230;
    /**
     * Default values, replaced in the constructor by the real display size in pixels.
     */
    private int ScreenWidth = 1280, ScreenHeight = 720;
    private float ScreenDensity = 1;
    private boolean isPlaying = false;
    private boolean containerError = false;

    private String positionId = "YOUR_NATIVE_EXPRESS_POSITION_ID";

    /**
     * The container is created here, once per instance, and reused for every later ad.
     */
    public UnifiedNativeExpressActivity(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
        DisplayMetrics dm = this.activity.getResources().getDisplayMetrics();
        ScreenDensity = dm.density;
        Log.e(TAG, "ScreenDensity:" + ScreenDensity);
        // Pixel dimensions from the display metrics become the container height used when an ad is
        // placed.
        setScreenSize(dm.widthPixels, dm.heightPixels);
    }

    public void setScreenSize(int width, int height) {
        Log.e(TAG, "ScreenWidth:" + width + " ScreenHeight:" + height);
        ScreenWidth = width;
        ScreenHeight = height;
    }

    public int getScreenWidth() {
        return ScreenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }


    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView nativeExpressView) {
            Log.e(TAG, "广告加载成功");
            if (nativeExpressView == null) {
                // 广告渲染异常
            } else {
                // Width wraps the ad and height is the stored screen height in pixels; for
                // example, on a 720-pixel-high display the container is 720 tall and starts 50
                // pixels from the top.
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, getScreenHeight());

                // The view is kept so the next loadAd can destroy it before requesting another.
                UnifiedNativeExpressActivity.this.nativeExpressView = nativeExpressView;
                UnifiedNativeExpressActivity.this.nativeExpressView.setMediaListener(mediaListener);
                // Clearing first keeps only one ad view in the container.
                container.removeAllViews();
                container.addView(nativeExpressView);
                p.topMargin = 50;
                p.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // the container stays attached after the first ad, so it is added only once
                if (container.getParent() == null) {
                    activity.addContentView(container, p);
                }

            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "广告加载失败:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView nativeExpressView) {
            Log.e(TAG, "广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeExpressView) {
            Log.e(TAG, "广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeExpressView) {
            Log.e(TAG, "广告被关闭");
            // The view is removed here but not destroyed; loadAd destroys the stored reference
            // before the next request.
            container.removeAllViews();
        }
    };

    // 监听广告播放状态
    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            // isPlaying mirrors the pause and play events of the current ad's video.
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        /**
         * 视频错误回调
         */
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

    public void loadAd() {

        // The previous view is destroyed and removed before a new request, so an old ad is not
        // left running beside the new one.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }

        Utils.hideSoftInput(activity);

        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setVideoPolicy(1);
        builder.setNativeExpressWidth(mWidth);
        // Each load creates a new SDK ad object; the view arrives later through
        // expressListener.onAdReady.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }
}
