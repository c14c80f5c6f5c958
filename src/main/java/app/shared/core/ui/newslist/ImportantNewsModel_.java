/*
 * Adds a_5, which sets the model id through setId and returns the same instance so calls can be
 * chained.
 */
package app.shared.core.ui.newslist;

/**
 * The generated featured news model (app.newslist.ImportantNewsModel) under the name the news list
 * controllers build, with the short names of the generated calls they make.
 */
public class ImportantNewsModel_ extends app.newslist.ImportantNewsModel {

    public ImportantNewsModel_ a_5(CharSequence id) {
        setId(id);
        return this;
    }
}
