/*
 * Runnable posted after a successful request. It passes the asset name and destination path, in
 * that order, to the owner's listener as read at run time.
 */
package app.async;

public final class SuccessNotifier implements Runnable
{
    public final AsyncPairRequest owner;
    public final String first;
    public final String second;
    
    public SuccessNotifier(final AsyncPairRequest owner, final String first, final String second) {
        super();
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        this.owner.listener.success(this.first, this.second);
    }
}
