package app.shared.core.ui.newslist;

import com.airbnb.epoxy.EpoxyController;

/**
 * The generated featured news model (app.newslist.ImportantNewsModel) under the name the news list
 * controllers build, with the short names of the generated calls they make.
 */
public class ImportantNewsModel_ extends app.newslist.ImportantNewsModel {

    /** id */
    public ImportantNewsModel_ a_5(CharSequence id) {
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
