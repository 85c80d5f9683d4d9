/*
 * Callback contract for connectWifi: a success flag below API 29, and a NetworkCallback from API
 * 29.
 */
package app.network;

import android.net.ConnectivityManager;

public interface WifiConnectListener {

    void onEnabled(boolean success);

    ConnectivityManager.NetworkCallback getAndroidQCallback();
}
