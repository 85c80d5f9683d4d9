package com.braritro.nethttplib.utils;

import com.braritro.baselib.utils.LogUtils;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network settings shared by the Retrofit clients. While securityOpen is on, the clients add
 * HeadSecurityInterceptor, which ciphers request and response bodies with CryptoUtil. Outside a
 * develop build the clients also take the network monitor below.
 */
public class NetConfigUtils {

    public static boolean securityOpen = false;

    /**
     * Logs each exchange on the wire: method, url, status and time taken.
     */
    public static Interceptor networkInterceptor = chain -> {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        LogUtils.INSTANCE.i("NetMonitor", request.method() + " " + request.url() + " -> " + response.code()
                + " in " + (System.nanoTime() - start) / 1000000 + " ms");
        return response;
    };

    public static EventListener.Factory listenerFactory = call -> EventListener.NONE;

    public static boolean getSecurityOpen() {
        return securityOpen;
    }

    public static void setSecurityOpen(boolean open) {
        securityOpen = open;
    }

    public static Interceptor getNetworkInterceptor() {
        return networkInterceptor;
    }

    public static EventListener.Factory getListenerFactory() {
        return listenerFactory;
    }
}
