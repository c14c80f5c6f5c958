package app.shared.core.ui.newslist;

import com.airbnb.epoxy.EpoxyController;

/**
 * The generated inline live video model (app.newslist.LiveVideoModel_) under the name the news
 * list controllers build, with the short names of the generated calls they make.
 */
public class LiveVideoModel_ extends app.newslist.LiveVideoModel_ {

    /** id */
    public LiveVideoModel_ a_5(CharSequence id) {
        id(id);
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
