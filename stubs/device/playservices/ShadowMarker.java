package playservices;

import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for a marker of Play services' renderer (not rebuilt): it keeps the position it was
 * added at, whether its info window shows and whether it was removed. (zzah is the renderer's
 * marker interface, which the stand-in has none of.)
 */
@Implements(Marker.class)
public class ShadowMarker {
    private LatLng position;
    private boolean infoWindowShown;
    private boolean removed;

    @Implementation
    protected void __constructor__(zzah delegate) {
    }

    void setUp(MarkerOptions options) {
        position = options.getPosition();
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
    }

    @Implementation
    protected void showInfoWindow() {
        infoWindowShown = !removed;
    }

    @Implementation
    protected void remove() {
        removed = true;
        infoWindowShown = false;
    }
}
