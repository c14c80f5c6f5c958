// Stand-in for anko-constraint-layout's _ConstraintLayout (shortened name i.a.a.c_2), which no registry serves; written
// from this project's callers.
// The callers build constraint sets from their children's ids without setting any, so a child added without an id
// gets a generated one.
package i.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class c_2 extends ConstraintLayout {
    public c_2(Context context) {
        super(context);
    }

    public final int getMatchConstraint() {
        return ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    }

    public final int getWrapContent() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        super.addView(child, index, params);
    }
}
