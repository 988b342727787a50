/*
 * Tests the splash MainActivity and its helpers under Robolectric. It covers what the splash shows
 * and whether it goes on to InicioActivity with and without a network, and the registration id
 * kept in its preferences. It also covers the test actions activa1 to activa4, the scan-result
 * handler, the navigation helpers, the analytics session and checkConex. redes and sinConexion are
 * package-visible so VistaWebActivityTest can build its screens offline too.
 */
package galsano.apps.applanochemeconfunde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.gcm.GCMRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The exact offline message, compared both with the EditText's text and with the latest toast.
     */
    private static final String SIN_CONEXION = "Conexi\u00f3n a internet no disponible, la aplicaci\u00f3n no podr\u00e1 cargar datos";

    /**
     * The shadow of the application's ConnectivityManager, through which tests decide what network
     * the app sees.
     */
    static ShadowConnectivityManager redes() {
        Context contexto = RuntimeEnvironment.getApplication();
        return shadowOf((ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    static void sinConexion() {
        // With no active network the splash shows the offline message and stays put, as
        // sinConexionONoticiaNoAbreInicio checks.
        redes().setActiveNetworkInfo(null);
    }

    @Test
    public void splashConConexionAbreInicio() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        EditText texto = main.findViewById(R.id.editTextPush);
        // With a network the message field still holds Conectado but is hidden, as is the web
        // view.
        assertEquals("Conectado", texto.getText().toString());
        assertEquals(View.GONE, texto.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.webViewMain).getVisibility());
        assertEquals("La Noche Me Confunde", main.getTitle().toString());
        // The splash finishes after a delay, so the looper is pumped for up to 5 seconds before
        // checking that it finished and started InicioActivity.
        Arranque.espera(main::isFinishing, 5000);
        assertTrue(main.isFinishing());
        assertEquals(InicioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sinConexionONoticiaNoAbreInicio() throws Exception {
        sinConexion();
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText texto = offline.findViewById(R.id.editTextPush);
        assertEquals(SIN_CONEXION, texto.getText().toString());
        assertEquals(View.VISIBLE, texto.getVisibility());
        assertEquals(SIN_CONEXION, ShadowToast.getTextOfLatestToast());

        // The noticias extra starts the splash from a notification: the message and the web view
        // stay hidden, and the splash must not move on either.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticias", "5");
        MainActivity noticia = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertEquals(View.GONE, noticia.findViewById(R.id.editTextPush).getVisibility());
        assertEquals(View.GONE, noticia.findViewById(R.id.webViewMain).getVisibility());

        // Real time is allowed to pass before the looper runs, giving any delayed step a chance to
        // start an activity; none may have started and neither activity may be finishing.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertNull(shadowOf(noticia).getNextStartedActivity());
        assertFalse(offline.isFinishing() || noticia.isFinishing());
    }

    @Test
    public void registraIdGuardaElIdDelRegistro() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building the activity registers with GCM, so the id must be non-empty and already saved
        // under registrationId.
        String id = GCMRegistrar.getRegistrationId(main);
        assertNotEquals("", id);
        assertEquals(id, main.carga("registrationId"));

        // Overwriting the saved id with otro shows whether registraId registers again; the stored
        // value must stay otro.
        main.guarda("registrationId", "otro");
        main.registraId();
        assertEquals("ya registrado: no se registra de nuevo", "otro", main.carga("registrationId"));
    }

    @Test
    public void guardaYCarga() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // carga answers "no existe" for a key that was never saved.
        assertEquals("no existe", main.carga("clave"));
        main.guarda("clave", "valor");
        assertEquals("valor", main.carga("clave"));
    }

    @Test
    public void accionesDePrueba() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText texto = main.findViewById(R.id.editTextPush);
        // The text typed into the field is what activa1 stores as usuario and what activa2's
        // result begins with.
        texto.setText("ana");
        main.activa1();
        assertEquals("ana", main.carga("usuario"));
        main.activa2();
        assertEquals("ana reload", texto.getText().toString());

        // activa3 and activa4 toggle GCM registration. Registering when already registered shows
        // the id, and unregistering empties it. A second unregister reports it is not registered,
        // and activa3 then registers again with a new non-empty id.
        main.activa3();
        assertEquals("Ya registrado." + GCMRegistrar.getRegistrationId(main), texto.getText().toString());
        main.activa4();
        assertEquals("Se desregistra", texto.getText().toString());
        assertEquals("", GCMRegistrar.getRegistrationId(main));
        main.activa4();
        assertEquals("No esta registrado", texto.getText().toString());
        main.activa3();
        assertEquals("Se registra", texto.getText().toString());
        assertNotEquals("", GCMRegistrar.getRegistrationId(main));
    }

    @Test
    public void resultadoDelEscaneoAbreSoloUnaWeb() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only request code 0 with RESULT_OK and a SCAN_RESULT that is a web address opens a
        // browser. Each of the five calls below breaks one condition: not an address, another
        // code, cancelled, no extra, no intent. None of them may start anything.
        main.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://www.portalnocturno.example/"));
        Intent navegador = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navegador.getAction());
        assertEquals("http://www.portalnocturno.example/", navegador.getDataString());

        main.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "texto"));
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://www.a.example"));
        main.onActivityResult(0, Activity.RESULT_CANCELED, new Intent().putExtra("SCAN_RESULT", "http://www.a.example"));
        main.onActivityResult(0, Activity.RESULT_OK, new Intent());
        main.onActivityResult(0, Activity.RESULT_OK, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void navegacion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // lanzaWebViewNormal passes the address as the web extra and the literal string titulo as
        // the title extra.
        main.lanzaWebViewNormal("http://www.portalnocturno.example/");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(VistaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.portalnocturno.example/", web.getStringExtra("web"));
        assertEquals("titulo", web.getStringExtra("titulo"));
        main.lanzaLogin();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.lanza_pantalla_inicio();
        assertEquals(InicioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sesionDeAnaliticaAlEmpezarYParar() {
        // setup then stop runs onStart and onStop, which must log the session start and end under
        // the analytics tag, in that order.
        Robolectric.buildActivity(MainActivity.class).setup().stop();
        assertEquals("onStartSession MainActivity", ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
        assertEquals("onEndSession MainActivity", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
    }

    @Test
    public void checkConexYRegistradoWS() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With Robolectric's default network, checkConex reports a connection.
        assertTrue(MainActivity.checkConex(main));

        // Each case first clears the active network, then registers a Wi-Fi network that is only
        // connecting, or connected but marked unavailable; checkConex must reject both.
        sinConexion();
        redes().setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(MainActivity.checkConex(main));
        NetworkInfo noDisponible = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.CONNECTED);
        shadowOf(noDisponible).setAvailableStatus(false);
        sinConexion();
        redes().setNetworkInfo(ConnectivityManager.TYPE_WIFI, noDisponible);
        assertFalse(MainActivity.checkConex(main));

        // setRegistradoWS takes a Boolean and stores null as false.
        main.setRegistradoWS(true);
        assertTrue(main.registradoSW);
        main.setRegistradoWS(null);
        assertFalse(main.registradoSW);
        main.setRegistradoWS(false);
        assertFalse(main.registradoSW);
    }
}
