package playservices;

import android.widget.FrameLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the renderer's view in a map fragment (Play services, not rebuilt): the renderer
 * itself never loads here, so the fragment's frame stays an empty map surface, and shows Play
 * services' own "unavailable" message only while {@link ShadowGoogleApiAvailability} reports them
 * missing.
 */
@Implements(DeferredLifecycleHelper.class)
public class ShadowDeferredLifecycleHelper {

    @Implementation
    protected void handleGooglePlayUnavailable(FrameLayout frame) {
        if (ShadowGoogleApiAvailability.status() != ConnectionResult.SUCCESS) {
            DeferredLifecycleHelper.showGooglePlayUnavailableMessage(frame);
        }
    }
}
