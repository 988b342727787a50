/*
 * Checks the two simplest screens with Robolectric. The home button must start LoginActivity.
 * Signing in must store the credentials and tipo_usuario 0 in MisPreferencias, and must start
 * VistaWebActivity with the login address, credentials and pestana extras. Preferences are read
 * through VistaWebActivityTest.preferencia, which answers "no existe" for a missing key, so a
 * value never written fails the comparison readably.
 */
package galsano.apps.applanochemeconfunde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InicioYLoginTest {

    @Test
    public void yaSoyUsuarioAbreElLogin() {
        InicioActivity inicio = Robolectric.buildActivity(InicioActivity.class).setup().get();
        inicio.findViewById(R.id.button_yasoy).performClick();
        // The intent is taken from the shadow, so the click is checked without LoginActivity
        // actually being built.
        assertEquals(LoginActivity.class.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entrarGuardaElUsuarioYAbreLaWebDeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("ana@correo.example");
        ((EditText) login.findViewById(R.id.password)).setText("clave");
        login.findViewById(R.id.sign_in_button).performClick();

        // Read straight from MisPreferencias right after the click; this relies on entrar
        // committing synchronously.
        assertEquals("ana@correo.example", VistaWebActivityTest.preferencia("usuario"));
        assertEquals("clave", VistaWebActivityTest.preferencia("password"));
        assertEquals("0", VistaWebActivityTest.preferencia("tipo_usuario"));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(VistaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(LoginActivity.WEB_LOGIN, web.getStringExtra("web"));
        // The same address carries the password, so it is checked to be HTTPS as well as equal.
        assertTrue("el login va cifrado", LoginActivity.WEB_LOGIN.startsWith("https://"));
        assertEquals("ana@correo.example", web.getStringExtra("login"));
        assertEquals("clave", web.getStringExtra("password"));
        assertEquals("login", web.getStringExtra("pestana"));
    }
}
