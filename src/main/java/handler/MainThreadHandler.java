package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the looper it is given (the main looper at every call site); subclasses
 * override handleMessage.
 */
public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
