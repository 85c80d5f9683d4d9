package app.async;

public interface PairRequest
{
    void submit(final String p0, final String p1);
    
    /**
     * Success hands back both submitted strings; failure carries the error.
     */
    public interface ResultListener
    {
        void success(final String p0, final String p1);
        
        void failure(final Exception p0);
    }
}
