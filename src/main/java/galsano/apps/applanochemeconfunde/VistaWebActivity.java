/*
 * Hosts the portal's pages in a WebView and links them to native features. onCreate reads the
 * start URL, credentials and screen size from the launching intent, picks a cache mode from
 * connectivity, installs a navigation interceptor and a file-input chooser, then loads the page,
 * takes one location fix and registers for push messages. The interceptor and the logout path
 * write keys into the "MisPreferencias" shared preferences through guarda, and other methods read
 * them back through carga, so those preferences are the state that navigation, logout and the two
 * background tasks share. A picked file goes from method_to_open_file_chooser through
 * onActivityResult back to the page via mUploadMessage. The Flurry session opens in onStart and
 * closes in onStop.
 */
package galsano.apps.applanochemeconfunde;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.flurry.android.FlurryAgent;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VistaWebActivity extends Activity {
	
	/**
	 * Callback handed over by the WebView's file input; method_to_open_file_chooser stores it and
	 * onActivityResult passes it the chosen Uri, or null on cancel.
	 */
	private ValueCallback<Uri> mUploadMessage;
    /**
     * Camera target file, recorded before the chooser starts so onActivityResult can use it when
     * the result intent carries no data.
     */
    private Uri outputFileUri=null;
	/**
	 * Request code that lets onActivityResult tell the chooser's result apart from other results.
	 */
	private final static int FILECHOOSER_RESULTCODE=1;
	/**
	 * Log tag is taken from MainActivity's simple name, so this screen's log lines carry that tag.
	 */
	private static final String TAG = MainActivity.class.getSimpleName();
	private String mCameraPhotoPath;
	private ValueCallback<Uri[]> mFilePathCallback;
	
	public GoogleCloudMessaging gcm;
	public GPSTracker gps;
	LocationManager locManager = null;
	LocationListener locListener = null;
	/**
	 * URL of the first page; actualizaLogin and postData post the login form to it.
	 */
	String webOrigen = "";
	String usuario = "";
	String password = "";
	String id_facebook = "";
	/**
	 * Last URL the interceptor saw, also persisted under the "webActual" key.
	 */
	String webActual = "";
	Boolean primerAcceso = true;
	/**
	 * Tab name from the intent; the value "login" stops lanzaLogin from starting LoginActivity and
	 * leads onCreate to read the saved webActual.
	 */
	String pestanaActiva = "0";
	/**
	 * One progress dialog shared by all page loads; null means none is showing, and onPageStarted
	 * creates one only in that case.
	 */
	ProgressDialog dialogo = null;
	/**
	 * With redirect, lets the page callbacks tell a redirect chain from a single load;
	 * loadingFinished is false between a page's start and its finish.
	 */
	boolean loadingFinished = true;
	boolean redirect = false;
	/**
	 * Screen size from the intent, static so every instance sees the last values; actualizaLogin
	 * appends them to the login form only when both are non-zero.
	 */
	public static int d_width=0;
	public static int d_height=0;
	
	/**
	 * Set once a chooser result has been passed to the page.
	 */
	public boolean photo_is_loaded=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Window features must be requested before setContentView, or the framework throws.
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vista_web);
		WebView webView = (WebView) findViewById(R.id.webViewMain);
		Bundle reicieveParams = getIntent().getExtras();
		String web = reicieveParams.getString("web");
		String titulo = reicieveParams.getString("titulo");
		usuario = reicieveParams.getString("login");
		password = reicieveParams.getString("password");
		id_facebook = reicieveParams.getString("id_facebook");
		
		// getInt yields 0 for a missing key, which makes actualizaLogin leave out the size fields.
		d_height=reicieveParams.getInt("height_dispositivo");
		d_width=reicieveParams.getInt("width_dispositivo");
		pestanaActiva = reicieveParams.getString("pestana");
		
		if (pestanaActiva != null && !pestanaActiva.equalsIgnoreCase("")) {
			if (pestanaActiva.equalsIgnoreCase("login")) {
				// carga returns "no existe" for an absent key, so the test below excludes both
				// that marker and an empty string before reusing the saved URL.
				webActual = carga("webActual");
				if (!webActual.equalsIgnoreCase("") && !webActual.equalsIgnoreCase("no existe") && primerAcceso == false) {
					web = webActual;
					
				}
			}
		}
		
		// A missing login becomes "" so the equalsIgnoreCase calls here and in actualizaLogin
		// cannot throw.
		if (usuario == null) usuario = "";
		
		webOrigen = web;
		if (primerAcceso) primerAcceso = false;
		// With no URL in the intent, the login page in LoginActivity.WEB_LOGIN is loaded instead.
		if (webOrigen == null || webOrigen.equalsIgnoreCase("")) webOrigen = LoginActivity.WEB_LOGIN;
		web = webOrigen;
		
		//Si el titulo viene con algo, le ponemos ese titulo a la pantalla de vistaweb
		if (titulo != null && titulo != "") {
			setTitle(titulo);
		}

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		// Application cache is capped at 1024*1024*8 = 8,388,608 bytes and stored in the app's
		// private cache directory.
		webView.getSettings().setAppCacheMaxSize( 1024*1024*8 );
		String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
		Log.e(TAG, "appCachePath = " + appCachePath);
		webView.getSettings().setAppCachePath( appCachePath );
		webView.getSettings().setAllowFileAccess( true );
		webView.getSettings().setAppCacheEnabled( true );
		// The cache mode is chosen only on a fresh start; on a re-creation with saved state it
		// keeps the WebView's default.
		if ( savedInstanceState == null ) { // fresh start
		if ( isNetworkAvailable() ) {
		Log.e(TAG, "we have a network connection" );
		webView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT );
		} else {
		Log.e(TAG, "we don't have a network connection" );
		// Offline, pages are served only from cache, so anything seen earlier can still open and
		// anything else fails.
		webView.getSettings().setCacheMode( WebSettings.LOAD_CACHE_ONLY );
		}
		}
		
		if (esUrlValida(web)) {
			webView.setWebViewClient(new MyWebViewClient());
			// The openFileChooser methods are not part of the public WebChromeClient API, hence no
			// @Override; each forwards with a fixed MIME filter and ignores acceptType and
			// capture, so the two-argument form allows any type and the others allow images only.
			webView.setWebChromeClient(new WebChromeClient() 
			{
				
				@SuppressWarnings("unused")
                public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                    method_to_open_file_chooser(uploadMsg,"image/*" );
                }

                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                    method_to_open_file_chooser(uploadMsg, "*/*");
                }
                
                @SuppressWarnings("unused")
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    method_to_open_file_chooser(uploadMsg, "image/*");
                }
			
			});
		
			// With a login present, actualizaLogin posts the credentials to webOrigen and then a
			// plain load of the same URL is started.
			if (!usuario.equalsIgnoreCase("")) {
				actualizaLogin();
				webView.loadUrl(web);
			}
			else {
				webView.loadUrl(web);
			}
		}
		else {
			// htmlEncode escapes the rejected value so it shows as text rather than markup.
			String summary = "<html><body><b>No es una url válida. Resultado:"+TextUtils.htmlEncode(web)+"</b></body></html>";
			webView.loadData(summary, "text/html", null);
		}
		
		
		// Location and push registration start only after the first load has been issued; both
		// hand their network work to AsyncTasks.
		comenzarLocalizacion();
		
		//Registro plataforma de servicios
		registroDispositivoId();
		
	}
	
	
	
	 /**
	  * Builds a name such as "JPEG_yyyyMMdd_HHmmss_"; createTempFile adds random characters before
	  * ".jpg" and creates an empty file in the public Pictures folder.
	  */
	 private File createImageFile() throws IOException {
	        // Create an image file name
		 	
	        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
	        String imageFileName = "JPEG_" + timeStamp + "_";
	        File storageDir = Environment.getExternalStoragePublicDirectory(
	                Environment.DIRECTORY_PICTURES);
	        File imageFile = File.createTempFile(
	            imageFileName,  /* prefix */
	            ".jpg",         /* suffix */
	            storageDir      /* directory */
	        );
	        return imageFile;
	    }
	 
	 /**
	  * Shows one chooser that offers the gallery or content providers filtered by res, plus the
	  * camera as an extra initial choice. The camera writes straight into a new file IMG_<current
	  * millis>.jpg under Pictures/AppPortalNocturno, created on demand by mkdirs. outputFileUri is
	  * set before launching so that a camera result with no data can still be resolved.
	  */
	 public void method_to_open_file_chooser(ValueCallback<Uri> uploadMsg,String res)
	 {
		 mUploadMessage = uploadMsg;
		 
		 try 
         {
             File imageStorageDir = new File(
                     Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppPortalNocturno");
             if (!imageStorageDir.exists()) {
                 imageStorageDir.mkdirs();
             }
             File file = new File(
                     imageStorageDir + File.separator + "IMG_"
                             + String.valueOf(System.currentTimeMillis())
                             + ".jpg");
             outputFileUri = Uri.fromFile(file);
             Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
             captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
             Intent i = new Intent(Intent.ACTION_GET_CONTENT);
             i.addCategory(Intent.CATEGORY_OPENABLE);
             i.setType(res);
             Intent chooserIntent = Intent.createChooser(i, "Selecciona una imagen");
             chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] { captureIntent });
             startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
         }
         catch(Exception e){
         }
	 }
	 
	 
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent intent)
		{ 
		 
		 // Only the chooser's request code is handled; any other result is ignored.
		 if(requestCode==FILECHOOSER_RESULTCODE) 
			{
			Uri result = null;	
			
		    // Without a pending callback there is nothing to answer, so the result is dropped.
		    if (null == mUploadMessage) return;

		        /**
		     * Functionality for normal images
		     *
		     */
		   
		        
		        try
		        {
		            // A cancel or failure passes null, which tells the page no file was picked.
		            if(resultCode != RESULT_OK) 
		            {
		                result = null;	
		            } 
		            else 
		            {	
		                // retrieve from the private variable if the intent carries no data
		                result = intent == null || intent.getData() == null ? outputFileUri : intent.getData();
		                if (result != null) {
		                	
		                	// Shows the file name as the text after the last slash, e.g.
		                	// ".../AppPortalNocturno/IMG_1700000000000.jpg" gives
		                	// "IMG_1700000000000.jpg".
		                	int pos_final=result.toString().lastIndexOf("/");
		                	String filaname_image=result.toString().substring(pos_final+1);
		                	Toast toast = Toast.makeText(getApplicationContext(), "Foto elegida: "+filaname_image+" , pulsa botón Subir y espera unos segundos.", Toast.LENGTH_LONG);
						    toast.setGravity(Gravity.CENTER, 0, 0);
						    toast.show();
		                }
		            }

		        }
		        catch(Exception e)
		        {

		        }

		        // The callback is answered on both the OK and the cancel path.
		        mUploadMessage.onReceiveValue(result);
		       
		       
		        this.photo_is_loaded=true;
			}
			
		}

		 
		 
		 /**
		  * Shows texto in a dialog whose single OK button just closes it.
		  */
		 public void show_message_upload_photo(String texto)
		 {
			 AlertDialog.Builder dialogo1 = new AlertDialog.Builder(VistaWebActivity.this);
			 dialogo1.setTitle("Aviso");
			 dialogo1.setIcon(R.drawable.icon_dialogo);
			 dialogo1.setMessage(texto);
			 dialogo1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				 public void onClick(DialogInterface dialogo1, int id) {
					 dialogo1.cancel();
				 }});
	        dialogo1.show();
		 }

	    @Override
	    protected void onResume() {
	        super.onResume();
	    }
	
	/**
	 * When the active tab is "login" the credentials are re-posted in place; otherwise
	 * LoginActivity is brought up with CLEAR_TOP and this screen finishes, so back does not return
	 * here.
	 */
	public void lanzaLogin()
	{
		boolean noLanzar = false;
		if (pestanaActiva != null && !pestanaActiva.equalsIgnoreCase("")) {
			if (pestanaActiva.equalsIgnoreCase("login")) {
				noLanzar = true;
			}
		}
		if (noLanzar == false) {
			//llamamos al activity de login:
			Intent next = new Intent(this, LoginActivity.class);
			next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(next);
			finish();
		}
		else
			actualizaLogin();
		
	}
	
	/**
	 * Persisted login keys are blanked before the Facebook logout starts, so anything that reads
	 * them later sees empty values; the screen change happens later in the logout callback.
	 */
	public void desconectar()
	{
		guarda("usuario", "");
		guarda("idusuario", "");
		guarda("password", "");
		guarda("webActual", "");
		guarda("tipo_usuario", "");
		usuario = "";
		password = "";
		logoutFromFacebook();
		
	}
	
	/**
	 * The "logout"="1" extra tells InicioActivity why it was opened; CLEAR_TOP and finish drop
	 * this screen from the back stack.
	 */
	public void recarga_pantalla_inicio()
	{
		//llamamos al activity de inicio:
		Intent next = new Intent(this, InicioActivity.class);
		next.putExtra("logout", "1");
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
		finish();
		
	}
	
	//Funcion logout de Facebook
	public void logoutFromFacebook() {
		 // to disable local cookie cache
		 CookieManager cookieManager = CookieManager.getInstance();
		 // Clears every WebView cookie, not only Facebook's, so portal sessions held in cookies
		 // end too.
		 cookieManager.removeAllCookie();

		 // Token and expiry are reset to null and 0 before the remote logout, so onComplete stores
		 // these cleared values.
		 final Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		 final SharedPreferences mPrefs = getSharedPreferences("MisPreferencias",MODE_PRIVATE);
	     facebook.setAccessToken(null);
	     facebook.setAccessExpires(0);
		 
		 AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(facebook);
		 
		 // The error callbacks are empty, so only a completed logout writes the preferences and
		 // opens the start screen.
		 mAsyncRunner.logout(VistaWebActivity.this,
				 new AsyncFacebookRunner.RequestListener() {
			
			
			@Override
			public void onFacebookError(FacebookError e, Object state) {
				
			}
			
			@Override
			public void onFileNotFoundException(FileNotFoundException e, Object state) {
				
			}
			
			@Override
			public void onIOException(IOException e, Object state) {
				
			}
			
			
			@Override
			public void onMalformedURLException(MalformedURLException e, Object state) {
				
			}
			
			
			@Override
			public void onComplete(String response, Object state) {
				
				Log.d("Logout from Facebook", response);
				
				SharedPreferences.Editor editor = mPrefs.edit();
				editor.putString("access_token", facebook.getAccessToken());
				editor.putLong("access_expires", facebook.getAccessExpires());
				editor.commit();
				
				// redirect to inicio activity
				recarga_pantalla_inicio();
				
			}
		});
		 
	}
	
	
	/**
	 * Tries the store app through the market: scheme and falls back to the web listing when no
	 * activity handles it.
	 */
	public void valida_app_en_google_play()
	{
		//user is sent to the app's Google Play page
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try 
		{
		    startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
		    startActivity(new Intent(Intent.ACTION_VIEW,
		    		Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
		}
	}
	
	/**
	 * ACTION_DIAL only opens the dialer with the tel: URL filled in; the user still places the
	 * call.
	 */
	private void start_call(String url)
	{
		Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
	    phoneCallIntent.setData(Uri.parse(url));
	    startActivity(phoneCallIntent);
	}
	
	/**
	 * Opens a mail chooser with the address as sole recipient, a fixed subject and an empty body.
	 */
	private void open_mail(String url)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        i.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { url });
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Contacto con Portal Nocturno");
        i.putExtra(android.content.Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(i, ""));
	}
	
	/**
	 * Logs the user in by POSTing a form inside the WebView, so the server's session cookies land
	 * in the WebView. Example: login "user1", password "a b", size 720x1280 gives
	 * "login=user1&password=a+b&movil=1&w=720&h=1280", since URLEncoder turns spaces into "+". It
	 * does nothing when usuario is empty.
	 */
	public void actualizaLogin()
	{
		try {
			if (!usuario.equalsIgnoreCase("")) {
				
				String datos_post = "login=" + URLEncoder.encode(usuario, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") + "&movil=1";
				if (d_width!=0 && d_height!=0)
				   datos_post=datos_post+"&w="+d_width+"&h="+d_height;
				byte[] post = EncodingUtils.getBytes(datos_post, "UTF-8");
				WebView webView = (WebView) findViewById(R.id.webViewMain);
				webView.postUrl(webOrigen, post);
			}
		} catch(Exception e) {
			String error = e.toString();
		}
		
	}
	
	/**
	 * Sends the same login form through Apache HttpClient rather than the WebView, on the calling
	 * thread, and passes I/O errors to the caller.
	 */
	public void postData(String usuario, String password) throws ClientProtocolException, IOException {
		    // Create a new HttpClient and Post Header
		    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		    nameValuePairs.add(new BasicNameValuePair("login", usuario));
		    nameValuePairs.add(new BasicNameValuePair("password", password));
		    nameValuePairs.add(new BasicNameValuePair("movil", "1"));
		    HttpClient httpclient = new DefaultHttpClient();
	         HttpPost httppost = new HttpPost(webOrigen);
	         httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	         HttpResponse response = httpclient.execute(httppost);
	         String sResponse = response.toString();
	}
	

    // Goes back to the previous page in the WebView.
	public void atras()
	{
		WebView webView = (WebView) findViewById(R.id.webViewMain);
		webView.goBack();
	}
	
	
	/**
	 * The cache mode stays on the settings, so later loads keep LOAD_DEFAULT as well.
	 */
	public void lanzaWebViewNormal(String url)
	{
		WebView webView = (WebView) findViewById(R.id.webViewMain);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.loadUrl(url);
	}
	
	/**
	 * Only cached copies are used from now on; uncached URLs fail until the mode changes again.
	 */
	public void lanzaWebViewNormalSoloCache(String url)
	{
		WebView webView = (WebView) findViewById(R.id.webViewMain);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
		webView.loadUrl(url);
	}
	
	/**
	 * True whenever the system reports an active network.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null;
	}
	
	public boolean esUrlValida(String url) {
		if (url.contains("http") || url.contains("www"))
			return true;
		else
			return false;
	}
	
	/**
	 * Intercepts navigation to persist the current URL, trigger native actions and track page
	 * loads for the progress dialog.
	 */
	private class MyWebViewClient extends WebViewClient {
		
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load the URL itself; true keeps it from loading,
			// which is done only for the rating link, tel: and mailto:.
			boolean abrir = false;
			
			// Every navigation is saved first, so it is stored even for URLs handed to other apps.
			webActual = url;
			guarda("webActual", webActual);
			
			// Logout, login and profile URLs still load in the WebView after their side effects
			// run.
			if (url.contains("personal/usuarios/desconectar.asp"))
			{
				desconectar();
			}
			if (url.contains("/v_portal/usuarios/login.asp"))
			{
				actualizaLogin();
			}
			
			// Stores everything after the first "=", e.g.
			// "...appmovil_perfil-nuevo.asp?idusuario=42" saves "42".
			if (url.contains("/v_portal/aamd/appmovil_perfil-nuevo.asp?idusuario=")) {
				int pos_id_registro = url.indexOf("=");
				String id_usuario_registro = url.substring(pos_id_registro+1);
				guarda("idusuario", id_usuario_registro);
			}
			
			
			if (url.contains("/key/app-menu/califica-la-app_54_1_ap.html"))
			{
				valida_app_en_google_play();
				abrir=true;
			}
			else if (url.contains("tel:"))
			{
				start_call(url);
				abrir=true;
			}
			else if (url.contains("mailto:"))
			{
				String url_mail=url;
				// The address is the text after the last colon of the mailto URL.
				int aux=url_mail.lastIndexOf(":");
				String e_mail=url_mail.substring(aux+1);
				open_mail(e_mail);
				abrir=true;
				
			}
			return abrir;
		}
		
		 @Override
	        public void onPageStarted(WebView view, String url, Bitmap favicon) {
	            // A page that starts before the previous one finished is treated as a redirect.
	            if  (!loadingFinished){
	                redirect = true;
	            }
	            loadingFinished = false;
	            // A dialog is created only if none is showing, so a chain of redirects shows one
	            // dialog; setCancelable(false) keeps back from closing it.
	            if (dialogo == null) {
		            dialogo = new  ProgressDialog( VistaWebActivity. this );
		            dialogo .setMessage("Cargando..." );
		            dialogo .setCancelable(false);
		            dialogo .show();
	            }
	        }

	        @Override
	        public void onLoadResource(WebView view, String url) {
	        }

	        @Override 
	        public void onPageFinished(WebView view, String url) {
	            // Trace: a plain load has start (loadingFinished=false), then finish with redirect
	            // false, giving loadingFinished=true and a dismiss. In the chain A started, B
	            // started (redirect=true), A finished, the else branch resets both flags and
	            // cancels the dialog, so in both cases the dialog closes on the first finish.
	            if (!redirect) {
	               loadingFinished  = true ;
	            }

	            if (loadingFinished && !redirect) {
	            	if(dialogo!=null && dialogo.isShowing()){
	            		dialogo.dismiss();
	            		dialogo =null;
	            	}
				}
	            else
	            {
		            redirect = false;
		            loadingFinished  = true ;
				    try{
						if(dialogo!=null && dialogo.isShowing())
								dialogo.cancel();
				    }
					catch (IllegalArgumentException e){
						
					}
					catch (Exception e){
					}
					finally{
						// dialogo is cleared even if cancel throws, so the next load can create a
						// fresh dialog.
						dialogo=null;
					}
	            	
	            	
	            }

	        }

	}
	

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without inflating anything shows an empty menu.
		return true;
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig); 
	}
	

	
	/**
	 * commit writes synchronously, so a carga right after sees the value.
	 */
	public void guarda(String nombre, String valor)
	{
		SharedPreferences prefs = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(nombre, valor);
		editor.commit();
	}
	
	public String carga(String nombre)
	{
		SharedPreferences prefs = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
	    // "no existe" is the marker for an absent key; callers compare against it and not against
	    // null.
	    String aux= prefs.getString(nombre, "no existe");
	    return aux;
	}
	
	public void registraId()
	{
	}
	
	/**
	 * Reads the device's ANDROID_ID and a GCM registration id, stores both, and sends them with
	 * the user id to the web service in a background task.
	 */
	private void registroDispositivoId() {
		String idDispositivo = "";
		String keyDispositivo = "";
		//Registro en el dispositivo algún identificador que pueda ser añadido al servicio web
		idDispositivo =
		Settings.Secure.getString(getBaseContext().getContentResolver(),
		Settings.Secure.ANDROID_ID);
		
		// checkDevice throws UnsupportedOperationException without GCM support and checkManifest
		// throws IllegalStateException for a wrong manifest; both are caught below and
		// registration stops.
		try {
			// Comprobar que el dispositivo tiene soporte para GCM
			// noinspection ResourceType
			GCMRegistrar.checkDevice(this);
			
			// Si el dispositivo tiene soporte, se realiza el registro.
			// Comprobar opción en el AndroidManifest
			// noinspection ResourceType
			GCMRegistrar.checkManifest(this);
			
			
			// The id is read again right after register; if it is still empty, an empty value is
			// what gets saved under "registrationId".
			String myRegId=GCMRegistrar.getRegistrationId(this);
			if (myRegId.equals("")) {
				 GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
				 myRegId = GCMRegistrar.getRegistrationId(this);  
				 guarda("registrationId", myRegId);
			}
			keyDispositivo=myRegId;
			
			if (idDispositivo != null && keyDispositivo != null && !idDispositivo.equalsIgnoreCase("") && !keyDispositivo.equalsIgnoreCase("")) {
				//a este guarda tb se podría pasar un tipo de id
				guarda("idDispositivo",idDispositivo);
				guarda("keyDispositivo",keyDispositivo);
			}
			if (keyDispositivo != "") {
				RegistroDispositivoTask task = new RegistroDispositivoTask();
				// The user id comes from "idusuario" only when tipo_usuario is "0"; any other
				// value, including the "no existe" marker, uses "idfacebook".
				String tipo_usuario = carga("tipo_usuario");
				if (tipo_usuario.equals("0")) {
					task.usuario = carga("idusuario");
				}
				else {
					task.usuario = carga("idfacebook");
				}
				task.iddispositivo = idDispositivo;
				task.keydispositivo = keyDispositivo;
				task.tipo_usuario = tipo_usuario;
				task.execute((Void)null); //Envía al doinbackground del framework
			}
		}catch (UnsupportedOperationException e) {
			String msg = "El dispositivo no soporta GCM."+e;
		}
		catch (IllegalStateException e) {
			String msg = "El manifest no está bien configurado."+e;
		}
	}
	
	
	/**
	 * Fields must be set before execute; doInBackground calls the service only when all four are
	 * non-empty and returns false only when it throws, and onPostExecute ignores the result.
	 */
	public class RegistroDispositivoTask extends AsyncTask<Void, Void, Boolean> {
		
		public String iddispositivo = "";
		public String keydispositivo = "";
		public String usuario = "";
		public String tipo_usuario = "";
		
		@Override
		protected Boolean doInBackground(Void... params) {
		try {
			
			CargaDatosServicioWeb sw = new CargaDatosServicioWeb();
			if (!usuario.equalsIgnoreCase("") && !tipo_usuario.equalsIgnoreCase("") && !iddispositivo.equalsIgnoreCase("") && !keydispositivo.equalsIgnoreCase("")){
				sw.registraDispositivoID(iddispositivo, keydispositivo, usuario, tipo_usuario);
			}
		} catch (Exception e) {
			return false;
		}
		return true;
		}
		
		@Override
		protected void onPostExecute(final Boolean success) {
		super.onPostExecute(success);
		}
	}
	
	
	/**
	 * Sends the given coordinates to the web service for the user picked as in
	 * registroDispositivoId; the doubles become strings such as "40.4168".
	 */
	private void mostrarPosicion(double latitud, double longitud) {
		ActualizaCoordenadasTask task = new ActualizaCoordenadasTask();
		String tipo_usuario = carga("tipo_usuario");
		if (tipo_usuario.equals("0")) {
			task.usuario = carga("idusuario");
		}
		else {
			task.usuario = carga("idfacebook");
		}
		task.latitudValor = String.valueOf(latitud);
		task.longitudValor = String.valueOf(longitud);
		task.tipo_usuario = tipo_usuario;
		task.execute((Void)null); //Envía al doinbackground del framework
	}
	
	/**
	 * Takes one position when the screen is created and sends it; if no location can be had,
	 * GPSTracker's settings alert is shown instead.
	 */
	private void comenzarLocalizacion()
    {
		gps = new GPSTracker(this);
        if (gps.canGetLocation()) {
		    double latitude = gps.getLatitude();
		    double longitude = gps.getLongitude();
		    mostrarPosicion(latitude, longitude);
        } else { 
			gps.showSettingsAlert();
        }
    }
	
	/**
	 * Same contract as RegistroDispositivoTask: the service is called only when all four fields
	 * are non-empty, and false means it threw.
	 */
	public class ActualizaCoordenadasTask extends
	AsyncTask<Void, Void, Boolean> {
	
		public String latitudValor = "";
		public String longitudValor = "";
		public String usuario = "";
		public String tipo_usuario = "";
		
		@Override
		protected Boolean doInBackground(Void... params) {
		try {
			CargaDatosServicioWeb sw = new CargaDatosServicioWeb();
			if (!usuario.equalsIgnoreCase("") && !latitudValor.equalsIgnoreCase("") && !longitudValor.equalsIgnoreCase("") && !tipo_usuario.equalsIgnoreCase("")){
				sw.actualizaCoordenadasUsuario(latitudValor, longitudValor, usuario, tipo_usuario);
			}
		} catch (Exception e) {
			return false;
		}
		return true;
		}
		@Override
		protected void onPostExecute(final Boolean success) {
			super.onPostExecute(success);
			
		}
	}

	/**
	 * Reads a status code from one of two reply shapes: if the first property is a SoapObject its
	 * children are scanned for a "resultado" entry (case-insensitive, last match wins), and if it
	 * is a primitive the property named "RESULTADO" is read. The status codes reach only
	 * comment-only branches, so no action follows.
	 */
	protected void parseaDatosCoordenadas(SoapObject datos) {
	
		if (datos != null) {
			String resultado="";
			if(datos.getProperty(0) instanceof SoapObject){ //es un array
				// Parseamos el resultado del servicio
				SoapObject RepInfo = (SoapObject) datos.getProperty(0);
				for (int i = 0; i < RepInfo.getPropertyCount(); i++) {
					PropertyInfo info = new PropertyInfo();
					RepInfo.getPropertyInfo(i, info);
					if (info.name.equalsIgnoreCase("resultado")) {
						Object aux = info.getValue();
						resultado = aux.toString();
					}
				}
			} else if (datos.getProperty(0) instanceof SoapPrimitive) { //envia un solo valor
				SoapPrimitive dato = (SoapPrimitive) datos.getProperty("RESULTADO");
				resultado = dato.toString();
				
			}
			
			if (resultado.equalsIgnoreCase("1")) { 
				// localización enviada correctamente
			} else if (resultado.equalsIgnoreCase("-1")) {
				// no hay usuario logueado
			} else if (resultado.equalsIgnoreCase("-2")) {
				// login incorrecto
			}
			else if (resultado.equalsIgnoreCase("-3")) {
				// no hay coordenadas
			}
			else if (resultado.equalsIgnoreCase("-4")) {
				// el usuario no concuerda con el id del dispositivo
			}
			
		}
		
	}

	
	@Override
	protected void onStart() {
	  super.onStart();
	  
	  // The analytics session spans the time the screen is visible and ends in onStop.
	  FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	
	@Override
	protected void onStop() {
	  super.onStop();
	  
	  FlurryAgent.onEndSession(this);
	}
}
