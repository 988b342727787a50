/*
 * Takes a single snapshot of the device position when it is constructed, and never updates it
 * afterwards. The GPS provider is asked first, and the network provider only if GPS gave nothing.
 * The getters read that snapshot and fall back to 0 when there is none, so callers check
 * canGetLocation first. showSettingsAlert is what a caller can show when there is no position.
 */
package galsano.apps.applanochemeconfunde;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's last known position, from the GPS provider or else the network provider.
 * canGetLocation is false when neither has one (or location is not allowed).
 */
public class GPSTracker {
    private final Context mContext;
    /**
     * Null until an enabled provider returns a last known fix; stays null if neither has one.
     */
    private Location location = null;

    public GPSTracker(Context context)
    {
        mContext = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String proveedor : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
                // Because of the null check, the network provider is never consulted once GPS has
                // given a fix, so a GPS fix always wins.
                if (location == null && locationManager.isProviderEnabled(proveedor)) {
                    location = locationManager.getLastKnownLocation(proveedor);
                }
            }
        } catch (SecurityException e) {
            // getLastKnownLocation throws SecurityException without location permission; the
            // tracker is then left without a position instead of failing construction.
            location = null;
        }
    }

    public boolean canGetLocation()
    {
        return location != null;
    }

    public double getLatitude()
    {
        // 0 is also a valid coordinate, which is why canGetLocation must be checked before
        // trusting this value or the longitude.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude()
    {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Offers the location settings; Cancelar closes the dialog.
     */
    public void showSettingsAlert()
    {
        // The dialog and the settings intent both use the constructor's Context, which must be an
        // Activity for the dialog to be shown.
        AlertDialog.Builder dialogo = new AlertDialog.Builder(mContext);
        dialogo.setTitle("Ajustes del GPS");
        dialogo.setMessage("La localizaci\u00f3n no est\u00e1 activada. \u00bfQuieres ir a los ajustes?");
        dialogo.setPositiveButton("Ajustes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        dialogo.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogo.show();
    }
}
