package demo;

/**
 * Calls that the game's JavaScript makes into the app.
 */
public class JSBridge {

    public static void showNativeIcon() {
        UnifiedInterstitialActivity.showIcon();
    }
}
