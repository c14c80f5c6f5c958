/*
 * Runs a settings screen where the user picks a bandwidth and, optionally, a notification time,
 * and keeps both in step with a BandwidthSettingsInteractor view model. onCreate gets the view
 * model through the injected factory and builds two Epoxy controllers, whose SelectedValueHandler
 * callbacks write each pick back to the view model. onCreateView passes the controllers' adapters
 * to a new OtherSettingsLayout. onViewCreated subscribes to the view model's streams and pushes
 * their values into the controllers and into the layout's views. The lifecycle order is required:
 * vmFactory must be injected before onCreate, the controllers must exist before onCreateView, and
 * the layout must exist before the notification subscriptions emit. All five subscriptions go into
 * the base class's shared composite disposable.
 */
package app.settings.bandwidth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.scroll.Optional;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import de.privirel.android.R;
import de.privirel.android.screens.settings.BandwidthsController;
import de.privirel.android.screens.settings.NotificationTimesController;

import androidx.lifecycle.ViewModel;
import g.z.b0;

import h.b.a.k_2;
import com.airbnb.epoxy.EpoxyControllerAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

import kotlin.Unit;
import androidx.lifecycle.ViewModelProviders;

public final class OtherSettingsFragment extends BaseFragment {
    /**
     * Injected before onCreate runs; onCreate throws UninitializedPropertyAccessException if it is
     * still null.
     */
    @Inject
    public ViewModelFactory2 vmFactory;

    /**
     * Set once in onCreate from ViewModelProviders. Every subscription in onViewCreated and both
     * SelectedValueHandler kinds read it, so none of them may run earlier.
     */
    public BandwidthSettingsInteractor viewModel;

    /**
     * Built in onCreateView and read by the notification subscriptions through access$getLayout$p,
     * which throws while it is null.
     */
    public OtherSettingsLayout layout;

    /**
     * Created in onCreate; it supplies the bandwidth grid's adapter and receives the available and
     * preferred bandwidths.
     */
    public BandwidthsController bandwidthsController;

    /**
     * Created in onCreate; it supplies the notification-time grid's adapter and receives the
     * available times and the current selection.
     */
    public NotificationTimesController notificationTimesController;

    /**
     * Emptied by clearViewCache when the view is destroyed; a null map is left as it is.
     */
    public HashMap findViewCache;

