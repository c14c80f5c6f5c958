/*
 * Adds a_5, which sets the model id through setId and returns the same instance so calls can be
 * chained.
 */
package app.shared.core.ui.newslist;

/**
 * The generated short-news strip model (app.newslist.ShortNewsListModel) under the name the news
 * list controllers build, with the short names of the generated calls they make.
 */
public class ShortNewsListModel_ extends app.newslist.ShortNewsListModel {

    public ShortNewsListModel_ a_5(CharSequence id) {
        setId(id);
        return this;
    }
}
