package app.errors;

/**
 * The name NewsDetailRepository implements the error mapping under; the same as ErrorHandler.
 */
public interface ErrorMapping extends ErrorHandler {
}
