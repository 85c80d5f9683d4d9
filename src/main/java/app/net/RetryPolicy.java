package app.net;

/** The type a retry policy is handed around as; it declares nothing of its own. */
public interface RetryPolicy {
}
