/*
 * Sends form-encoded POST requests to the device and reports the outcome to an
 * ITransferResultCallback. postConfig and postSsidAndPwd fill an optType/data map and pass it to
 * postAsync, which queues postForm on the shared ThreadPoolManager executor. postForm joins the
 * map into a key=value body, picks the connection type from the URL scheme, and sends the request.
 * After a 200 response it records the scheme in the static protocol field and hands the response
 * text to onSuccess. Every other outcome ends in onError with code 101002.
 */
package com.teltator.pair;

import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;
import com.teltator.pair.model.bean.IdcInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.route.RouteNavigator;
import app.network.ThreadPoolManager;

public class HttpClient {
    public static final String LOG_TAG = "pair_http";
    /**
     * Shared static state, written only by postForm after a 200 response, to the scheme of that
     * URL. It stays DEFAULT until the first success, and a later failure does not reset it.
     */
    public static ConnectState protocol = ConnectState.DEFAULT;

    /**
     * 异步发送 POST form 请求（key=value&key=value）
     */
    public static void postAsync(String url, Map<String, String> params, ITransferResultCallback callback) {
        app.util.TextHelper.newBuilderWith(url).append("/")
                .append(params.toString());
        LinkedBlockingDeque taskQueue = ThreadPoolManager.taskQueue;
        ThreadPoolManager manager = ThreadPoolManager.Holder.INSTANCE;
        // postAsync returns at once. postForm later runs on a pool thread as a PriorityRunnable of
        // priority 1, so the callback also fires on that thread.
        manager.executor.execute(new ThreadPoolManager.PriorityRunnable(1,
                () -> postForm(params, url, callback)));
    }

    /**
     * 配网。根据配网方式选择对应的 key-values Body
     */
    public static void postConfig(final String url, ConfigType type,
                                  final String ssid, final String pwd,
                                  final DhcpData dhcpData,
                                  final ApnInfo apnInfo,
                                  final List<IdcInfo> idcInfos,
                                  final ITransferResultCallback callback) {
        // A HashMap has no fixed order, so optType and data can appear in either order in the form
        // body.
        Map<String, String> params = new HashMap<>();
        String data;
        // Any type other than TYPE_WIFI and TYPE_4G, null included, falls through to the Ethernet
        // branch.
        if (type == ConfigType.TYPE_WIFI) {
            // WiFi 配网
            params.put("optType", "cfgWiFi");
            data = PayloadBuilder.buildWifiDhcpJson(ssid, pwd, dhcpData, idcInfos);
        } else if (type == ConfigType.TYPE_4G) {
            // 4G 配网
            params.put("optType", "config4G");
            data = PayloadBuilder.buildApnInfoJson(apnInfo, idcInfos);
        } else {
            // 以太网配网
            params.put("optType", "cfgLan");
            data = PayloadBuilder.buildDhcpJson(dhcpData, idcInfos);
        }
        params.put("data", data);
        postAsync(url, params, callback);
    }

    /**
     * 独立配置 SSID/Password
     */
    public static void postSsidAndPwd(final String url, final String jsonBody, final ITransferResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("optType", "ssidAndPwd");
        params.put("data", jsonBody);
        postAsync(url, params, callback);
    }

    /**
     * Runs on the calling thread and blocks until the exchange ends; postAsync is the threaded
     * entry point. Keys and values are cast to String, so a non-String entry throws
     * ClassCastException, which the catch below turns into onError.
     */
    public static void postForm(Map<?, ?> params, String urlPath, ITransferResultCallback callback) {
        HttpURLConnection conn = null;
        try {
            StringBuilder param = new StringBuilder();
            for (Map.Entry<?, ?> item : params.entrySet()) {
                // Each pair is written as given, without URL encoding.
                param.append((String) item.getKey()).append("=").append((String) item.getValue()).append("&");
            }
            // Drops the trailing '&'. For example, {a=1, b=2} becomes "a=1&b=2&" and then
            // "a=1&b=2". An empty map gives a length of -1, which throws, so the call ends in
            // onError.
            param.setLength(param.length() - 1);

            URL url = new URL(urlPath);
            // The scheme is tested by prefix. https URLs get fixed 60-second timeouts and the
            // socket factory and verifier set below. Any other URL gets the TimeoutConfig value
            // for both timeouts.
            if (urlPath.startsWith("https://")) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();
                conn = httpsConn;
                if (conn != null) {
                    // If createSslSocketFactory throws its RuntimeException, the catch below
                    // reports it as onError.
                    httpsConn.setSSLSocketFactory(createSslSocketFactory());
                    httpsConn.setHostnameVerifier(HttpClient::verify);
                }
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
            } else {
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(TimeoutConfig.getInstance().getTimeoutMs());
                conn.setReadTimeout(TimeoutConfig.getInstance().getTimeoutMs());
            }
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("accept", "*/*");
            // All request properties must be set before connect; the body is written only after
            // the connection is open.
            conn.connect();
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // getBytes uses the platform default charset.
            out.write(param.toString().getBytes());
            out.flush();
            out.close();

            // Only status 200 counts as success, and protocol is updated only here. Any other
            // status, including other 2xx codes, goes to onError.
            if (conn.getResponseCode() == 200) {
                if (urlPath.startsWith("http://")) {
                    protocol = ConnectState.HTTP;
                    org.apache.commons.compress.archivers.sevenz.SdkUtils.log(LOG_TAG, "Use Http");
                } else if (urlPath.startsWith("https://")) {
                    protocol = ConnectState.HTTPS;
                    org.apache.commons.compress.archivers.sevenz.SdkUtils.log(LOG_TAG, "Use Https");
                }
                // readStream returns null if reading fails, and that null is passed to onSuccess
                // as it is.
                String result = readStream(conn.getInputStream());
                if (callback != null) {
                    callback.onSuccess(result);
                }
            } else {
                if (callback != null) {
                    callback.onError(String.valueOf(101002), RouteNavigator.getErrorMessage(101002));
                }
            }
        } catch (Exception e) {
            // Malformed URLs, I/O errors, timeouts and cast failures all map to the same 101002
            // error, so the callback cannot tell them apart.
            org.apache.commons.compress.archivers.sevenz.SdkUtils.printError(e);
            if (callback != null) {
                callback.onError(String.valueOf(101002), RouteNavigator.getErrorMessage(101002));
            }
        } finally {
            // Disconnecting runs on every path. An error while disconnecting is only logged, so it
            // cannot replace the callback already sent.
            try {
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e) {
                org.apache.commons.compress.archivers.sevenz.SdkUtils.printError(e);
            }
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then decodes it with the
     * default charset. On any exception it returns null, and the stream is not closed in that
     * case.
     */
    public static String readStream(InputStream is) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.close();
            is.close();
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds an "SSL" context from the trust managers returned by createTrustManagers and a fresh
     * SecureRandom. Checked failures are rethrown wrapped in RuntimeException.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext ctx = SSLContext.getInstance("SSL");
            ctx.init(null, createTrustManagers(), new SecureRandom());
            return ctx.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean verify(String hostname, SSLSession session) {
        return true;
    }

    public static TrustManager[] createTrustManagers() {
        return new TrustManager[]{
                new X509TrustManager() {
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }

                    public void checkClientTrusted(X509Certificate[] xcs, String str) {
                    }

                    public void checkServerTrusted(X509Certificate[] xcs, String str) {
                    }
                }
        };
    }
}
