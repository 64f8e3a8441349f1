package demo;

import android.app.Activity;
import android.os.Bundle;

import demo.util.SettingSp;

/**
 * Common screen: sets the layout when there is one, then lets the subclass set up its ads and views.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingSp.init(getApplicationContext());
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initAdParams();
        initView();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected abstract void initView();
}
