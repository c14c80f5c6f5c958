package app.newslist;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface LiveVideoModelBuilder {
}
