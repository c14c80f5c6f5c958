/*
 * Adds a_5, which hands the number array to setNumbers and returns the same instance for chaining.
 */
package app.shared.core.ui.newslist;

/**
 * The generated news row model (app.newslist.NewsModel) under the name the news list controllers
 * build, with the short names of the generated calls they make.
 */
public class NewsModel_ extends app.newslist.NewsModel {

    public NewsModel_ a_5(Number[] id) {
        setNumbers(id);
        return this;
    }
}
