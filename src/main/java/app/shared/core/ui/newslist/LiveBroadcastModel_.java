/*
 * Adds a_5, which sets the model id through id and returns the same instance so calls can be
 * chained.
 */
package app.shared.core.ui.newslist;

/**
 * The generated live broadcast card model (app.newslist.LiveBroadcastModel) under the name the
 * news list controllers build, with the short names of the generated calls they make.
 */
public class LiveBroadcastModel_ extends app.newslist.LiveBroadcastModel {

    public LiveBroadcastModel_ a_5(CharSequence id) {
        id(id);
        return this;
    }
}
