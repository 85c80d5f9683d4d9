/*
 * Maps an activator error code to its English message through one switch.
 */
package app.route;

/**
 * The pairing SDK's error texts: the message that goes with each error code its activators report
 * (the screens show their own localized texts for the same codes, see DevicePairingPresenter).
 */
public final class RouteNavigator {

    private RouteNavigator() {
    }

    public static String getErrorMessage(int code) {
        // The 102xxx and 104xxx codes share messages in pairs, but the numbers do not line up:
        // 102002 matches 104002, while 102006 matches 104001.
        switch (code) {
            case 101001:
                return "Parameter error";
            case 101002:
                return "Device response error";
            case 101003:
                return "Not supported by the device";
            case 102001:
                return "Cannot connect to the device hotspot";
            case 102002:
            case 104002:
                return "Inverter communication error";
            case 102003:
            case 104003:
                return "Cannot connect to the router";
            case 102004:
            case 104004:
                return "Cannot connect to the MQTT server";
            case 102005:
            case 104005:
                return "Timed out";
            case 102006:
            case 104001:
                return "Configuration failed";
            case 102007:
            case 104006:
                return "Cannot connect to the network";
            case 102008:
            case 104008:
                return "LAN router error";
            // Both 103 codes give the same Bluetooth text.
            case 103001:
            case 103002:
                return "Bluetooth connection error";
            case 104007:
                return "Bluetooth device not found";
            default:
                // Any code not listed, including zero or a negative one, gives Unknown error
                // rather than throwing.
                return "Unknown error";
        }
    }
}
