/*
 * Runnable posted after a failed request. It hands the IOException to the owner's listener, which
 * is read only when this runs.
 */
package app.async;

import java.io.IOException;

public final class FailureNotifier implements Runnable
{
    public final AsyncPairRequest owner;
    public final IOException error;
    
    public FailureNotifier(final AsyncPairRequest owner, final IOException error) {
        super();
        this.owner = owner;
        this.error = error;
    }
    
    @Override
    public final void run() {
        this.owner.listener.failure(this.error);
    }
}
