package app.newslist;

/**
 * Declares no members, so implementing it adds no methods or behaviour.
 */
public interface ItemMarker {
}
