/*
 * Shows the home layout without a title bar and, when button_yasoy is tapped, opens LoginActivity
 * on top of itself without finishing.
 */
package galsano.apps.applanochemeconfunde;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Home screen, opened after the splash and again after a logout (extra "logout" = "1").
 */
public class InicioActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws when the window
        // is already set up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.inicio);

        findViewById(R.id.button_yasoy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lanzaLogin();
            }
        });
    }

    public void lanzaLogin()
    {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
