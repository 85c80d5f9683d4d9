/*
 * Sends pairing data and queries to a device's local address and delivers network results to the
 * caller's callback on the main thread. The single instance comes from a holder class. Each public
 * method first checks its builder and reports code 101001 through the callback, when there is one,
 * on bad input; these early errors are invoked directly on the caller's thread, not posted. It
 * then picks a client: JsonHttpClient against IpUtils' network URL for the newer protocol, or
 * HttpClient against an HTTP or HTTPS base URL chosen by the shared static HttpClient.protocol.
 * When that protocol is neither, the request goes to both URLs with one error-gated callback.
 */
package com.teltator.pair;

import android.os.Looper;
import android.text.TextUtils;

import app.route.RouteNavigator;
import app.util.TextHelper;

import com.teltator.pair.api.IPowerTransfer;
import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.builder.TransferBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import handler.MainThreadHandler;

public class PowerTransferManager implements IPowerTransfer {

    public static final String TAG = "pair_PowerTransferManager";
    /**
     * Bound to the main looper; both wrappers post delegate calls through it, so results reach
     * callers on the main looper's thread whatever thread the HTTP client calls back on.
     */
    public MainThreadHandler mainHandler = new MainThreadHandler(Looper.getMainLooper());

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    public static class TransferManagerHolder {
        public static final PowerTransferManager INSTANCE = new PowerTransferManager();

        public static PowerTransferManager getInstance() {
            return INSTANCE;
        }
    }

    public static PowerTransferManager getInstance() {
        return TransferManagerHolder.getInstance();
    }

