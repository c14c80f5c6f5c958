package app.member.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.agenda.list.AnkoHolder;
import app.agenda.list.CollapsingAppBarScreen;
import app.base.ui.BaseFragment;
import app.committee.ViewState;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory;

import g.q.u;
import g.z.b0;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Shows one info string. The arguments written by newInstance choose between a collapsing and a
 * plain layout.
 */
public final class MemberDetailFragment2 extends BaseFragment {
    public HashMap _$_findViewCache;
    public AnkoHolder layout;
    @Inject
    public ViewModelFactory viewModelFactory;
    public MemberInfoViewModel viewModel;
    private static final String ARG_INFO = "arg_info";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_COLLAPSING = "arg_collapsing";
    public static final Companion Companion = new Companion(null);

    @Override
    public void D() {
        super.D();
        // Only CollapsingInfoTextLayout gets a title here. With the plain layout this method does
        // nothing beyond super.D().
        AnkoHolder currentLayout = this.layout;
        // Only the collapsing layout shows the title itself
        CollapsingAppBarScreen collapsingLayout = currentLayout instanceof CollapsingInfoTextLayout
                ? (CollapsingInfoTextLayout) currentLayout : null;
        if (collapsingLayout != null) {
            Bundle args = k;
            String title;
            // A missing bundle and a missing title both become an empty string, so setTitle never
            // receives null.
            if (args == null || (title = args.getString(ARG_TITLE)) == null) {
                title = "";
            }
            collapsingLayout.setTitle(title);
        }
    }

    @Override
    public String getScreenTitle() {
        // This uses the same empty-string fallback as the collapsing title, so the screen title is
        // never null.
        Bundle args = k;
        if (args != null) {
            String title = args.getString(ARG_TITLE);
            if (title != null) {
                return title;
            }
        }
        return "";
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        io.reactivex.disposables.CompositeDisposable fragmentDisposables = this.disposables;
        io.reactivex.disposables.Disposable subscription = b0.a(viewModel.observeInfoText()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void c(Object value) {
                ViewState state = (ViewState) value;
                if (state instanceof ViewState.Loaded) {
                    CharSequence text = null;
                    // The cast requires the current layout to implement InfoTextProvider, which
                    // InfoTextLayout does.
                    TextView infoText = ((InfoTextProvider) MemberDetailFragment2.this.layout).getInfoText();
                    Context context = MemberDetailFragment2.this.l();
                    // Without a context the text view is still updated, but with null, which
                    // clears any earlier text.
                    if (context != null) {
                        String info = (String) ((ViewState.Loaded) state).data;
                        text = ViewUtils.toDisplayText(info, context);
                    }
                    infoText.setText(text);
                }
            }
        });
        // The subscription is handed to the fragment's disposables rather than kept in a field.
        ViewUtils.addDisposable(fragmentDisposables, subscription);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // viewModelFactory must already be injected here, because the view model is obtained
        // through it.
        u model = f.a.a.a.a.a(this, viewModelFactory).a(MemberInfoViewModel.class);
        viewModel = (MemberInfoViewModel) model;
    }

    @Override
    public void onToolbarCreated(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = k;
        AnkoHolder holder;
        // A missing bundle or flag means the plain layout. Either branch throws when container is
        // null.
        if (args != null && args.getBoolean(ARG_COLLAPSING, false)) {
            if (container == null) {
                m.s.c.i_2.a();
                throw null;
            }
            holder = new CollapsingInfoTextLayout(container);
        } else {
            if (container == null) {
                m.s.c.i_2.a();
                throw null;
            }
            holder = new InfoTextLayout(container);
        }
        this.layout = holder;
        return layout.getRootView();
    }

    @Override
    public void B() {
        super.B();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public MemberDetailFragment2() {
        super();
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Info and title are stored under ARG_INFO and ARG_TITLE. MemberInfoModule reads info back
         * with the literal key "arg_info", so the two keys must stay equal.
         */
        public final MemberDetailFragment2 newInstance(String info, String title, boolean collapsing) {
            MemberDetailFragment2 fragment = new MemberDetailFragment2();
            kotlin.Pair[] arguments = new kotlin.Pair[3];
            arguments[0] = new kotlin.Pair<>(ARG_INFO, info);
            arguments[1] = new kotlin.Pair<>(ARG_TITLE, title);
            Boolean collapsingValue = collapsing;
            arguments[2] = new kotlin.Pair<>(ARG_COLLAPSING, collapsingValue);
            ViewUtils.withArguments(fragment, arguments);
            return fragment;
        }
    }
}
