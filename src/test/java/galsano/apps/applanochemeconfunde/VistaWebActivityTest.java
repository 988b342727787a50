/*
 * Tests VistaWebActivity under Robolectric with SombraWebView installed, so that POSTs from its
 * web view can be inspected. Each test starts a fresh ServicioWebPortal and points servicioweb.url
 * at it before any activity exists. This matters because opening the screen may start background
 * SOAP calls through CargaDatosServicioWeb, and llamadas filters the recorded calls by operation.
 * preferencia and preferencias read and write the shared MisPreferencias file; intent and abre
 * build the screen for an address, and vista finds its WebView.
 */
package galsano.apps.applanochemeconfunde;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gcm.GCMRegistrar;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import portal.ServicioWebPortal;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SombraWebView.class)
public class VistaWebActivityTest {
    /**
     * The web extra used by most tests; when login extras are given it is also the address the
     * login is posted to.
     */
    private static final String AGENDA = "http://www.portalnocturno.example/v_portal/agenda.asp";

    private ServicioWebPortal servicio;

    @Before
    public void arrancaServicio() throws IOException {
        servicio = new ServicioWebPortal();
        System.setProperty("servicioweb.url", servicio.url());
    }

    @After
    public void paraServicio() {
        servicio.para();
        System.clearProperty("servicioweb.url");
    }

    static String preferencia(String nombre) {
        // "no existe" comes back for a key never written, while keys cleared by the screen read as
        // empty strings; desconectarCierraLaSesionYVuelveAInicio relies on that difference.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE)
                .getString(nombre, "no existe");
    }

