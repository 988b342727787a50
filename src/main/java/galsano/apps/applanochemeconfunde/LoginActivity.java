/*
 * Reads the email and password fields when the sign-in button is tapped. It stores them, with
 * tipo_usuario 0, in the private preferences file MisPreferencias. It then opens VistaWebActivity,
 * passing the login address, the same credentials and pestana set to login as extras.
 * VistaWebActivity takes the credentials from the intent, while later code reads the user from the
 * preferences.
 */
package galsano.apps.applanochemeconfunde;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

/**
 * Login screen: keeps the user's data in MisPreferencias and opens the portal's login page in
 * VistaWebActivity, which posts them there.
 */
public class LoginActivity extends Activity {
    /**
     * Public so tests can compare the web extra against it and check that it is HTTPS.
     */
    public static final String WEB_LOGIN = "https://www.portalnocturno.example/personal/usuarios/identificacion.asp?pagv=/v_portal/apartados/apartado.asp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                entrar();
            }
        });
    }

    public void entrar()
    {
        String usuario = ((EditText) findViewById(R.id.email)).getText().toString();
        String password = ((EditText) findViewById(R.id.password)).getText().toString();

        SharedPreferences prefs = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("usuario", usuario);
        editor.putString("password", password);
        editor.putString("tipo_usuario", "0");
        // commit writes synchronously, so the values are stored before VistaWebActivity starts and
        // may read them.
        editor.commit();

        Intent intent = new Intent(this, VistaWebActivity.class);
        intent.putExtra("web", WEB_LOGIN);
        intent.putExtra("login", usuario);
        intent.putExtra("password", password);
        // pestana set to login lets VistaWebActivity post the login again from its lanzaLogin,
        // instead of sending the user back to this screen.
        intent.putExtra("pestana", "login");
        startActivity(intent);
    }
}
