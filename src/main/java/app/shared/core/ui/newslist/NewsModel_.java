package app.shared.core.ui.newslist;

import com.airbnb.epoxy.EpoxyController;

/**
 * The generated news row model (app.newslist.NewsModel) under the name the news list controllers
 * build, with the short names of the generated calls they make.
 */
public class NewsModel_ extends app.newslist.NewsModel {

    /** id */
    public NewsModel_ a_5(Number[] id) {
        setNumbers(id);
        return this;
    }

    /** onMutation: called before each field is set */
    public void f() {
        onMutation();
    }

    /** addWithDebugValidation, the check that ends the generated addTo */
    public void b(EpoxyController controller) {
        addWithDebugValidation(controller);
    }
}
