/*
 * Contract for submitting a request by asset name and destination path, with success and failure
 * callbacks.
 */
package app.async;

public interface PairRequest
{
    void submit(final String assetName, final String destinationPath);
    
    public interface ResultListener
    {
        void success(final String assetName, final String destinationPath);
        
        void failure(final Exception error);
    }
}
