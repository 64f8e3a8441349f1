/*
 * Shows a consent screen until the user confirms it, and otherwise forwards straight to the
 * landscape splash activity. The flag is kept in the "person" preferences under "yssm". It
 * defaults to true, so the screen appears until the confirm button stores false. The exit button
 * ends the process without storing anything, so the screen returns on the next launch.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.njxtl.dwxq.vivo.R;

import demo.splash.SplashDetailsLandscapeActivity;

public class YSSMActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean showConsent = isConsentPending(this);
        Log.e("ContentValues", "showConsent: "+showConsent );
        if (!showConsent) {
            Intent intent = new Intent(YSSMActivity.this, SplashDetailsLandscapeActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A subclass returning 0 gets no layout and no button wiring.
            if (getLayoutRes() != 0) {
                setContentView(getLayoutRes());
                initView();
            }
        }
    }

    public void initView() {
        Button btnExit = findViewById(R.id.btn_exit);
        Button btnSure = findViewById(R.id.btn_sure);
        if(btnExit != null)btnExit.setOnClickListener(this);
        if(btnSure != null)btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exit:
                // Nothing is written before exiting, so consent stays pending.
                System.exit(0);
                break;
            case R.id.btn_sure:
                Intent intent = new Intent(YSSMActivity.this, SplashDetailsLandscapeActivity.class);
                startActivity(intent);
                finish();
                // This still runs because finish only schedules teardown; it marks consent
                // accepted for later launches.
                setConsentAccepted(this);
                break;
        }
    }

    public boolean isConsentPending(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("person", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install counts as pending.
        return prefs.getBoolean("yssm",true);
    }

    public void setConsentAccepted(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("person", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("yssm", false);
        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    protected int getLayoutRes() {
        return R.layout.activity_yssm;
    }
}
