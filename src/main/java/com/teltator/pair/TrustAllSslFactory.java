/*
 * Builds an SSLSocketFactory from an SSLContext that holds a single X509TrustManager whose check
 * methods return without throwing, so no certificate chain is rejected during the handshake.
 */
package com.teltator.pair;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * SSL 连接配置类，用于忽略 SSL 证书验证
 */
public class TrustAllSslFactory {

    /**
     * 创建一个信任所有证书的 SSLSocketFactory
     * 
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key manager array means no client certificate is offered, and SecureRandom
            // seeds the context.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Checked exceptions from getInstance or init are rethrown unchecked, so callers need
            // no try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建一个空的 X509TrustManager 数组，实现信任所有证书
     * 
     * @return TrustManager[]
     */
    public static TrustManager[] createTrustManagers() {
        return new TrustManager[]{
                new X509TrustManager() {
                    // Both check methods have empty bodies, so every chain passes.
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }
}
