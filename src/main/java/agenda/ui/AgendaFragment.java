/*
 * Shows the list of agendas. onCreate gets the AgendaViewModel through the injected factory.
 * onCreateView wraps the controller's Epoxy adapter in an AgendaScreenLayout whose swipe gesture
 * calls RefreshHandler. onViewCreated then subscribes to two streams: agenda lists go into the
 * controller, and loading states switch the list's refresh indicator. Both subscriptions go into
 * the inherited disposables. They need viewModel from onCreate and layout from onCreateView, so
 * the fragment lifecycle order matters. Tapping an agenda opens another fragment for that agenda's
 * date.
 */
package agenda.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.agenda.list.SwipeRefreshListView;
import app.base.ui.BaseFragment;
import app.committee.ViewState;
import app.news.data.LocalAgenda;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import de.privirel.android.R;
import de.privirel.android.screens.agendas.AgendasController;
import de.privirel.android.screens.base.activity.FragmentActivity;

import g.z.b0;

import com.airbnb.epoxy.EpoxyControllerAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModelProviders;

public final class AgendaFragment extends BaseFragment {

    /**
     * Must be injected before onCreate runs, because onCreate passes it to ViewModelProviders.
     */
    @Inject
    public ViewModelFactory2 viewModelFactory;

    /**
     * Set in onCreate and read later by onViewCreated and RefreshHandler.
     */
    public AgendaViewModel viewModel;
    /**
     * Set in onCreateView. The loading subscriber reads it and throws if it is still null.
     */
    public AgendaScreenLayout layout;

    /**
     * Built with the fragment itself, so it exists before any view does. Its click handler is an
     * inner class so that it can reach getFragmentActivity.
     */
    public final AgendasController controller = new AgendasController(new OpenAgendaHandler());

    @NotNull
    @Override
    public String getScreenTitle() {
        String string = getString(R.string.melmenia_agendas);
        // The string resource must resolve to a non-null value, or this throws instead of
        // returning a null title.
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.melmenia_agendas)");
        return string;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each emitted list replaces the controller's agendas as a whole, so the rows always
        // mirror the latest list.
        ViewUtils.addDisposable(disposables, b0.a(viewModel.observeAgendas()).subscribe(new Consumer<List<LocalAgenda>>() {
            @Override
            public void accept(List<LocalAgenda> it) {
                AgendasController controller = AgendaFragment.this.controller;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                controller.setAgendas(it);
            }
        }));
        // The indicator is on only while the state equals ViewState.Loading.INSTANCE. For example,
        // Loading makes setRefreshing(true), and any other state makes it false.
        ViewUtils.addDisposable(disposables, b0.a(viewModel.observeLoading()).subscribe(new Consumer<ViewState>() {
            @Override
            public void accept(ViewState it) {
                AgendaScreenLayout layout = AgendaFragment.this.layout;
                // If layout or listLayout has not been created yet, an
                // UninitializedPropertyAccessException names the missing field. The following
                // throw null is never reached.
                if (layout != null) {
                    SwipeRefreshListView listLayout = layout.listLayout;
                    if (listLayout != null) {
                        listLayout.setRefreshing(Intrinsics.areEqual(it, ViewState.Loading.INSTANCE));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
            }
        }));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ViewModelProviders keys the model to this fragment, so it hands back the same instance
        // across configuration changes instead of building a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AgendaViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A null container raises a NullPointerException, so this fragment can only be shown
        // inside a parent view group.
        if (container == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        EpoxyControllerAdapter adapter = controller.getAdapter();
        Intrinsics.checkExpressionValueIsNotNull(adapter, "controller.adapter");
        // The layout receives the controller's adapter, so later setAgendas calls show up in this
        // list.
        layout = new AgendaScreenLayout(container, adapter, new RefreshHandler());
        return layout.createView();
    }

    @Override
    public void onToolbarCreated(@Nullable androidx.appcompat.app.ActionBar actionBar, @Nullable Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and clears only the cache map.
        clearViewCache();
    }

    /**
     * Zero-argument callback for the swipe-to-refresh gesture. Lambda's constructor argument is
     * its arity.
     */
    private final class RefreshHandler extends Lambda<Unit> implements Function0<Unit> {

        public RefreshHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            AgendaViewModel agendaViewModel = viewModel;
            if (agendaViewModel != null) {
                agendaViewModel.refresh();
                return Unit.INSTANCE;
            }
            // Reached only if a swipe arrives before onCreate has set viewModel.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * One-argument callback given to the controller and invoked with the tapped LocalAgenda.
     */
    private final class OpenAgendaHandler extends Lambda<Unit> implements Function1<LocalAgenda, Unit> {

        public OpenAgendaHandler() {
            super(1);
        }

        @Override
        public Unit invoke(LocalAgenda localAgenda) {
            FragmentActivity activity = AgendaFragment.this.getFragmentActivity();
            // With no fragment activity the tap is ignored and no fragment is shown.
            if (activity != null) {
                // Opens the fragment of the same simple name from the app.melmenia.agenda package,
                // built from the tapped agenda's date.
                FragmentActivity.showFragment(activity,
                        app.melmenia.agenda.AgendaFragment.Companion.newInstance(localAgenda.date),
                        null, false, 0, null, 30, null);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = cache;
        // The map may be null, so it is cleared only when present.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap cache;
}