    /**
     * Takes names and values alternately; an odd count throws ArrayIndexOutOfBoundsException at
     * the last name.
     */
    private static void preferencias(String... nombresYValores) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < nombresYValores.length; i += 2) {
            editor.putString(nombresYValores[i], nombresYValores[i + 1]);
        }
        editor.commit();
    }

    private static Intent intent(String web) {
        return new Intent(RuntimeEnvironment.getApplication(), VistaWebActivity.class).putExtra("web", web);
    }

    private static VistaWebActivity abre(Intent intent) {
        return Robolectric.buildActivity(VistaWebActivity.class, intent).setup().get();
    }

    private static WebView vista(Activity activity) {
        return activity.findViewById(R.id.webViewMain);
    }

    /**
     * Each recorded call is a map holding the operation under metodo and every sent parameter
     * under its own name.
     */
    private List<Map<String, String>> llamadas(String metodo) {
        return servicio.llamadas().stream().filter(l -> metodo.equals(l.get("metodo"))).collect(Collectors.toList());
    }

    @Test
    public void abreLaWebConSusAjustesYTitulo() {
        VistaWebActivity web = abre(intent(AGENDA).putExtra("titulo", "Agenda"));
        WebView vista = vista(web);
        assertEquals(AGENDA, shadowOf(vista).getLastLoadedUrl());
        assertEquals("Agenda", web.getTitle().toString());
        WebSettings ajustes = vista.getSettings();
        // Zoom with built-in controls, JavaScript and DOM storage must all be on, and with a
        // network the cache mode stays at the default.
        assertTrue(ajustes.supportZoom() && ajustes.getBuiltInZoomControls());
        assertTrue(ajustes.getJavaScriptEnabled() && ajustes.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, ajustes.getCacheMode());
    }

    @Test
    public void sinConexionSoloCacheYUnTextoQueNoEsUrl() {
        MainActivityTest.sinConexion();
        // Offline, the web view must use only its cache. A web extra that is not a URL is shown as
        // HTML-escaped page text instead of being loaded, so the & in the input appears as &amp;.
        WebView vista = vista(abre(intent("hola & adios")));
        assertEquals(WebSettings.LOAD_CACHE_ONLY, vista.getSettings().getCacheMode());
        assertNull(shadowOf(vista).getLastLoadedUrl());
        assertTrue(shadowOf(vista).getLastLoadData().data.contains("No es una url válida. Resultado:hola &amp; adios"));
    }

    @Test
    public void posteaElLoginYLanzaLoginSegunLaPestana() {
        VistaWebActivity web = abre(intent(AGENDA).putExtra("login", "ana").putExtra("password", "a&b")
                .putExtra("width_dispositivo", 720).putExtra("height_dispositivo", 1280).putExtra("pestana", "login"));
        SombraWebView vista = Shadow.extract(vista(web));
        assertEquals(AGENDA, vista.urlPost);
        // The form body is URL-encoded, so the & inside the password becomes %26. After the
        // credentials come movil=1 and the width and height extras as w and h: 720 and 1280 here.
        assertEquals("login=ana&password=a%26b&movil=1&w=720&h=1280", vista.datosPost);
        // Cleared so the next check proves that lanzaLogin posted again; with pestana login the
        // screen also stays open.
        vista.urlPost = null;
        web.lanzaLogin();
        assertEquals(AGENDA, vista.urlPost);
        assertFalse(web.isFinishing());

        // Without credentials nothing is posted on opening; lanzaLogin then opens LoginActivity
        // and finishes this screen.
        VistaWebActivity sinPestana = abre(intent(AGENDA));
        SombraWebView otraVista = Shadow.extract(vista(sinPestana));
        assertNull("sin usuario no se postea", otraVista.urlPost);
        sinPestana.lanzaLogin();
        assertNull(otraVista.urlPost);
        assertEquals(LoginActivity.class.getName(), shadowOf(sinPestana).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sinPestana.isFinishing());

        // Without a web extra the login is posted to an HTTPS address on the portal's host, and
        // that same address is the last loaded URL.
        VistaWebActivity sinWeb = abre(new Intent(RuntimeEnvironment.getApplication(), VistaWebActivity.class)
                .putExtra("login", "ana").putExtra("password", "a&b"));
        SombraWebView vistaSinWeb = Shadow.extract(vista(sinWeb));
        assertTrue("el login va cifrado", vistaSinWeb.urlPost.startsWith("https://www.portalnocturno.example/"));
        assertEquals(vistaSinWeb.urlPost, vistaSinWeb.getLastLoadedUrl());
    }

    @Test
    public void enlacesEspeciales() {
        VistaWebActivity web = abre(intent(AGENDA).putExtra("login", "ana").putExtra("password", "pw"));
        SombraWebView sombra = Shadow.extract(vista(web));
        // shouldOverrideUrlLoading is called directly to trace each kind of link: false lets the
        // web view load it, true means the activity handled it itself.
        WebViewClient cliente = sombra.getWebViewClient();
        WebView vista = vista(web);

        String noticias = "http://www.portalnocturno.example/v_portal/noticias.asp";
        // An ordinary page is left to the web view and remembered as webActual.
        assertFalse(cliente.shouldOverrideUrlLoading(vista, noticias));
        assertEquals(noticias, preferencia("webActual"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // The idusuario parameter of the profile page, 77 here, is saved in the preferences.
        assertFalse(cliente.shouldOverrideUrlLoading(vista, "http://www.portalnocturno.example/v_portal/aamd/appmovil_perfil-nuevo.asp?idusuario=77"));
        assertEquals("77", preferencia("idusuario"));

        sombra.urlPost = null;
        // Reaching the portal's login page posts the extras' credentials again to the web extra,
        // while the link itself is still left to the web view.
        assertFalse(cliente.shouldOverrideUrlLoading(vista, "http://www.portalnocturno.example/v_portal/usuarios/login.asp"));
        assertEquals(AGENDA, sombra.urlPost);

        // The rate-the-app link is handled by opening the store listing through a market URI with
        // the app's package.
        assertTrue(cliente.shouldOverrideUrlLoading(vista, "http://www.portalnocturno.example/key/app-menu/califica-la-app_54_1_ap.html"));
        assertEquals("market://details?id=galsano.apps.applanochemeconfunde", shadowOf(web).getNextStartedActivity().getDataString());

        // tel: links open the dialer with the number rather than calling it.
        assertTrue(cliente.shouldOverrideUrlLoading(vista, "tel:912345678"));
        Intent llamada = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, llamada.getAction());
        assertEquals("tel:912345678", llamada.getDataString());

        assertTrue(cliente.shouldOverrideUrlLoading(vista, "mailto:info@portalnocturno.example"));
        // mailto: links open a chooser whose EXTRA_INTENT is an ACTION_SEND with the address and a
        // fixed subject.
        Intent correo = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, correo.getAction());
        assertArrayEquals(new String[] { "info@portalnocturno.example" }, correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Contacto con Portal Nocturno", correo.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sinTiendaCalificaAbreLaDireccionHttp() {
        VistaWebActivity web = abre(intent(AGENDA));
        String tienda = "http://play.google.com/store/apps/details?id=galsano.apps.applanochemeconfunde";
        ResolveInfo navegador = new ResolveInfo();
        navegador.activityInfo = new ActivityInfo();
        navegador.activityInfo.packageName = "navegador";
        navegador.activityInfo.name = "Navegador";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(tienda)), navegador);
        // Only a browser answers the http store address, and checkActivities makes unresolvable
        // intents fail. valida_app_en_google_play must therefore fall back from the market URI to
        // that address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        web.valida_app_en_google_play();
        assertEquals(tienda, shadowOf(web).getNextStartedActivity().getDataString());
    }

    @Test
    public void desconectarCierraLaSesionYVuelveAInicio() {
        // Stored session values plus a cookie, all of which the logout link must clear.
        preferencias("usuario", "ana", "idusuario", "77", "password", "pw", "tipo_usuario", "0");
        VistaWebActivity web = abre(intent(AGENDA));
        CookieManager.getInstance().setCookie("http://www.portalnocturno.example", "sesion=1");

        ShadowWebView sombra = shadowOf(vista(web));
        sombra.getWebViewClient().shouldOverrideUrlLoading(vista(web), "http://www.portalnocturno.example/personal/usuarios/desconectar.asp");

        // Each key must read as an empty string, not the missing-key default, so logout overwrites
        // the keys rather than removing them.
        for (String nombre : new String[] { "usuario", "idusuario", "password", "webActual", "tipo_usuario" }) {
            assertEquals(nombre, "", preferencia(nombre));
        }
        assertNull(CookieManager.getInstance().getCookie("http://www.portalnocturno.example"));
        Intent inicio = shadowOf(web).getNextStartedActivity();
        assertEquals(InicioActivity.class.getName(), inicio.getComponent().getClassName());
        // The logout extra is 1 and the web screen finishes, so Back does not return to the closed
        // session.
        assertEquals("1", inicio.getStringExtra("logout"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void dialogoDeCargaTambienTrasUnaRedireccion() {
        VistaWebActivity web = abre(intent(AGENDA));
        WebView vista = vista(web);
        WebViewClient cliente = shadowOf(vista).getWebViewClient();

        // Each page start shows a Cargando... progress dialog and each page finish dismisses it.
        cliente.onPageStarted(vista, AGENDA, null);
        ProgressDialog dialogo = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Cargando...", shadowOf(dialogo).getMessage().toString());
        cliente.onPageFinished(vista, AGENDA);
        assertFalse(dialogo.isShowing());

        cliente.onPageStarted(vista, AGENDA, null);
        // A second start before any finish, as in a redirect, shows a new dialog; the finish of
        // the redirected page must close that newest one.
        cliente.onPageStarted(vista, AGENDA + "?redirigida=1", null);
        ProgressDialog redireccion = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(redireccion != dialogo && redireccion.isShowing());
        cliente.onPageFinished(vista, AGENDA + "?redirigida=1");
        assertFalse(redireccion.isShowing());
    }

    @Test
    public void subidaDeFoto() throws Exception {
        VistaWebActivity web = abre(intent(AGENDA));
        WebChromeClient chrome = shadowOf(vista(web)).getWebChromeClient();
        // Found by reflection on the chrome client's own class, where it is declared public with a
        // single ValueCallback parameter.
        Method openFileChooser = chrome.getClass().getMethod("openFileChooser", ValueCallback.class);
        openFileChooser.setAccessible(true);
        // One-element arrays let the lambda record the received URI and how many times it was
        // called.
        Uri[] recibido = new Uri[1];
        int[] llamadas = new int[1];
        ValueCallback<Uri> callback = uri -> {
            recibido[0] = uri;
            llamadas[0]++;
        };

        openFileChooser.invoke(chrome, callback);
        Intent selector = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent galeria = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, galeria.getAction());
        assertEquals("image/*", galeria.getType());
        Intent camara = (Intent) selector.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());

        Uri foto = Uri.parse("content://media/external/images/IMG_1.jpg");
        // A gallery result passes its data URI to the callback and toasts the file name, IMG_1.jpg
        // here.
        shadowOf(web).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(foto));
        assertEquals(foto, recibido[0]);
        assertEquals("Foto elegida: IMG_1.jpg , pulsa botón Subir y espera unos segundos.", ShadowToast.getTextOfLatestToast());

        openFileChooser.invoke(chrome, callback);
        // A cancelled pick must still call the callback, with null, which brings the count to 2
        // and clears recibido.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, llamadas[0]);
        assertNull(recibido[0]);

        openFileChooser.invoke(chrome, callback);
        // RESULT_OK without data counts as a camera shot: the callback gets the file: URI of the
        // .jpg the camera was told to write.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue("la cámara guardó la foto en su uri", recibido[0].toString().startsWith("file:") && recibido[0].toString().endsWith(".jpg"));
    }

    @Test
    public void avisoDeSubida() {
        VistaWebActivity web = abre(intent(AGENDA));
        // The upload notice is an alert titled Aviso with the dialog icon; its OK button must
        // dismiss it.
        web.show_message_upload_photo("Foto subida");
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aviso", shadowOf(aviso).getTitle().toString());
        assertEquals("Foto subida", shadowOf(aviso).getMessage().toString());
        assertEquals(R.drawable.icon_dialogo, shadowOf(aviso).getIconId());
        assertEquals("OK", aviso.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(aviso.isShowing());
    }

    @Test
    public void navegacionAtrasYCache() {
        VistaWebActivity web = abre(intent(AGENDA));
        WebView vista = vista(web);
        // Cache-only loading switches the cache mode, and a later normal load must switch it back
        // to the default.
        web.lanzaWebViewNormalSoloCache(AGENDA + "?cache");
        assertEquals(AGENDA + "?cache", shadowOf(vista).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_CACHE_ONLY, vista.getSettings().getCacheMode());
        // canGoBack is forced to true so that the goBack made by atras is counted.
        shadowOf(vista).setCanGoBack(true);
        web.atras();
        assertEquals(1, shadowOf(vista).getGoBackInvocations());
        web.lanzaWebViewNormal(AGENDA + "?red");
        assertEquals(AGENDA + "?red", shadowOf(vista).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_DEFAULT, vista.getSettings().getCacheMode());
    }

    @Test
    public void postDataEnviaElLogin() throws Exception {
        String[] cuerpo = new String[1];
        // A real loopback server on a free port captures the body, because postData sends the
        // request itself and not through the web view. Form encoding turns the space in p w into
        // +, and no w or h is added here.
        HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", intercambio -> {
            cuerpo[0] = new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            intercambio.sendResponseHeaders(200, -1);
            intercambio.close();
        });
        portal.start();
        try {
            VistaWebActivity web = abre(intent("http://127.0.0.1:" + portal.getAddress().getPort() + "/login.asp"));
            web.postData("ana", "p w");
            assertEquals("login=ana&password=p+w&movil=1", cuerpo[0]);
        } finally {
            portal.stop(0);
        }
    }

    @Test
    public void registraElDispositivoConElUsuario() throws Exception {
        // The ANDROID_ID, the stored idusuario and tipo_usuario 0 are what the registration sends.
        // Opening the screen registers in the background, so the test waits up to 10 seconds for
        // the call.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        preferencias("tipo_usuario", "0", "idusuario", "77");
        VistaWebActivity web = abre(intent(AGENDA));
        Arranque.espera(() -> !llamadas("registraDispositivoID").isEmpty(), 10000);

        // The GCM key and the device id are also saved in the preferences, as keyDispositivo and
        // idDispositivo.
        String clave = GCMRegistrar.getRegistrationId(web);
        assertEquals(clave, preferencia("keyDispositivo"));
        assertEquals("a1b2c3", preferencia("idDispositivo"));
        Map<String, String> llamada = llamadas("registraDispositivoID").get(0);
        assertEquals("a1b2c3", llamada.get("iddispositivo"));
        assertEquals(clave, llamada.get("keydispositivo"));
        assertEquals("77", llamada.get("usuario"));
        assertEquals("0", llamada.get("tipo_usuario"));
    }

    @Test
    public void registroSinUsuarioNoLlamaYConFacebookUsaSuId() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // With tipo_usuario 1 the user is taken from idfacebook. The empty one makes the first
        // opening skip the call, and the second opening sends fb9, so exactly one call is
        // recorded.
        preferencias("tipo_usuario", "1", "idfacebook", "");
        abre(intent(AGENDA));
        preferencias("idfacebook", "fb9");
        abre(intent(AGENDA));
        Arranque.espera(() -> !llamadas("registraDispositivoID").isEmpty(), 10000);

        assertEquals(1, llamadas("registraDispositivoID").size());
        assertEquals("fb9", llamadas("registraDispositivoID").get(0).get("usuario"));
        assertEquals("1", llamadas("registraDispositivoID").get(0).get("tipo_usuario"));
    }

    @Test
    public void enviaLaPosicionDelUsuario() throws Exception {
        Location posicion = new Location(LocationManager.GPS_PROVIDER);
        posicion.setLatitude(40.4168);
        posicion.setLongitude(-3.7038);
        // The simulated GPS fix becomes GPSTracker's last known position. The coordinates are sent
        // as decimal strings, 40.4168 and -3.7038, together with user 77.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(posicion);
        preferencias("tipo_usuario", "0", "idusuario", "77");
        abre(intent(AGENDA));
        Arranque.espera(() -> !llamadas("actualizaCoordenadasUsuario").isEmpty(), 10000);

        Map<String, String> llamada = llamadas("actualizaCoordenadasUsuario").get(0);
        assertEquals("40.4168", llamada.get("latitud"));
        assertEquals("-3.7038", llamada.get("longitud"));
        assertEquals("77", llamada.get("usuario"));
        assertEquals("0", llamada.get("tipo_usuario"));
        assertNull("con posici\u00f3n no hay aviso", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sinPosicionOfreceLosAjustes() {
        // Without a simulated fix GPSTracker has no position, so opening the screen shows the
        // settings alert; its positive button starts the location settings.
        VistaWebActivity web = abre(intent(AGENDA));
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(aviso.isShowing());
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(web).getNextStartedActivity().getAction());
    }

    @Test
    public void servicioWebDevuelveResultadoYLanzaLosFallos() throws Exception {
        // Called directly against the local service, which answers with RESULTADO 1 as a primitive
        // property.
        SoapObject respuesta = new CargaDatosServicioWeb().actualizaCoordenadasUsuario("40.4", "-3.7", "77", "0");
        assertTrue(respuesta.getProperty(0) instanceof SoapPrimitive);
        assertEquals("1", respuesta.getProperty("RESULTADO").toString());

        // Nothing is expected to listen on loopback port 1, so the call must end in IOException;
        // paraServicio clears the property afterwards.
        System.setProperty("servicioweb.url", "http://127.0.0.1:1/serviciosweb/ServicioApp.asmx");
        try {
            new CargaDatosServicioWeb().registraDispositivoID("a1", "k1", "77", "0");
            throw new AssertionError("sin servicio no hay respuesta");
        } catch (IOException esperado) {
            // the task catches it
        }
    }

    @Test
    public void sesionDeAnalitica() {
        // Same session logging as the splash: the start is logged on setup and the end on stop.
        Robolectric.buildActivity(VistaWebActivity.class, intent(AGENDA)).setup().stop();
        List<ShadowLog.LogItem> sesiones = ShadowLog.getLogsForTag("FlurryAgent");
        assertEquals("onStartSession VistaWebActivity", sesiones.get(0).msg);
        assertEquals("onEndSession VistaWebActivity", sesiones.get(1).msg);
    }
}
