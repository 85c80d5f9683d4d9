/*
 * Single-method callback that delivers one result of type T.
 */
package app.wifi.scan;

public interface ResultCallback<T> {
    void onResult(T t);
}
