/*
 * Sends JSON requests over HTTPS to the device. postConfig builds a Gson object for the chosen
 * configuration type and hands its text to post; get and post both go through request. request
 * runs the exchange on the shared ThreadPoolManager executor and returns at once. The callback
 * then fires on a pool thread: onSuccess with the body for a 200 response, or onError with code
 * 101002 otherwise. Unlike HttpClient, it never updates HttpClient.protocol.
 */
package com.teltator.pair;

import com.google.gson.JsonObject;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;
import com.teltator.pair.model.bean.IdcInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

import app.route.RouteNavigator;
import app.network.ThreadPoolManager;

public class JsonHttpClient {
    public static final String LOG_TAG = "pair_http_json";

    /**
     * 配网（POST）。根据配网方式选择对应的 JSON Body
     */
    public static void postConfig(final String url, ConfigType type,
                                  final String ssid, final String pwd,
                                  final DhcpData dhcpData,
                                  final ApnInfo apnInfo,
                                  final List<IdcInfo> idcInfos,
                                  final ITransferResultCallback callback) {
        JsonObject json = new JsonObject();
        // Any type other than TYPE_WIFI and TYPE_4G, null included, takes the Ethernet branch.
        if (type == ConfigType.TYPE_WIFI) {
            // WiFi 配网
            json.addProperty("optType", "cfgWiFi");
            json.addProperty("ssid", ssid);
            json.addProperty("password", pwd);
            json.add("", PayloadBuilder.buildDhcpObject(dhcpData));
            // The IDC part is added only when idcInfos is non-null and non-empty.
            if (idcInfos != null && !idcInfos.isEmpty()) {
                json.add("", PayloadBuilder.buildIdcObject(idcInfos));
            }
        } else if (type == ConfigType.TYPE_4G) {
            // 4G 配网
            json.addProperty("optType", "config4G");
            json.add("", PayloadBuilder.buildApnObject(apnInfo));
            if (idcInfos != null && !idcInfos.isEmpty()) {
                json.add("", PayloadBuilder.buildIdcObject(idcInfos));
            }
        } else {
            // 以太网配网
            json.addProperty("optType", "cfgLan");
            json.add("", PayloadBuilder.buildDhcpObject(dhcpData));
            if (idcInfos != null && !idcInfos.isEmpty()) {
                json.add("", PayloadBuilder.buildIdcObject(idcInfos));
            }
        }
        // The whole object is sent as its JSON text. Here no form body or optType/data split is
        // built, unlike HttpClient.postConfig.
        post(url, json.toString(), callback);
    }

    /**
     * GET 异步请求
     */
    public static void get(String url, ITransferResultCallback callback) {
        // The empty string means request writes no body for a GET.
        request(url, "", false, callback);
    }

    /**
     * POST 异步请求
     */
    public static void post(String url, String json, ITransferResultCallback callback) {
        request(url, json, true, callback);
    }

    /**
     * 在线程池中发起 HTTPS 请求，POST 时写入 JSON Body
     */
    public static void request(final String urlPath, final String jsonParams, final boolean isPost, final ITransferResultCallback callback) {
        SdkUtils.log(LOG_TAG, urlPath);
        LinkedBlockingDeque taskQueue = ThreadPoolManager.taskQueue;
        ThreadPoolManager manager = ThreadPoolManager.Holder.INSTANCE;
        // Queued with priority 1. The connection, body write and callback all happen later on a
        // pool thread.
        manager.executor.execute(new ThreadPoolManager.PriorityRunnable(1, () -> {
            HttpsURLConnection conn = null;
            try {
                URL url = new URL(urlPath);
                // The cast assumes an https URL. An http URL returns a plain HttpURLConnection,
                // and the resulting ClassCastException ends in onError.
                conn = (HttpsURLConnection) url.openConnection();
                conn.setSSLSocketFactory(TrustAllSslFactory.createSocketFactory());
                conn.setHostnameVerifier(JsonHttpClient::verify);
                conn.setConnectTimeout(TimeoutConfig.getInstance().getTimeoutMs());
                conn.setReadTimeout(TimeoutConfig.getInstance().getTimeoutMs());

                if (isPost) {
                    conn.setDoOutput(true);
                    SdkUtils.log(LOG_TAG, "Method POST");
                    conn.setRequestMethod("POST");
                } else {
                    conn.setDoOutput(false);
                    SdkUtils.log(LOG_TAG, "Method GET");
                    conn.setRequestMethod("GET");
                }

                conn.setInstanceFollowRedirects(true);
                // Content-Type is set to application/json for GET requests as well.
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Connection", "keep-alive");
                conn.setRequestProperty("accept", "*/*");
                // The body can only be written after the connection is open, and all properties
                // must be set before this call.
                conn.connect();

                // The body is written only for a POST with non-empty JSON. A null jsonParams on a
                // POST throws NullPointerException here, which the catch reports as onError.
                if (isPost && !jsonParams.isEmpty()) {
                    SdkUtils.log(LOG_TAG, "Method Write Data");
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    // getBytes uses the platform default charset.
                    out.write(jsonParams.getBytes());
                    out.flush();
                    out.close();
                }

                // Only status 200 is a success; any other status goes to onError with 101002.
                if (conn.getResponseCode() == 200) {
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
                // Every failure inside the task reaches the callback as the same 101002 error.
                SdkUtils.printError(e);
                if (callback != null) {
                    callback.onError(String.valueOf(101002), RouteNavigator.getErrorMessage(101002));
                }
            } finally {
                try {
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    SdkUtils.printError(e);
                }
            }
        }));
    }

    /**
     * Reads the stream in 1024-byte chunks and decodes it with the default charset. It returns
     * null on any exception, leaving the stream open in that case.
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

    public static boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
