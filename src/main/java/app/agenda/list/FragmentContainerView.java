/*
 * Creates a frame layout with the fragment_container id and attaches it to the parent held by the
 * Anko context. createLayout first resolves a context, builds the view through the Anko frame
 * layout factory, and sets its id and size. It then adds the view to the parent and returns it.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.privirel.android.R;

import org.jetbrains.anko._FrameLayout;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;

public final class FragmentContainerView extends AnkoHolder {
    public FragmentContainerView(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        Function1<Context, _FrameLayout> factory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context;
        // The context comes from the parent itself when it is a ViewGroup, otherwise from the Anko
        // context; any other parent raises AnkoException.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View view = factory.invoke(context);
        FrameLayout frameLayout = (_FrameLayout) view;
        frameLayout.setId(R.id.fragment_container);
        // The container fills its parent both ways.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is added only after its id and params are set, using the same parent check as
        // above.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            ankoContext.addView(view, null);
        }
        return (FrameLayout) view;
    }
}
