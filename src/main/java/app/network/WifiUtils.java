/*
 * Joins, releases and inspects Wi-Fi networks, using NetworkRequest and ConnectivityManager
 * callbacks from API 29 and saved WifiConfiguration entries below it. connectWifi and
 * releaseNetwork both look up saved entries through findConfiguredNetwork, and both reach
 * WifiManager through getWifiManager. bindWifiAnd4gNetwork pins this process's traffic to Wi-Fi
 * when cellular is also present.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WifiUtils {

    /**
     * Scans every network the system reports and records whether Wi-Fi and cellular transports
     * exist. When several Wi-Fi networks exist, the last one seen is kept.
     */
    public static void bindWifiAnd4gNetwork(Context context) {
        boolean hasWifi = false;
        boolean has4G = false;
        Network wifiNetwork = null;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null && connManager.getAllNetworks() != null) {
            Network[] networks = connManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
                // The else-if means a network that has both transports counts only as Wi-Fi.
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    hasWifi = true;
                    wifiNetwork = network;
                } else if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    has4G = true;
                }
            }
        }
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log("WifiUtils", "hasWifi = " + hasWifi + " / has4G = " + has4G);
        // Binding happens only when both transports are present, so with Wi-Fi alone or cellular
        // alone the process keeps the system default network.
        if (wifiNetwork != null && hasWifi && has4G) {
            connManager.bindProcessToNetwork(wifiNetwork);
        }
    }

    /**
     * From API 29 it clears the process binding and unregisters the callback, and disableNetwork
     * is ignored there. Below 29 it acts only when disableNetwork is true, disconnecting and then
     * disabling the saved entry for the network that was active.
     */
    public static void releaseNetwork(Context context, ConnectivityManager.NetworkCallback callback, boolean disableNetwork) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                connectivityManager.bindProcessToNetwork(null);
                if (callback != null) {
                    connectivityManager.unregisterNetworkCallback(callback);
                }
            } else if (disableNetwork) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // The SSID is read before disconnecting so the saved-entry lookup matches the
                // network that was connected.
                String currentSsid = getCurrentSsid(context);
                wifiManager.disconnect();
                WifiConfiguration configuredNetwork = findConfiguredNetwork(context, currentSsid);
                if (configuredNetwork != null) {
                    WifiManager apiManager = getWifiManager(context);
                    if (apiManager != null) {
                        apiManager.disableNetwork(configuredNetwork.networkId);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure on either path is swallowed and only logged, so callers get no sign that
            // the release did not happen.
            org.apache.commons.compress.archivers.sevenz.SdkUtils.log("WifiUtils", "system error");
        }
    }

    /**
     * From API 29 it asks the system for a hidden-SSID Wi-Fi network without requiring internet
     * access, and results arrive only through the listener's callback. Below 29 it reuses or adds
     * a saved configuration, enables it and reports the boolean through onEnabled.
     */
    public static void connectWifi(Context context, String ssid, WifiConnectListener listener) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setIsHiddenSsid(true).setSsid(ssid);
            String password = "";
            // The password is empty here, so no WPA2 passphrase is set and the request describes
            // an open network.
            if (!TextUtils.isEmpty(password)) {
                builder.setWpa2Passphrase(password);
            }
            WifiNetworkSpecifier wifiNetworkSpecifier = builder.build();
            // Removing NET_CAPABILITY_INTERNET lets the request match a network that offers no
            // internet route.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(wifiNetworkSpecifier)
                    .build();

            // With no callback from the listener, no request is made and onEnabled is not called
            // on this path, so the caller hears nothing.
            if (listener.getAndroidQCallback() != null) {
                connectivityManager.requestNetwork(request, listener.getAndroidQCallback());
            }
        } else {
            // A saved entry whose quote-stripped SSID matches is reused as is; only when none
            // exists is a new configuration built.
            WifiConfiguration config = findConfiguredNetwork(context, ssid);
            int netId;
            WifiManager apiManager = getWifiManager(context);
            if (config == null) {
                int securityType;
                String password = "";
                // An empty password selects type 0 (open) and a non-empty one selects type 4; this
                // type then picks the branch below.
                if (TextUtils.isEmpty(password)) {
                    securityType = 0;
                } else {
                    securityType = 4;
                }
                config = new WifiConfiguration();
                config.allowedAuthAlgorithms.clear();
                config.allowedGroupCiphers.clear();
                config.allowedKeyManagement.clear();
                config.allowedPairwiseCiphers.clear();
                config.allowedProtocols.clear();
                config.priority = 40;
                // The entry starts disabled; enableNetwork below is what turns it on.
                config.status = WifiConfiguration.Status.DISABLED;
                // WifiConfiguration expects a plain-text SSID wrapped in double quotes, so "Cam"
                // is stored as "\"Cam\"".
                config.SSID = "\"" + ssid + "\"";
                WifiConfiguration existingConfig = null;

                // A null list from the system becomes an empty iterator, so the duplicate search
                // is skipped.
                List<WifiConfiguration> configuredNetworks = apiManager.getConfiguredNetworks();
                Iterator<WifiConfiguration> localIterator = configuredNetworks == null
                        ? Collections.<WifiConfiguration>emptyIterator() : configuredNetworks.iterator();

                // An older entry with the same SSID is removed before adding the new one
                while (localIterator.hasNext()) {
                    WifiConfiguration configNet = localIterator.next();
                    if (configNet.SSID.equals("\"" + ssid + "\"")) {
                        existingConfig = configNet;
                        break;
                    }
                }
                // Removing the old entry first keeps a second saved entry with the same SSID from
                // being added next to it.
                if (existingConfig != null) {
                    apiManager.removeNetwork(existingConfig.networkId);
                }
                if (securityType == 0) {
                    config.wepKeys[0] = "";
                    config.wepTxKeyIndex = 0;
                    config.hiddenSSID = true;
                    // Key management bit 0 (KeyMgmt.NONE) marks the network as open, with no key.
                    config.allowedKeyManagement.set(0);
                    config.allowedProtocols.set(1);
                    config.allowedProtocols.set(0);
                    config.allowedPairwiseCiphers.set(2);
                    config.allowedPairwiseCiphers.set(1);
                    config.allowedGroupCiphers.set(0);
                    config.allowedGroupCiphers.set(1);
                    config.allowedGroupCiphers.set(3);
                    config.allowedGroupCiphers.set(2);
                } else if (securityType == 1) {
                    config.wepKeys[0] = "\"\"";
                    config.wepTxKeyIndex = 0;
                    config.allowedKeyManagement.set(0);
                    config.allowedProtocols.set(1);
                    config.allowedProtocols.set(0);
                    config.allowedAuthAlgorithms.set(0);
                    config.allowedAuthAlgorithms.set(1);
                    config.allowedPairwiseCiphers.set(2);
                    config.allowedPairwiseCiphers.set(1);
                    config.allowedGroupCiphers.set(0);
                    config.allowedGroupCiphers.set(1);
                } else if (securityType == 3 || securityType == 4) {
                    config.preSharedKey = "\"\"";
                    config.allowedProtocols.set(1);
                    config.allowedProtocols.set(0);
                    // Key management bit 1 (KeyMgmt.WPA_PSK) selects pre-shared-key security.
                    config.allowedKeyManagement.set(1);
                    config.allowedPairwiseCiphers.set(2);
                    config.allowedPairwiseCiphers.set(1);
                    config.allowedGroupCiphers.set(0);
                    config.allowedGroupCiphers.set(1);
                    config.allowedGroupCiphers.set(3);
                    config.allowedGroupCiphers.set(2);
                }
                // addNetwork returns -1 on failure, and then enableNetwork(-1) returns false, so
                // the listener gets onEnabled(false).
                netId = apiManager.addNetwork(config);
            } else {
                netId = config.networkId;
            }
            boolean result = apiManager.enableNetwork(netId, true);
            listener.onEnabled(result);
        }
    }

    /**
     * Returns the active SSID without surrounding quotes, for example "\"Home\"" becomes "Home".
     * It returns an empty string when there is no manager, no connection info or no name.
     */
    public static String getCurrentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = "";
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                String name = connectionInfo.getSSID();
                if (!TextUtils.isEmpty(name)) {
                    // Quotes are stripped only when both ends have one, so a name with a single
                    // leading quote is returned unchanged.
                    if (name.startsWith("\"") && name.endsWith("\"")) {
                        ssid = name.replaceAll("^\"|\"$", "");
                    } else {
                        ssid = name;
                    }
                }
            }
        }
        return ssid;
    }

    /**
     * Walks the saved list from the end, so when several entries match, the last one wins. Every
     * quote character is removed before comparing, and a null list gives null.
     */
    public static WifiConfiguration findConfiguredNetwork(Context context, String ssid) {
        WifiManager wifiManager = getWifiManager(context);
        List<WifiConfiguration> saveConfigList = wifiManager == null ? null : wifiManager.getConfiguredNetworks();
        if (saveConfigList == null) {
            return null;
        }
        try {
            for (int i = saveConfigList.size() - 1; i >= 0; i--) {
                WifiConfiguration cfg = saveConfigList.get(i);
                String s = cfg.SSID;
                // Entries with a null SSID are skipped rather than compared.
                if (s != null && s.replace("\"", "").equals(ssid)) {
                    return cfg;
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException during the scan is printed and the method falls through to
            // return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null context gives null instead of throwing, and callers check for that.
     */
    public static WifiManager getWifiManager(Context context) {
        if (context == null) {
            return null;
        }
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
