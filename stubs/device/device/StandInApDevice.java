package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.teltator.pair.IpUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the pairing dongle's web server in access-point mode: the phone's Wi-Fi is
 * joined to the dongle's hotspot, whose gateway is this machine (127.0.0.1) and whose port
 * IpUtils.devicePort is set to. It takes the app's form posts (optType and data): the state
 * query (optType ssidAndPwd) is answered with the state JSON, a configuration with "Y".
 */
public final class StandInApDevice extends Dispatcher {

    public final MockWebServer server = new MockWebServer();
    public String stateJson = "{\"data\":{\"WorkMode\":\"0\",\"inverter\":\"1\",\"router\":\"1\",\"mqtt\":\"1\"}}";
    public String lastOptType;
    public String lastConfig;

    public StandInApDevice start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        IpUtils.devicePort = server.getPort();
        return this;
    }

    public void stop() throws IOException {
        IpUtils.devicePort = 0;
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        String optType = "";
        int at = body.indexOf("optType=");
        if (at >= 0) {
            int end = body.indexOf('&', at);
            optType = body.substring(at + 8, end < 0 ? body.length() : end);
            body = end < 0 ? body.substring(0, Math.max(0, at - 1)) : body.substring(0, at) + body.substring(end + 1);
        }
        String data = body.startsWith("data=") ? body.substring(5) : body;
        lastOptType = optType;
        if ("ssidAndPwd".equals(optType)) {
            return new MockResponse().setBody(stateJson);
        }
        lastConfig = data;
        return new MockResponse().setBody("Y");
    }
}
