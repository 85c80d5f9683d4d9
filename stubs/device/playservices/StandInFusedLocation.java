/*
 * Calls are told apart by name and argument count.
 */
package playservices;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' fused location provider (a host service, not rebuilt): the
 * platform's LocationManager gives the last location (the newest of its enabled providers) and the
 * updates, which go to the app's LocationCallback on the looper it names. Only the members the app
 * calls are answered; any other one throws.
 */
final class StandInFusedLocation implements InvocationHandler {
    private final LocationManager locations;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private StandInFusedLocation(Context context) {
        locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static FusedLocationProviderClient create(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, new StandInFusedLocation(context));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName() + (args == null ? 0 : args.length)) {
            case "getLastLocation0":
                return Tasks.forResult(lastLocation());
            case "requestLocationUpdates3":
                // The library's other three-argument forms fall through to the exception here: one
                // with an Executor and a LocationCallback, and one with a LocationListener and a
                // Looper.
                if (args[1] instanceof LocationCallback) {
                    return Tasks.forResult(request((LocationRequest) args[0], (LocationCallback) args[1], (Looper) args[2]));
                }
                break;
            case "removeLocationUpdates1":
                if (args[0] instanceof LocationCallback) {
                    LocationListener listener = listeners.remove(args[0]);
                    if (listener != null) locations.removeUpdates(listener);
                    return Tasks.forResult(null);
                }
                break;
            case "hashCode0":
                return System.identityHashCode(proxy);
            case "equals1":
                return proxy == args[0];
            case "toString0":
                return "StandInFusedLocation";
            default:
        }
        throw new UnsupportedOperationException(method.toString());
    }

    private Location lastLocation() {
        Location newest = null;
        for (String provider : locations.getProviders(true)) {
            Location location = locations.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }

    private Void request(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : locations.getProviders(true)) {
            // Only the request's interval is used; its priority is dropped, unlike the library's
            // client, which honours it.
            locations.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, looper);
        }
        return null;
    }
}
