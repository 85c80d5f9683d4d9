/*
 * Main-looper handler that BleScanner uses for delayed scan starts; message handling is left to
 * MainThreadHandler.
 */
package app.ble;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import handler.MainThreadHandler;

public final class ScanHandler extends MainThreadHandler {

    public ScanHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
    }
}
