package callback;

/**
 * Result of a Wi-Fi scan: the networks found, or an error code and message.
 */
public interface ScanResultCallback<T> {
    void onSuccess(T data);

    void onError(String code, String message);
}