    /**
     * Static read of layout for the anonymous consumers in onViewCreated. It throws
     * UninitializedPropertyAccessException before onCreateView has run instead of returning null.
     */
    public static final OtherSettingsLayout access$getLayout$p(OtherSettingsFragment otherSettingsFragment) {
        OtherSettingsLayout otherSettingsLayout = otherSettingsFragment.layout;
        if (otherSettingsLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        return otherSettingsLayout;
    }

    /**
     * The same guard for viewModel, used by SelectedValueHandler and getViewModel; it throws until
     * onCreate has set the field.
     */
    public static final BandwidthSettingsInteractor access$getViewModel$p(OtherSettingsFragment otherSettingsFragment) {
        BandwidthSettingsInteractor bandwidthSettingsInteractor = otherSettingsFragment.viewModel;
        if (bandwidthSettingsInteractor == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return bandwidthSettingsInteractor;
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.other_settings);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.other_settings)");
        return string;
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate rather than returning null.
     * AvailableListObserver and the preferred-bandwidth consumer both go through this getter.
     */
    public final BandwidthsController getBandwidthsController() {
        BandwidthsController bandwidthsController = this.bandwidthsController;
        if (bandwidthsController != null) {
            return bandwidthsController;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bandwidthsController");
        throw null;
    }

    /**
     * Throws the same way before onCreate; the times consumer and AvailableListObserver kind 1 go
     * through it.
     */
    public final NotificationTimesController getNotificationTimesController() {
        NotificationTimesController notificationTimesController = this.notificationTimesController;
        if (notificationTimesController != null) {
            return notificationTimesController;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationTimesController");
        throw null;
    }

    /**
     * Wires the view model's streams to the controllers and views. It must run after onCreateView
     * because two of the consumers reach into layout. Each block reads viewModel afresh and throws
     * if onCreate never set it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        BandwidthSettingsInteractor bandwidthSettingsInteractor = this.viewModel;
        if (bandwidthSettingsInteractor == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each emitted list of available bandwidths replaces the bandwidth controller's list
        // through AvailableListObserver kind 0.
        io.reactivex.disposables.Disposable availableBandwidthsDisposable = b0.a(bandwidthSettingsInteractor.observeAvailableBandwidths())
                .subscribe(new AvailableListObserver(0, this));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availableBandwidthsDisposable, "viewModel.observeAvailab\u2026widths = it\n            }");
        // The disposable joins the base class's composite instead of being kept in a field; the
        // same holds for the four subscriptions below.
        ViewUtils.addDisposable(disposables, availableBandwidthsDisposable);
        io.reactivex.disposables.CompositeDisposable disposables2 = this.disposables;
        BandwidthSettingsInteractor bandwidthSettingsInteractor2 = this.viewModel;
        if (bandwidthSettingsInteractor2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Every emitted preferred bandwidth becomes the controller's selected bandwidth.
        io.reactivex.disposables.Disposable preferredBandwidthDisposable = b0.a(bandwidthSettingsInteractor2.observePreferredBandwidth()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                Integer num = (Integer) o;
                BandwidthsController bandwidthsController = getBandwidthsController();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                bandwidthsController.setSelectedBandwidth(num);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferredBandwidthDisposable, "viewModel.observePreferr\u2026dwidth = it\n            }");
        ViewUtils.addDisposable(disposables2, preferredBandwidthDisposable);
        io.reactivex.disposables.CompositeDisposable disposables3 = this.disposables;
        BandwidthSettingsInteractor bandwidthSettingsInteractor3 = this.viewModel;
        if (bandwidthSettingsInteractor3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Available notification times feed the times controller through AvailableListObserver
        // kind 1.
        io.reactivex.disposables.Disposable availableTimesDisposable = b0.a(bandwidthSettingsInteractor3.observeAvailableTimes())
                .subscribe(new AvailableListObserver(1, this));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availableTimesDisposable, "viewModel.observeAvailab\u2026eTimes = it\n            }");
        ViewUtils.addDisposable(disposables3, availableTimesDisposable);
        io.reactivex.disposables.CompositeDisposable disposables4 = this.disposables;
        BandwidthSettingsInteractor bandwidthSettingsInteractor4 = this.viewModel;
        if (bandwidthSettingsInteractor4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // firstOrError takes only the first notification time, so the switch's checked state and
        // click handler are set once per view and later emissions do not rebind them. A stream
        // that completes without a value signals an error instead.
        Single<Optional<Integer>> firstNotificationTime = bandwidthSettingsInteractor4.observeNotificationTime().firstOrError();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstNotificationTime, "viewModel.observeNotific\u2026          .firstOrError()");
        io.reactivex.disposables.Disposable notificationCheckDisposable = b0.a(firstNotificationTime).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                Optional notificationTime = (Optional) o;
                // Reads the switch from the layout built in onCreateView; it throws if
                // createContent never assigned it.
                CheckedTextView checkedTextView = access$getLayout$p(OtherSettingsFragment.this).notificationsCheck;
                if (checkedTextView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationsCheck");
                    throw null;
                }
                // The switch is checked exactly when a notification time is present: an Optional
                // holding 9 checks it, and an empty one unchecks it.
                checkedTextView.setChecked(notificationTime.present);
                // The click handler receives the switch, this fragment and the first Optional, so
                // it starts from the state read here rather than from later emissions.
                ViewUtils.launchOnClick(checkedTextView, null,
                        new OtherSettingsFragment$onViewCreated$1$1$1(checkedTextView, null, OtherSettingsFragment.this, notificationTime), 1);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationCheckDisposable, "viewModel.observeNotific\u2026          }\n            }");
        ViewUtils.addDisposable(disposables4, notificationCheckDisposable);
        io.reactivex.disposables.CompositeDisposable disposables5 = this.disposables;
        BandwidthSettingsInteractor bandwidthSettingsInteractor5 = this.viewModel;
        if (bandwidthSettingsInteractor5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Unlike the first-only subscription above, this one reacts to every notification time: it
        // moves the selection and recolors the hint and the times grid.
        io.reactivex.disposables.Disposable notificationTimeDisposable = b0.a(bandwidthSettingsInteractor5.observeNotificationTime()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                Optional notificationTime = (Optional) o;
                NotificationTimesController notificationTimesController = getNotificationTimesController();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationTime, "it");
                notificationTimesController.setSelectedTime(notificationTime);
                OtherSettingsLayout otherSettingsLayout = access$getLayout$p(OtherSettingsFragment.this);
                TextView textView = otherSettingsLayout.notificationsHint;
                if (textView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationsHint");
                    throw null;
                }
                // A present time gives the hint label_text; an absent one gives it almostWhite.
                ViewUtils.setTextColorRes(textView,
                        notificationTime.present ? R.color.label_text : R.color.almostWhite);
                RecyclerView recyclerView = otherSettingsLayout.notificationsList;
                if (recyclerView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationsList");
                    throw null;
                }
                // A present time gives the grid the primary background and an absent one gives it
                // light; the pair is applied again on every emission.
                ViewUtils.setBackgroundRes(recyclerView, notificationTime.present ? R.color.primary : R.color.light);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationTimeDisposable, "viewModel.observeNotific\u2026          }\n            }");
        ViewUtils.addDisposable(disposables5, notificationTimeDisposable);
    }

    /**
     * Builds the view model and both controllers once per fragment instance, before any view
     * exists. getContext must be non-null here, so the fragment has to be attached; otherwise a
     * NullPointerException is thrown.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelFactory2 viewModelFactory2 = this.vmFactory;
        if (viewModelFactory2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            throw null;
        }
        // ViewModelProviders scopes the interactor to this fragment's store, so later calls for
        // the same store, for example after a configuration change, return the same instance.
        ViewModel created = ViewModelProviders.of(this, viewModelFactory2).get(BandwidthSettingsInteractor.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
        this.viewModel = (BandwidthSettingsInteractor) created;
        Object delegatedProperties = BandwidthsController.$$delegatedProperties;
        Context context = getContext();
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // Kind 0 routes a picked bandwidth to viewModel.selectBandwidth.
        SelectedValueHandler bandwidthHandler = new SelectedValueHandler(0, this);
        this.bandwidthsController = new BandwidthsController(context, bandwidthHandler);
        Object timesDelegatedProperties = NotificationTimesController.$$delegatedProperties;
        Context context1 = getContext();
        if (context1 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "context!!");
        // Kind 1 routes a picked time to viewModel.saveNotificationTime.
        SelectedValueHandler notificationTimeHandler = new SelectedValueHandler(1, this);
        this.notificationTimesController = new NotificationTimesController(context1, notificationTimeHandler);
    }

    /**
     * Builds the view from the controllers' adapters, so onCreate must have run. A null inflater
     * or a null container stops with an exception before anything is built.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            m.s.c.i_2.a("inflater");
            throw null;
        } else if (viewGroup != null) {
            k_2 bandwidthsController2 = this.bandwidthsController;
            if (bandwidthsController2 != null) {
                EpoxyControllerAdapter adapter = bandwidthsController2.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapter, "bandwidthsController.adapter");
                k_2 notificationTimesController2 = this.notificationTimesController;
                if (notificationTimesController2 != null) {
                    EpoxyControllerAdapter adapter2 = notificationTimesController2.getAdapter();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapter2, "notificationTimesController.adapter");
                    // The layout is stored before createView builds its views, so the field
                    // already refers to this instance when onViewCreated runs.
                    return (this.layout = new OtherSettingsLayout(viewGroup, adapter, adapter2)).createView();
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationTimesController");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bandwidthsController");
            throw null;
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onToolbarCreated(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown, so it holds no entries from the destroyed
        // view.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /** Static access to the view model, for the notifications switch's click handler. */
    public static BandwidthSettingsInteractor getViewModel(OtherSettingsFragment fragment) {
        // Throws UninitializedPropertyAccessException if called before onCreate.
        return access$getViewModel$p(fragment);
    }

    /** The fragment as the notifications switch's click handler (CheckedToggleCoroutine) holds it. */
    public static final class Listener {
        public final OtherSettingsFragment fragment;

        /**
         * Holds the fragment as given; no null check is made.
         */
        public Listener(OtherSettingsFragment fragment) {
            this.fragment = fragment;
        }
    }

    // kind 0 saves the chosen bandwidth, kind 1 the chosen notification time
    public static final class SelectedValueHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final int kind;
        /**
         * Typed as Object and cast on use, so it must be an OtherSettingsFragment or invoke throws
         * ClassCastException.
         */
        public final Object fragment;

        /**
         * Unboxes the picked Number to an int and passes it on. With a value of 2, kind 0 calls
         * selectBandwidth(2) and kind 1 calls saveNotificationTime(2). Any other kind reaches
         * throw null, which throws NullPointerException. It returns Unit.INSTANCE as Kotlin's
         * Function1 expects.
         */
        @Override
        public final Object invoke(Object o) {
            int kind = this.kind;
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                int value = ((Number) o).intValue();
                access$getViewModel$p((OtherSettingsFragment) fragment).saveNotificationTime(Integer.valueOf(value));
                return Unit.INSTANCE;
            }
            int value = ((Number) o).intValue();
            access$getViewModel$p((OtherSettingsFragment) fragment).selectBandwidth(value);
            return Unit.INSTANCE;
        }

        public SelectedValueHandler(int kind, Object fragment) {
            // Arity 1 for the Kotlin lambda base, matching Function1.
            super(1);
            this.kind = kind;
            this.fragment = fragment;
        }
    }

    // kind 0 feeds the available bandwidths, kind 1 the available notification times
    public static final class AvailableListObserver<T> implements io.reactivex.functions.Consumer {
        public final int kind;
        /**
         * Must be an OtherSettingsFragment, because accept casts it.
         */
        public final Object fragment;

        /**
         * Casts the emitted value to List and routes it by kind: 0 goes to setAvailableBandwidths
         * and 1 to setAvailableTimes, while any other kind throws NullPointerException. The
         * controller getters throw if onCreate has not built the controllers yet.
         */
        @Override
        public final void accept(Object o) {
            int kind = this.kind;
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                List list = (List) o;
                NotificationTimesController notificationTimesController = ((OtherSettingsFragment) fragment).getNotificationTimesController();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                notificationTimesController.setAvailableTimes(list);
                return;
            }
            List list = (List) o;
            BandwidthsController bandwidthsController = ((OtherSettingsFragment) fragment).getBandwidthsController();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            bandwidthsController.setAvailableBandwidths(list);
        }

        public AvailableListObserver(int kind, Object fragment) {
            this.kind = kind;
            this.fragment = fragment;
        }
    }
}
