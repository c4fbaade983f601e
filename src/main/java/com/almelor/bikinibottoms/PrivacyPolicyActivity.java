/*
 * Shows the privacy policy screen and waits for acceptance. Tapping accept starts SplashActivity
 * and then finishes this activity, which drops the policy from the back stack so Back cannot
 * return to it.
 */
package com.almelor.bikinibottoms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        //AL ACEPTAR LA POLITICA SE DESCARGA EL PANEL
        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PrivacyPolicyActivity.this, SplashActivity.class));
                finish();
            }
        });
    }
}
