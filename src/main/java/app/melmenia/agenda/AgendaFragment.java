/*
 * Runs one agenda screen. onCreate gets AgendaViewModel from vmFactory. onCreateView builds
 * AgendaLayout around the controller's adapter. onViewCreated subscribes to the view model's
 * agenda and loading streams, sending each agenda to the controller and each loading state to the
 * list's refresh indicator. That order matters: the subscribers read layout and viewModel, which
 * earlier callbacks set. Both subscriptions are added to disposables. The screen title is the
 * meeting date, formatted in German.
 */
package app.melmenia.agenda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import app.committee.ReminderStatus;
import app.committee.ViewState;
import app.news.data.AgendaWithSessions;
import app.viewmodel.ViewModelFactory;
import app.scroll.ViewUtils;
import app.base.ui.BaseFragment;
import app.news.detail.NewsDetailFragment;
import app.livestream.LiveAgendaPresenter;

import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.melmenia.SessionsController;

import g.z.b0;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import androidx.lifecycle.ViewModelProviders;

/**
 * Shows the melmenia sessions for one meeting date. The date travels as a fragment argument string,
 * written and read back with DATE_FORMAT.
 */
public final class AgendaFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * ISO_LOCAL_DATE writes and reads plain year-month-day text (yyyy-MM-dd), with no time or
     * zone, so an argument string can be parsed back to the same LocalDate.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE;

    /**
     * Has to be injected before onCreate runs, because onCreate passes it to ViewModelProviders.
     */
    @Inject
    public ViewModelFactory vmFactory;

    /**
     * Set in onCreate. getScreenTitle and onViewCreated read it, so both rely on onCreate having
     * run first.
     */
    public AgendaViewModel viewModel;
    /**
     * Set in onCreateView. The loading subscriber reaches list through it, so it must exist before
     * the first loading state arrives.
     */
    public AgendaLayout layout;
    public HashMap _$_findViewCache;
    /**
     * Tapping a session opens its news detail under "melmenia". When no FragmentActivity is
     * available the tap is ignored.
     */
    public final SessionsController controller = new SessionsController(new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer id) {
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                // Opens the news detail for the selected session, using the default values for the remaining parameters
                FragmentActivity.addFragment$default(activity,
                        NewsDetailFragment.Factory.newInstance(id, "melmenia", false),
                        null, false, 0, null, 30, null);
            }
            return Unit.INSTANCE;
        }
    }, null, 2, null);

    @Override
    public String getScreenTitle() {
        // FormatStyle.LONG with Locale.GERMAN gives the day number, the German month name spelled
        // out and the full year, whatever the device language is.
        return viewModel.getMeetingDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.GERMAN));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the lookup to this fragment gives back the same AgendaViewModel when the
        // fragment is recreated within the same owner, and vmFactory is only asked to build one
        // the first time.
        ViewModel model = ViewModelProviders.of(this, vmFactory).get(AgendaViewModel.class);
        viewModel = (AgendaViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller's own adapter is passed in, so whatever agenda the controller is given
        // shows up in the list.
        layout = new AgendaLayout(container, controller.getAdapter());
        return layout.createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewUtils.plusAssign(disposables, b0.a(viewModel.observeAgenda()).subscribe(new Consumer<AgendaWithSessions>() {
            @Override
            public void accept(AgendaWithSessions agenda) {
                // Each emitted agenda replaces what the controller shows. It is wrapped as a
                // RunningAgenda in SESSIONS display mode, with reminders fixed to DISABLED.
                controller.setAgenda(new LiveAgendaPresenter.RunningAgenda(false, agenda, null, LiveAgendaPresenter.AgendaDisplayMode.SESSIONS, ReminderStatus.DISABLED));
            }
        }));
        ViewUtils.plusAssign(disposables, b0.a(viewModel.observeLoading()).subscribe(new Consumer<ViewState>() {
            @Override
            public void accept(ViewState state) {
                // The spinner shows only while the state equals the Loading singleton. Every other
                // ViewState turns it off.
                layout.list.setRefreshing(Intrinsics.areEqual(state, ViewState.Loading.INSTANCE));
            }
        }));
    }

    @Override
    public void onToolbarCreated(ActionBar actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the `_$_findViewCache` views once the view hierarchy is gone, so none of them
        // are reused after the view is rebuilt.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this._$_findViewCache;
        // The cache may never have been created, so a null cache is skipped.
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final DateTimeFormatter getDATE_FORMAT() {
            return DATE_FORMAT;
        }

        public final AgendaFragment newInstance(LocalDate meetingDate) {
            AgendaFragment fragment = new AgendaFragment();
            // The date is stored as text under "meeting_date", the key AgendaArguments reads when
            // it parses it back.
            ViewUtils.withArguments(fragment, new Pair[]{new Pair<>("meeting_date", meetingDate.format(DATE_FORMAT))});
            return fragment;
        }
    }
}
