/*
 * Acts as the app's entry screen. On creation it asks GCM for a push registration, then, unless
 * launched with a "noticias" extra, checks connectivity. When connected it hides the status field
 * and web view and arms a two-second timer that opens InicioActivity and finishes this activity;
 * when offline it shows a message and a toast. Values are kept in the private preferences file
 * "MisPreferencias". Flurry sessions open in onStart and close in onStop, and onDestroy cancels
 * the pending timer. MyTask calls the web service in the background, then reports through
 * setRegistradoWS and starts the same timer.
 */
package galsano.apps.applanochemeconfunde;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gcm.GCMRegistrar;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
    /**
     * Set only by setRegistradoWS; a false value there triggers pruebaLlamadaWeb with id and key.
     */
    public boolean registradoSW = false;

    /**
     * Passed to pruebaLlamadaWeb by setRegistradoWS.
     */
    public String id = "";
    public String key = "";

    /**
     * A non-empty value means a news launch, where no timer is started and the activity stays
     * open.
     */
    String noticia = "";
    /**
     * Milliseconds the timer waits before leaving the splash screen.
     */
    private  long splashDelay = 2000; //2 segundos
    /**
     * Kept as a field so onDestroy can cancel a launch that is still pending.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

       
        // getExtras returns null when the intent carries no extras, hence the null check before
        // containsKey.
        Bundle reicieveParams = getIntent().getExtras();
        if (reicieveParams != null && reicieveParams.containsKey("noticias"))
            noticia=reicieveParams.getString("noticias");
        else
            noticia="";
        // Fixed to true, so the block below runs on every creation.
        boolean iniciarNormal = true;

        if (iniciarNormal)
        {
            // Registration is attempted for both news and normal launches, before any connectivity
            // check.
            registraId();
            if (noticia!=null && !noticia.equals(""))
            {
                //Estamos en una noticia.
                EditText texto = (EditText) findViewById(R.id.editTextPush);
                texto.setText("Conectado");
                texto.setVisibility(View.GONE);

                WebView wView = (WebView) findViewById(R.id.webViewMain);
                wView.setVisibility(View.GONE);
            }
            else
                reintentarConectar(true);
        }
    }

    public void onResume ()
    {
        super.onResume();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    public void reintentarConectar(boolean inicio)
    {
        // Any network reporting available and connected counts, whatever its type.
        if (checkConex(this))
        {
            setTitle("La Noche Me Confunde");
            // Starts the two-second timer that moves on to InicioActivity.
            botonesPrueba();
            EditText texto = (EditText) findViewById(R.id.editTextPush);
            texto.setText("Conectado");
            texto.setVisibility(View.GONE);

            WebView wView = (WebView) findViewById(R.id.webViewMain);
            wView.setVisibility(View.GONE);

        }
        else
        {
            // With inicio false, an offline check changes nothing on screen.
            if (inicio)
            {
                TextView textViewPush = (TextView) findViewById(R.id.editTextPush)	;
                textViewPush.setText("Conexi\u00f3n a internet no disponible, la aplicaci\u00f3n no podr\u00e1 cargar datos");
                textViewPush.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Conexi\u00f3n a internet no disponible, la aplicaci\u00f3n no podr\u00e1 cargar datos", Toast.LENGTH_LONG).show();


                WebView wView = (WebView) findViewById(R.id.webViewMain);
                wView.setVisibility(View.GONE);

            }
        }
    }



    /**
     * The "titulo" extra is always the literal text "titulo", whatever the URL.
     */
    public void lanzaWebViewNormal (String url)
    {
        Intent intent = new Intent(this, VistaWebActivity.class);
        intent.putExtra("web", url);
        intent.putExtra("titulo", "titulo");
        startActivity(intent);
    }

    public void temporiza ()
    {
        // run executes on the Timer's own background thread, not the UI thread.
        TimerTask task = new TimerTask()
        {
            @Override
            public void run() {
                lanza_pantalla_inicio();
                finish();
            }};

        timer = new Timer();
        // One-shot: fires once, 2000 ms after this call, then the timer is idle.
        timer.schedule(task,splashDelay);
    }

    public void botonesPrueba()
    {
            temporiza();
    }




    public void guarda(String nombre, String valor)
    {

        SharedPreferences prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(nombre, valor);
        // commit writes synchronously and returns whether it succeeded; that result is not used.
        editor.commit();
    }

    public String carga(String nombre)
    {

        SharedPreferences prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // A key never saved yields "no existe" rather than null.
        String aux = prefs.getString(nombre, "no existe");
        return aux;
    }


    public void activa1()
    {
        SharedPreferences prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);	//abrimos el SharedPreferences
        TextView textViewPush = (TextView) findViewById(R.id.editTextPush);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores whatever the status field currently shows under the key "usuario".
        editor.putString("usuario",textViewPush.getText().toString());
        editor.commit();	//guardamos los datos
    }

    public void activa2()
    {

        SharedPreferences prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        TextView textViewPush = (TextView) findViewById(R.id.editTextPush);
        String aux = prefs.getString("usuario", "no existe");
        // Before activa1 has run, this shows "no existe reload".
        textViewPush.setText(aux+" reload");
    }


    public void activa3()
    {
        String regId = GCMRegistrar.getRegistrationId(this);


        // Generamos la id de dispositivo que se usara en el servicio web push.
        if (regId.equals("")) // Comprobamos si se ha registrado anteriormente
        {
            // Registration completes asynchronously through GCM, so "Se registra" reports only
            // that a request was sent.
            GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID_TEST");
            TextView textViewPush = (TextView) findViewById(R.id.editTextPush)	;
            textViewPush.setText("Se registra");
        }
        else
        {
            TextView textViewPush = (TextView) findViewById(R.id.editTextPush)	;
            textViewPush.setText("Ya registrado."+regId);
        }

    }

    public void activa4()
    {

        String regId = GCMRegistrar.getRegistrationId(this);
        // Unregistering is only requested when an id is stored; the message reflects the request,
        // not its outcome.
        if (!regId.equals("")){
            GCMRegistrar.unregister(this);
            TextView textViewPush = (TextView) findViewById(R.id.editTextPush)	;
            textViewPush.setText("Se desregistra");
        }
        else
        {
            TextView textViewPush = (TextView) findViewById(R.id.editTextPush)	;
            textViewPush.setText("No esta registrado");
        }
    }

    public void lanza_pantalla_inicio()
    {

    	 Intent intent = new Intent(this, InicioActivity.class);
        startActivity(intent);
    }

    public void lanzaLogin()
    {

        Intent intent =	new Intent (this, LoginActivity.class);
        startActivity(intent);
    }
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Only request code 0 with RESULT_OK is handled; a scan result without "www" in it is
        // ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            try{
                String contents = intent.getStringExtra("SCAN_RESULT");
                String url = contents;
                if (url.contains("www"))
                {
                    Intent wintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(wintent);
                }

            }catch(Exception ex){
                return;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the menu empty.
        return true;
    }

    public void setRegistradoWS(Boolean valor)
    {
        // A null value counts as false.
        registradoSW=(valor!=null && valor);
        if (!registradoSW)
            pruebaLlamadaWeb(id,key);
    }

    public void pruebaLlamadaWeb (String id , String key)
    {
    }

    /**
     * Loops over every network without stopping early; an empty array yields false.
     */
    public static boolean checkConex(Context ctx)
    {
        boolean bTieneConexion = false;
        ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] redes = connec.getAllNetworkInfo();

        for (int i = 0; i < redes.length; i++) {
            if (redes[i].isAvailable() && redes[i].getDetailedState() == NetworkInfo.DetailedState.CONNECTED){
                bTieneConexion = true;
            }
        }
        return bTieneConexion;
    }

    public void registraId()
    {
        try{

            // These two calls throw the exceptions caught below when the device or the manifest
            // does not support GCM.
            GCMRegistrar.checkDevice(this);
            GCMRegistrar.checkManifest(this);

            // Generamos la id de dispositivo que se usara en el servicio web push.
            if (GCMRegistrar.getRegistrationId(this).equals("")) // Comprobamos si se ha registrado anteriormente
            {
                GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
                // Read right after the asynchronous register call, so the saved value may still be
                // empty.
                String aux = GCMRegistrar.getRegistrationId(this);
                guarda("registrationId", aux);
            }
        }catch (UnsupportedOperationException e)
        {
            String auxStr = ("El dispositivo no soporta GCM." + e);
        }catch (IllegalStateException e)
        {
            String auxStr =("El manifest no est\u00e1 bien configurado." + e);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Paired with onEndSession in onStop so each visible period is one analytics session.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the pending task from opening InicioActivity and finishing after this activity is
        // destroyed.
        if (timer != null) timer.cancel();
    }

    /**
     * Runs the web service call off the UI thread and continues the splash flow on the UI thread.
     */
    private class MyTask extends AsyncTask<Void , Void, Boolean>
    {
        /**
         * Shadow the activity's own id and key; set them through setIdKey before execute.
         */
        String id = "";
        String key = "";
        String textResult;


        public void setIdKey (String id, String key)
        {
            this.id=id;
            this.key=key;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                CargaDatosServicioWeb webService = new CargaDatosServicioWeb();
                webService.registrarNotificacionesSinUsuario (id,key);

            } catch (Exception e)
            {
                e.printStackTrace();
                // Keeps the failure text; the method still returns normally.
                textResult = e.toString();
            }
            // Always null, so onPostExecute passes null and setRegistradoWS treats it as false.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            setRegistradoWS (result);
            // The timer starts whatever the call's outcome, so the splash screen always moves on.
            temporiza();
            super.onPostExecute(result);
        }

    }

}
