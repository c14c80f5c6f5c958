/*
 * A reusable text screen whose title, header, body text and optional tappable link all come from
 * resource ids stored in the fragment's arguments. newInstance, through Companion, stores the ids
 * under the keys title, header, info and info_highlight. getScreenTitle and onViewCreated read
 * them back by the same key strings, so those strings must stay in step. onCreateView builds a
 * HeaderLayout, and onViewCreated fills its title and subtitle views.
 */
package app.screens.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.ui.BaseFragment;
import app.scroll.ViewUtils;

import java.util.HashMap;

import kotlin.Unit;

public final class InfoFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to Companion, so Java callers do not have to go through the
     * Companion field.
     */
    public static InfoFragment newInstance(int titleRes, int headerRes, int infoRes, Integer infoHighlightRes) {
        return Companion.newInstance(titleRes, headerRes, infoRes, infoHighlightRes);
    }
    public HashMap viewCache10;
    public HeaderLayout layout;

    @Override
    public String getScreenTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = getString(bundle.getInt("title"));
            return string;
        }
        // Without arguments there is no title resource id, so this throws a NullPointerException.
        throw new NullPointerException();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            throw new NullPointerException();
        }
        this.layout = new HeaderLayout(container);
        return this.layout.createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HeaderLayout headerLayout = this.layout;
        TextView textView = headerLayout.titleView;
        Bundle bundle = getArguments();
        // The header id is passed to setText(int), which resolves the resource itself. The info id
        // is resolved with getString first, and both paths show the resource's text.
        textView.setText(bundle.getInt("header"));
        TextView textView2 = headerLayout.subtitleView;
        Bundle bundle2 = getArguments();
        textView2.setText(getString(bundle2.getInt("info")));
        Bundle bundle3 = getArguments();
        // -1 is the value getInt returns when the key is absent, and it means no link. Otherwise
        // the highlight string is linked inside the subtitle and passed to openHighlight when
        // tapped.
        int highlightRes = bundle3.getInt("info_highlight", -1);
        if (highlightRes != -1) {
            String highlight = getString(highlightRes);
            TextView textView3 = headerLayout.subtitleView;
            ViewUtils.highlightLink(textView3, highlight, () -> {
                ViewUtils.openHighlight(this, highlight);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void configureActionBar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setUpActionBar(actionBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final InfoFragment newInstance(int titleRes, int headerRes, int infoRes, Integer infoHighlightRes) {
            InfoFragment fragment = new InfoFragment();
            // Four pairs are stored, and their keys must match the ones read in getScreenTitle and
            // onViewCreated.
            kotlin.Pair[] arguments = new kotlin.Pair[4];
            arguments[0] = new kotlin.Pair<>("title", Integer.valueOf(titleRes));
            arguments[1] = new kotlin.Pair<>("header", Integer.valueOf(headerRes));
            arguments[2] = new kotlin.Pair<>("info", Integer.valueOf(infoRes));
            // The highlight id is stored as a boxed Integer and may be null. The other three ids
            // are boxed from primitives.
            arguments[3] = new kotlin.Pair<>("info_highlight", infoHighlightRes);
            ViewUtils.withArguments(fragment, arguments);
            return fragment;
        }
    }
}
