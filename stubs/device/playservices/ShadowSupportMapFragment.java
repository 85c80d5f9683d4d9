package playservices;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the map renderer behind SupportMapFragment (Play services' host program, not
 * rebuilt): the fragment's map is a plain map object ({@link ShadowGoogleMap}) that keeps its
 * camera and calls the app's listeners; it is handed over on the main thread, as the renderer does
 * once it is ready. The fragment's own view stays an empty surface.
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = Shadow.newInstance(GoogleMap.class, new Class<?>[] {IGoogleMapDelegate.class}, new Object[] {null});
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
