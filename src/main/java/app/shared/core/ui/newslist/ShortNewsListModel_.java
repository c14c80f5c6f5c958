package app.shared.core.ui.newslist;

import com.airbnb.epoxy.EpoxyController;

/**
 * The generated short-news strip model (app.newslist.ShortNewsListModel) under the name the news
 * list controllers build, with the short names of the generated calls they make.
 */
public class ShortNewsListModel_ extends app.newslist.ShortNewsListModel {

    /** id */
    public ShortNewsListModel_ a_5(CharSequence id) {
        setId(id);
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
