package handler.core;

/**
 * The handler stored for a query node that has no handler of its own (see app.util.TextHelper).
 */
public class DefaultHandler {
}
