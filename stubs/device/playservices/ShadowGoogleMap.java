/*
 * Keeps the map's state in its own fields and hands the camera-idle call to a post on the main
 * looper, so a test sees it only once that looper runs.
 */
package playservices;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the map object of Play services' renderer (not rebuilt): it keeps its camera
 * position, type, markers and settings, and calls the app's listeners as the renderer would: the
 * camera-idle listener once a camera move has ended. Nothing is drawn.
 */
@Implements(GoogleMap.class)
public class ShadowGoogleMap {
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private UiSettings uiSettings;
    private GoogleMap.OnCameraIdleListener cameraIdleListener;
    private GoogleMap.OnMarkerDragListener markerDragListener;
    private GoogleMap.OnMyLocationButtonClickListener myLocationButtonClickListener;

    /**
     * The delegate is ignored, unlike the library's map, which forwards each call to it; every
     * method below answers from this object's fields.
     */
    @Implementation
    protected void __constructor__(IGoogleMapDelegate delegate) {
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    /** The update's camera (as {@link ShadowCameraUpdateFactory} makes it) takes effect at once; the camera is idle after it. */
    @Implementation
    protected void moveCamera(CameraUpdate update) {
        camera = (CameraPosition) ObjectWrapper.unwrap(update.zza());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = Shadow.newInstance(Marker.class, new Class<?>[] {zzah.class}, new Object[] {null});
        ((ShadowMarker) Shadow.extract(marker)).setUp(options);
        return marker;
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = Shadow.newInstance(UiSettings.class, new Class<?>[] {IUiSettingsDelegate.class}, new Object[] {null});
        }
        return uiSettings;
    }

    @Implementation
    protected int getMapType() {
        return mapType;
    }

    @Implementation
    protected void setMapType(int type) {
        mapType = type;
    }

    @Implementation
    protected boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    @Implementation
    protected void setOnMarkerDragListener(GoogleMap.OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    @Implementation
    protected void setOnMyLocationButtonClickListener(GoogleMap.OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }
}
