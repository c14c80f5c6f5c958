package app.newslist;

/**
 * Marker interface for important news models.
 */
public interface ImportantNewsView {}
