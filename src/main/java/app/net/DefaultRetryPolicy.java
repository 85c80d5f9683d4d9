/*
 * Holds retry settings: a timeout in milliseconds, a retry limit and a backoff multiplier.
 * retryCount is set by neither constructor, so it starts at zero.
 */
package app.net;

public final class DefaultRetryPolicy implements RetryPolicy {
    public final int maxRetries;
    public final float backoffMultiplier;
    public int timeoutMs;
    public int retryCount;

    public DefaultRetryPolicy() {
        // Defaults are a 2500 ms timeout, one retry and multiplier 1.0.
        timeoutMs = 2500;
        maxRetries = 1;
        backoffMultiplier = 1.0f;
    }

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        // The arguments are applied as given.
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
