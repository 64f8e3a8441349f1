// Stand-in for the game engine's bridge, which can't be had here: it logs what the game is told.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    /** Runs a script in the game's JavaScript; here it is logged under TAG. */
    public static void RunJS(String script) {
        Log.i(TAG, script);
    }
}
