/*
 * Runs a request for an asset name and destination path on a new background thread per submit
 * call, then reports the outcome through the stored Handler. Success posts a SuccessNotifier and
 * an IOException posts a FailureNotifier. Both call the listener later on the handler's thread. If
 * the handler is null, the outcome is dropped silently.
 */
package app.async;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

import app.io.PairTask;

public final class AsyncPairRequest implements PairRequest
{
    public Context context;
    public Handler handler;
    public PairRequest.ResultListener listener;
    
    public AsyncPairRequest(final Context context, final Handler handler, final PairRequest.ResultListener listener) {
        super();
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }
    
    @Override
    public final void submit(final String assetName, final String destinationPath) {
        // runs the blocking call on a worker thread and reports the outcome through the handler
        new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    // Blocks this worker thread. Only IOException is caught, so any other
                    // exception ends the thread without a callback.
                    PairTask.execute(AsyncPairRequest.this.context, assetName, destinationPath);
                    final AsyncPairRequest request = AsyncPairRequest.this;
                    // The handler field is read after the task finishes, so a handler replaced
                    // during the run is the one used.
                    final Handler callbackHandler = request.handler;
                    if (callbackHandler != null) {
                        callbackHandler.post(new SuccessNotifier(request, assetName, destinationPath));
                    }
                }
                catch (IOException ex) {
                    final AsyncPairRequest request = AsyncPairRequest.this;
                    final Handler callbackHandler = request.handler;
                    if (callbackHandler != null) {
                        callbackHandler.post(new FailureNotifier(request, ex));
                    }
                }
            }
        }).start();
    }
}
