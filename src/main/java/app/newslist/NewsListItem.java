/*
 * Declares no members; implementing it only marks a type.
 */
package app.newslist;

public interface NewsListItem {
}
