/*
 * Drives the whole start-up path end to end. It starts a local ServicioWebPortal and points
 * CargaDatosServicioWeb at it through the servicioweb.url property. It also gives the device an
 * ANDROID_ID and a simulated GPS fix, then walks from the splash through home and login to the web
 * view. abre follows each screen to the next by checking the intent that the previous one started.
 * espera pumps the main looper while waiting for asynchronous work, such as the two web-service
 * calls expected at the end.
 */
package galsano.apps.applanochemeconfunde;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.function.BooleanSupplier;

import portal.ServicioWebPortal;

/**
 * The start: runs the app in Robolectric as Android would, as a new user tries it, and prints
 * each screen. The host's part alone is done here: the device's id and position, the stand-in
 * web service on 127.0.0.1, typing and tapping. Run with: mvn test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SombraWebView.class)
public class Arranque {

    @Test
    public void arranca() throws Exception {
        ServicioWebPortal servicio = new ServicioWebPortal();
        // Set before any activity is built, because CargaDatosServicioWeb reads the property when
        // it is constructed.
        System.setProperty("servicioweb.url", servicio.url());
        try {
            Context contexto = RuntimeEnvironment.getApplication();
            Settings.Secure.putString(contexto.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
            Location posicion = new Location(LocationManager.GPS_PROVIDER);
            posicion.setLatitude(40.4168);
            posicion.setLongitude(-3.7038);
            shadowOf((LocationManager) contexto.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(posicion);

            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            muestra(splash);
            // The splash finishes itself after a delay, so the looper is pumped for up to 5
            // seconds until it does; only then is its started intent read.
            espera(() -> splash.isFinishing(), 5000);
            Activity inicio = abre(splash, InicioActivity.class);
            inicio.findViewById(R.id.button_yasoy).performClick();
            Activity login = abre(inicio, LoginActivity.class);
            ((EditText) login.findViewById(R.id.email)).setText("nuevo@correo.example");
            ((EditText) login.findViewById(R.id.password)).setText("secreto");
            login.findViewById(R.id.sign_in_button).performClick();
            Activity web = abre(login, VistaWebActivity.class);
            SombraWebView vista = Shadow.extract(web.findViewById(R.id.webViewMain));
            System.out.println("  login posted to " + vista.urlPost + ": " + vista.datosPost);
            // Waits up to 10 seconds until at least two calls have reached the service, since the
            // web screen sends them asynchronously after it opens.
            espera(() -> servicio.llamadas().size() >= 2, 10000);
        } finally {
            // Stopping the service and clearing the property in finally keeps a failed run from
            // leaking either one into the next test.
            servicio.para();
            System.clearProperty("servicioweb.url");
        }
    }

    /**
     * Consumes the next started intent from the shadow of desde; if it is missing or names another
     * class, the run fails with the intent printed. Otherwise the target is built from that same
     * intent, so it receives its extras as Android would deliver them.
     */
    private static Activity abre(Activity desde, Class<? extends Activity> clase) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(clase.getName())) {
            throw new AssertionError(desde.getClass().getSimpleName() + " did not open " + clase.getSimpleName() + ": " + intent);
        }
        Activity activity = Robolectric.buildActivity(clase, intent).setup().get();
        muestra(activity);
        return activity;
    }

    /**
     * Polls condicion every 50 ms, idling the main looper between checks so posted work can run.
     * At the deadline it returns quietly rather than failing, leaving the caller's next assertion
     * to fail. The final idle runs any tasks posted by the work that met the condition.
     */
    static void espera(BooleanSupplier condicion, long milisegundos) throws InterruptedException {
        long limite = System.currentTimeMillis() + milisegundos;
        while (!condicion.getAsBoolean() && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void muestra(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        muestra(activity.getWindow().getDecorView());
    }

    private static void muestra(View vista) {
        // Invisible views and their whole subtrees are skipped, so only what a user would see is
        // printed.
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested first, so EditText and Button, which extend it, print their text and
        // hint instead of being walked as containers.
        if (vista instanceof TextView) {
            TextView texto = (TextView) vista;
            System.out.println("  " + vista.getClass().getSimpleName() + ": " + texto.getText()
                    + (texto.getHint() != null ? " [" + texto.getHint() + "]" : ""));
        } else if (vista instanceof WebView) {
            // A WebView is also a ViewGroup, so it is caught before the container branch and shown
            // by its last loaded address.
            System.out.println("  WebView: " + shadowOf((WebView) vista).getLastLoadedUrl());
        } else if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                muestra(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
