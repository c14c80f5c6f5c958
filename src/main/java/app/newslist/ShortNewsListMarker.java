package app.newslist;

/**
 * Marker interface for short news list models.
 */
public interface ShortNewsListMarker {}
