package playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the host's Play services (a host program these machines lack, not rebuilt): the
 * availability check answers that the services of this folder are there. A test's own call
 * ({@link #setStatus}) takes them away, as on a phone without Play services.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    private static int status = ConnectionResult.SUCCESS;

    /** The answer of the checks from now on (ConnectionResult.SUCCESS or an error code). */
    public static void setStatus(int value) {
        status = value;
    }

    static int status() {
        return status;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return status;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return status;
    }
}
