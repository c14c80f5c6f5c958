/*
 * Pairs a CurrentNews with a startTeaser flag and gives value equality, hashing and a string form
 * over both.
 */
package app.news.data;

public final class NewsInContext {
    public final CurrentNews news;
    public final boolean startTeaser;

    /**
     * The news item is required; a null one ends the call in a throw.
     */
    public NewsInContext(CurrentNews currentNews, boolean z) {
        if (currentNews == null) {
            m.s.c.i_2.a("news");
            throw null;
        }
        this.news = currentNews;
        this.startTeaser = z;
    }

    /**
     * Delegates to CurrentNews.equals, so wrappers around separately built but field-equal items
     * are equal when their flags match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsInContext) {
                NewsInContext newsInContext = (NewsInContext) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.news, newsInContext.news) && this.startTeaser == newsInContext.startTeaser) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the news hash by 31 and adds 1 for a set flag, so the result changes with any
     * field of the news.
     */
    public int hashCode() {
        int i;
        CurrentNews currentNews = this.news;
        if (currentNews != null) {
            i = currentNews.hashCode();
        } else {
            i = 0;
        }
        int i3 = i * 31;
        int i4 = this.startTeaser ? 1 : 0;
        return i3 + i4;
    }

    public String toString() {
        StringBuilder v = new StringBuilder("NewsInContext(news=");
        v.append(this.news);
        v.append(", startTeaser=");
        v.append(this.startTeaser);
        v.append(")");
        return v.toString();
    }
}
