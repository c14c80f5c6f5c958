/*
 * Shows one member info text, either in a plain scrolling layout or in a collapsing layout that
 * also receives a title. Companion.newInstance stores the text, the title and the layout choice as
 * arguments. onCreate gets the view model, and onCreateView builds the holder the flag picks.
 * onViewCreated then subscribes to the view model and writes each loaded text into the holder's
 * text view. The title falls back to an empty string when the arguments lack one.
 */
package app.member.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.agenda.list.AnkoHolder;
import app.agenda.list.AppBarScreenLayout;
import app.base.ui.BaseFragment;
import app.committee.ViewState;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory;

import androidx.lifecycle.ViewModel;
import g.z.b0;

import java.util.HashMap;

import javax.inject.Inject;
import androidx.lifecycle.ViewModelProviders;

public final class MemberDetailFragment2 extends BaseFragment {
    public HashMap _$_findViewCache;
    /**
     * Set in onCreateView and read in onResume and onViewCreated, so both of those rely on
     * onCreateView having run first.
     */
    public AnkoHolder layout;
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Set in onCreate from viewModelFactory, so the factory must be injected before onCreate.
     * onViewCreated relies on onCreate having run, which the fragment lifecycle ensures.
     */
    public MemberInfoViewModel viewModel;
    private static final String ARG_INFO = "arg_info";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_COLLAPSING = "arg_collapsing";
    public static final Companion Companion = new Companion(null);

    @Override
    public void onResume() {
        super.onResume();
        AnkoHolder currentLayout = this.layout;
        // Only the collapsing layout shows the title itself
        AppBarScreenLayout collapsingLayout = currentLayout instanceof MemberInfoUi
                ? (MemberInfoUi) currentLayout : null;
        if (collapsingLayout != null) {
            Bundle args = getArguments();
            String title;
            // A missing bundle and a missing title both give an empty title.
            if (args == null || (title = args.getString(ARG_TITLE)) == null) {
                title = "";
            }
            collapsingLayout.setTitle(title);
        }
    }

    @Override
    public String getScreenTitle() {
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString(ARG_TITLE);
            if (title != null) {
                return title;
            }
        }
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        io.reactivex.disposables.CompositeDisposable fragmentDisposables = this.disposables;
        // Any ViewState that is not Loaded is ignored. A Loaded state's data is cast to String and
        // turned into display text.
        io.reactivex.disposables.Disposable subscription = b0.a(viewModel.observeInfoText()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                ViewState state = (ViewState) value;
                if (state instanceof ViewState.Loaded) {
                    CharSequence text = null;
                    // The cast requires the holder built in onCreateView to implement
                    // InfoTextProvider, as InfoTextLayout does.
                    TextView infoText = ((InfoTextProvider) MemberDetailFragment2.this.layout).getInfoText();
                    Context context = MemberDetailFragment2.this.getContext();
                    // With no context, text stays null, and setText(null) leaves the view empty.
                    if (context != null) {
                        String info = (String) ((ViewState.Loaded) state).data;
                        text = ViewUtils.toDisplayText(info, context);
                    }
                    infoText.setText(text);
                }
            }
        });
        // The subscription is kept in the fragment's disposables so it can be disposed along with
        // them.
        ViewUtils.addDisposable(fragmentDisposables, subscription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel model = ViewModelProviders.of(this, viewModelFactory).get(MemberInfoViewModel.class);
        viewModel = (MemberInfoViewModel) model;
    }

    @Override
    public void onToolbarCreated(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        AnkoHolder holder;
        // Missing arguments or a false ARG_COLLAPSING both lead to the plain InfoTextLayout.
        if (args != null && args.getBoolean(ARG_COLLAPSING, false)) {
            // Both layouts need a non-null container; a null one throws a NullPointerException
            // through Intrinsics.
            if (container == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            holder = new MemberInfoUi(container);
        } else {
            if (container == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            holder = new InfoTextLayout(container);
        }
        this.layout = holder;
        return layout.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached view lookups, which belong to the view that was just destroyed.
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
         * Pairs the three values with the ARG_ keys, boxing collapsing as a Boolean. For example,
         * newInstance(text, "Notes", true) makes onCreateView choose MemberInfoUi and onResume set
         * the title to Notes, provided withArguments stores the pairs under those keys.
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
