package playservices;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone's geocoding backend (on a phone with Play services, theirs; a host
 * service, not rebuilt): it knows the addresses a test gives it ({@link #know}) and answers the
 * platform Geocoder from them, for every Geocoder the app makes: a point gets the known addresses
 * within a kilometre of it, the nearest first; a name gets the known addresses whose name or lines
 * hold it.
 */
@Implements(Geocoder.class)
public class ShadowHostGeocoder {
    private static final List<Address> known = new ArrayList<>();

    /** The backend knows [address] from now on. */
    public static void know(Address address) {
        known.add(address);
    }

    /** The backend forgets all it was given. */
    public static void forget() {
        known.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> near = new ArrayList<>();
        for (Address address : known) {
            if (address.hasLatitude() && address.hasLongitude() && distance(address, latitude, longitude) <= 1000f) near.add(address);
        }
        near.sort(Comparator.comparingDouble(a -> distance(a, latitude, longitude)));
        return near.subList(0, Math.min(maxResults, near.size()));
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        String name = locationName.trim().toLowerCase(Locale.ROOT);
        List<Address> found = new ArrayList<>();
        for (Address address : known) {
            StringBuilder text = new StringBuilder(String.valueOf(address.getFeatureName()));
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) text.append('\n').append(address.getAddressLine(i));
            if (!name.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(name) && found.size() < maxResults) found.add(address);
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    private static float distance(Address address, double latitude, double longitude) {
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, address.getLatitude(), address.getLongitude(), metres);
        return metres[0];
    }
}
