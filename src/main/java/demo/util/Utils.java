/*
 * Static helper that asks the input method service to close the soft keyboard for an activity's
 * window.
 */
package demo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    /** Hides the soft keyboard from the activity's window. */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 puts no condition on hiding.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
