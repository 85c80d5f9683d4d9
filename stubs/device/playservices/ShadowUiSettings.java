package playservices;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the renderer's map controls (Play services, not rebuilt): it keeps what the app switches. */
@Implements(UiSettings.class)
public class ShadowUiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled = true;

    @Implementation
    protected void __constructor__(IUiSettingsDelegate delegate) {
    }

    @Implementation
    protected void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    @Implementation
    protected void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