    // Used when the same request goes out over both HTTP and HTTPS: the first error is swallowed,
    // only the second one is reported.
    public final ITransferResultCallback wrapCallbackGatedOnError(final ITransferResultCallback delegate) {
        // The counter belongs to this wrapper only, so it spans exactly the requests that share
        // this wrapper. getAndIncrement gives each onError call its own count: the first returns 0
        // and is dropped, the second returns 1 and is posted, and any later one would also be
        // posted.
        final AtomicInteger errorCount = new AtomicInteger(0);

        // Successes are not counted, so if both requests succeed the delegate receives onSuccess
        // twice.
        return new ITransferResultCallback() {
            @Override
            public void onSuccess(final String data) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onSuccess(data);
                        }
                    }
                });
            }

            @Override
            public void onError(final String errorCode, final String errorMessage) {
                if (errorCount.getAndIncrement() == 0) {
                    return;
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onError(errorCode, errorMessage);
                        }
                    }
                });
            }
        };
    }
    
    /**
     * Wraps without any gating: every success and error is posted. A null delegate is checked
     * inside run, so the post still happens and then does nothing.
     */
    public final ITransferResultCallback wrapCallbackOnMainThread(final ITransferResultCallback delegate) {
        return new ITransferResultCallback() {
            @Override
            public void onSuccess(final String data) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onSuccess(data);
                        }
                    }
                });
            }

            @Override
            public void onError(final String errorCode, final String errorMessage) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onError(errorCode, errorMessage);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void queryDeviceStatus(final QueryBuilder builder) {
        // With a null builder nothing can be reported and the call simply returns; with a null
        // context the error reaches the callback synchronously.
        if (builder == null || builder.getContext() == null) {
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        RouteNavigator.getErrorMessage(101001)
                );
            }
  
            return;
        }

        // An address that IpUtils rejects fails with 101003 before any request is made.
        if (!IpUtils.isNormalIp(builder.getContext())) {
            if (builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101003),
                        RouteNavigator.getErrorMessage(101003)
                );
            }
            return;
        }

        // Despite its name, this method posts the SSID and password as JSON; the base URL scheme
        // follows the shared HttpClient.protocol value.
        if (HttpClient.protocol == ConnectState.HTTP) {
            ITransferResultCallback resultCallback = wrapCallbackOnMainThread(builder.getResultCallback());
            HttpClient.postSsidAndPwd(
                    IpUtils.getHttpBaseUrl(builder.getContext()),
                    PayloadBuilder.buildWifiCredentialsJson(builder.getSsid(), builder.getPwd()),
                    resultCallback
            );
        } else if (HttpClient.protocol == ConnectState.HTTPS) {
            ITransferResultCallback resultCallback = wrapCallbackOnMainThread(builder.getResultCallback());
            HttpClient.postSsidAndPwd(
                    IpUtils.getHttpsBaseUrl(builder.getContext()),
                    PayloadBuilder.buildWifiCredentialsJson(builder.getSsid(), builder.getPwd()),
                    resultCallback
            );
        } else {
            // One gated wrapper is shared by both posts. If HTTP fails and HTTPS succeeds, the
            // caller sees only the success; if both fail, it sees a single error, the second one
            // to arrive.
            ITransferResultCallback resultCallback = wrapCallbackGatedOnError(builder.getResultCallback());

            HttpClient.postSsidAndPwd(
                    IpUtils.getHttpBaseUrl(builder.getContext()),
                    PayloadBuilder.buildWifiCredentialsJson(builder.getSsid(), builder.getPwd()),
                    resultCallback
            );

            // The same credentials payload is built again for the HTTPS URL.
            HttpClient.postSsidAndPwd(
                    IpUtils.getHttpsBaseUrl(builder.getContext()),
                    PayloadBuilder.buildWifiCredentialsJson(builder.getSsid(), builder.getPwd()),
                    resultCallback
            );
        }
    }

    @Override
    public void queryNewProtocolDeviceStatus(QueryBuilder builder) {
        if (builder == null || builder.getContext() == null) {
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        RouteNavigator.getErrorMessage(101001)
                );
            }
            
            return;
        }

        // The newer protocol sends a single GET to the network URL, with no SSID or password and
        // no HTTP or HTTPS choice.
        String url = IpUtils.getNetworkUrl(builder.getContext());
        JsonHttpClient.get(
                url,
                wrapCallbackOnMainThread(builder.getResultCallback())
        );
    }

    @Override
    public void sendData(TransferBuilder builder) {
        // Fetched before the checks because the same message is reused on all three error paths
        // below.
        String errorMessage = RouteNavigator.getErrorMessage(101001);
        if (builder == null || builder.getContext() == null || builder.getData() == null) {
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        errorMessage
                );
            }

            return;
        }

        TextHelper.newBuilderWith("input data = ").append(builder.getData());

        HashMap<String, String> dataMap;
        try {
  
            // The data string is parsed into a map of strings; a parse exception and a null result
            // are both reported as 101001.
            dataMap = JsonUtils.parseMap(builder.getData());
  
        } catch (Exception e) {
            org.apache.commons.compress.archivers.sevenz.SdkUtils.printError(e);
            if (builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        errorMessage
                );
            }
            
            return;
        }

        if (dataMap == null) {
            if (builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        errorMessage
                );
            }

            return;
        }

        if (HttpClient.protocol == ConnectState.HTTP) {
            ITransferResultCallback resultCallback = wrapCallbackOnMainThread(builder.getResultCallback());
            HttpClient.postAsync(IpUtils.getHttpBaseUrl(builder.getContext()), dataMap, resultCallback);
        } else if (HttpClient.protocol == ConnectState.HTTPS) {
            ITransferResultCallback resultCallback = wrapCallbackOnMainThread(builder.getResultCallback());
            HttpClient.postAsync(IpUtils.getHttpsBaseUrl(builder.getContext()), dataMap, resultCallback);
        } else {
            // httpCallback and httpsCallback are the same object, so the error count covers both
            // requests.
            ITransferResultCallback gatedCallback = wrapCallbackGatedOnError(builder.getResultCallback());
            ITransferResultCallback httpCallback = gatedCallback;
            HttpClient.postAsync(IpUtils.getHttpBaseUrl(builder.getContext()), dataMap, httpCallback);
            ITransferResultCallback httpsCallback = gatedCallback;
            HttpClient.postAsync(IpUtils.getHttpsBaseUrl(builder.getContext()), dataMap, httpsCallback);
        }
    }

    @Override
    public void sendDataWithConfigType(TransferConfigTypeBuilder builder) {
        // An empty SSID is rejected only for TYPE_WIFI; a TYPE_4G config with an empty SSID passes
        // this check.
        if (builder == null
                || builder.getContext() == null
                || (builder.getConfigType() == ConfigType.TYPE_WIFI && TextUtils.isEmpty(builder.getSsid()))) {
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        RouteNavigator.getErrorMessage(101001)
                );
            }

            return;
        }

        // The builder flag selects JsonHttpClient and one network URL, ignoring
        // HttpClient.protocol; the return keeps the request from also going out through
        // HttpClient.
        if (builder.isNewPairApiProtocol()) {
            JsonHttpClient.postConfig(
                    IpUtils.getNetworkUrl(builder.getContext()),
                    builder.getConfigType(),
                    builder.getSsid(),
                    builder.getPwd(),
                    builder.getDhcpData(),
                    builder.getApnInfo(),
                    builder.getIdcInfo(),
                    wrapCallbackOnMainThread(builder.getResultCallback())
            );
            return;
        }

        if (HttpClient.protocol == ConnectState.HTTP) {
            ITransferResultCallback resultCallback = wrapCallbackOnMainThread(builder.getResultCallback());
            HttpClient.postConfig(
                    IpUtils.getHttpBaseUrl(builder.getContext()),
                    builder.getConfigType(),
                    builder.getSsid(),
                    builder.getPwd(),
                    builder.getDhcpData(),
                    builder.getApnInfo(),
                    builder.getIdcInfo(),
                    resultCallback
            );
        } else if (HttpClient.protocol == ConnectState.HTTPS) {
            ITransferResultCallback resultCallback = wrapCallbackOnMainThread(builder.getResultCallback());
            HttpClient.postConfig(
                    IpUtils.getHttpsBaseUrl(builder.getContext()),
                    builder.getConfigType(),
                    builder.getSsid(),
                    builder.getPwd(),
                    builder.getDhcpData(),
                    builder.getApnInfo(),
                    builder.getIdcInfo(),
                    resultCallback
            );
        } else {
            // As in sendData, a single gated callback across both posts means one reported error
            // only when both requests fail.
            ITransferResultCallback gatedCallback = wrapCallbackGatedOnError(builder.getResultCallback());
            HttpClient.postConfig(
                    IpUtils.getHttpBaseUrl(builder.getContext()),
                    builder.getConfigType(),
                    builder.getSsid(),
                    builder.getPwd(),
                    builder.getDhcpData(),
                    builder.getApnInfo(),
                    builder.getIdcInfo(),
                    gatedCallback
            );

            HttpClient.postConfig(
                    IpUtils.getHttpsBaseUrl(builder.getContext()),
                    builder.getConfigType(),
                    builder.getSsid(),
                    builder.getPwd(),
                    builder.getDhcpData(),
                    builder.getApnInfo(),
                    builder.getIdcInfo(),
                    gatedCallback
            );
        }
    }

    @Override
    public void sendDataWithNewDevice(TransferBuilder builder) {
        // Unlike sendData, the data is passed on as a raw string, without being parsed into a map.
        if (builder == null || builder.getContext() == null || builder.getData() == null) {

            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(
                        String.valueOf(101001),
                        RouteNavigator.getErrorMessage(101001)
                );
            }
 
            return;
        }
        JsonHttpClient.post(
                IpUtils.getNetworkUrl(builder.getContext()),
                builder.getData(),
                wrapCallbackOnMainThread(builder.getResultCallback())
        );
    }
}
