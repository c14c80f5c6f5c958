/*
 * Adds a_5, which sets the model id through id and returns the same instance so calls can be
 * chained.
 */
package app.shared.core.ui.newslist;

/**
 * The generated inline live video model (app.newslist.LiveVideoModel_) under the name the news
 * list controllers build, with the short names of the generated calls they make.
 */
public class LiveVideoModel_ extends app.newslist.LiveVideoModel_ {

    public LiveVideoModel_ a_5(CharSequence id) {
        id(id);
        return this;
    }
}
