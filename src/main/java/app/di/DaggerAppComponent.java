/*
 * Builds the app's object graph once, in the constructor, as final provider fields. It starts from
 * the App instance and stacks memoized singletons from database and preferences through DAOs,
 * device id, HTTP client and API up to the repositories. These feed a shared map from ViewModel
 * class to provider, and a map from each injectable Android class to its injector factory, which
 * backs a DispatchingAndroidInjector. inject(App) hands the dispatcher and three singletons to the
 * application. Each nested subcomponent then fills one screen or service, usually with the
 * dispatcher and a ViewModel factory built from the shared map plus providers bound to that
 * instance.
 */
package app.di;

import android.app.Service;

import androidx.lifecycle.ViewModel;

import app.base.ui.BaseFragment;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactory2;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import de.privirel.android.App;
import de.privirel.android.model.api.AckeeInterceptor_Factory;
import de.privirel.android.screens.base.activity.FragmentActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's component, written by hand in the shape Dagger generates (no annotation processing):
 * it creates the factories, providers and modules of app/di once, keeps the @Singleton ones in
 * DoubleCheck, and hands every Activity, Fragment, Service and Receiver its fields through the
 * injector map. AppComponent2 (the same component) adds the second set of subcomponents.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DaggerAppComponent implements AppComponent {

  // Initialized at its declaration, so it already exists when the constructor body passes it to
  // the database, preferences and DAO factories, which all share this one module instance.
  public final DatabaseModule databaseModule = new DatabaseModule();
  // The fields are raw Provider types, so every get() returns Object and each use site casts it to
  // the type the receiving field or constructor expects.
  public final Provider appProvider;
  public final Provider contextProvider;
  public final Provider databaseProvider;
  public final Provider preferencesProvider;
  public final Provider committeeDaoProvider;
  public final Provider newsStoreProvider;
  public final Provider memberDaoProvider;
  public final Provider videoStreamDaoProvider;
  public final Provider speakerDaoProvider;
  public final Provider committeeMembersFilterDaoProvider;
  public final Provider agendaDaoProvider;
  public final Provider uuidFactoryProvider;
  public final Provider deviceIdProvider;
  public final Provider ackeeInterceptorProvider;
  public final Provider okHttpClientProvider;
  public final Provider apiDescriptionProvider;
  public final Provider versionFetcherProvider;
  public final Provider versionCheckerProvider;
  public final Provider lifecycleProvider;
  public final Provider videoStreamRepositoryProvider;
  public final Provider liveBroadcastRepositoryProvider;
  public final Provider notificationSchedulerProvider;
  public final Provider membersFilterPreferencesProvider;
  public final Provider committeesRepositoryProvider;
  public final Provider membersRepositoryProvider;
  public final Provider speakersRepositoryProvider;
  public final Provider agendasPresenterProvider;
  public final Provider newsRepositoryProvider;
  public final Provider videoPlayerCacheProvider;
  public final Provider providerUpdaterProvider;
  public final Provider membershipJobSchedulerProvider;
  // The app-wide view model table, filled once in the constructor; viewModels(extra) copies it
  // before adding screen-specific entries, so per-screen providers never land in this shared map.
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
  // Keyed by the class being injected; the dispatching injector looks a target up by its runtime
  // class, so each concrete Activity, Fragment or Service needs its own entry.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
  public final Provider dispatchingInjectorProvider;

  // Java refuses to read a blank final field before it is assigned, so the statements below must
  // stay in dependency order: each provider is built only after every provider it takes as an
  // argument.
  DaggerAppComponent(App app) {
    // InstanceFactory hands back this same App on every get().
    appProvider = InstanceFactory.create(app);
    // Context and App share one provider, so every consumer asking for a Context receives the
    // application object itself.
    contextProvider = appProvider;
    // DoubleCheck memoizes: the first get() runs the wrapped factory and every later get() returns
    // that same object, so one database backs all seven DAO providers below.
    databaseProvider = DoubleCheck.provider(new DatabaseFactory(databaseModule, contextProvider));
    preferencesProvider = DoubleCheck.provider(new PreferencesFactory(databaseModule, contextProvider));
    // Each DAO provider reads the single database and is itself memoized, so every repository
    // built from it sees the same DAO instance.
    committeeDaoProvider = DoubleCheck.provider(new NewsDaoFactory(databaseModule, databaseProvider));
    newsStoreProvider = DoubleCheck.provider(new ZoneDaoFactory(databaseModule, databaseProvider));
    memberDaoProvider = DoubleCheck.provider(new UserDaoFactory(databaseModule, databaseProvider));
    videoStreamDaoProvider = DoubleCheck.provider(new FavoriteDaoFactory(databaseModule, databaseProvider));
    speakerDaoProvider = DoubleCheck.provider(new EntityDaoFactory(databaseModule, databaseProvider));
    committeeMembersFilterDaoProvider = DoubleCheck.provider(new DocumentDaoFactory(databaseModule, databaseProvider));
    agendaDaoProvider = DoubleCheck.provider(new ItemDaoFactory(databaseModule, databaseProvider));
    // The device id comes from the uuid factory, which needs the preferences store; both are
    // memoized, so the id is worked out once per component.
    uuidFactoryProvider = DoubleCheck.provider(new UuidFactoryProvider(appProvider, preferencesProvider));
    deviceIdProvider = DoubleCheck.provider(new DeviceIdProvider(uuidFactoryProvider));
    // Not wrapped in DoubleCheck, so each get() builds a fresh interceptor; its only reader here
    // is the memoized OkHttp client provider.
    ackeeInterceptorProvider = AckeeInterceptor_Factory.create(contextProvider, deviceIdProvider);
    // DoubleCheck defers construction, so the interceptor, client and API description are built on
    // first demand rather than in this constructor, in that order.
    okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(ackeeInterceptorProvider));
    apiDescriptionProvider = DoubleCheck.provider(new ApiDescriptionFactory(okHttpClientProvider));
    versionFetcherProvider = DoubleCheck.provider(new VersionFetcherProvider());
    versionCheckerProvider = DoubleCheck.provider(new VersionCheckerProvider(versionFetcherProvider));
    lifecycleProvider = DoubleCheck.provider(new LifecycleProvider());
    // The video stream repository wraps the API and is the first argument of most repository
    // factories below, so they all reach the network through this one instance.
    videoStreamRepositoryProvider = DoubleCheck.provider(new app.video.repository.ApiVideoStreamRepositoryFactory(apiDescriptionProvider));
    liveBroadcastRepositoryProvider = DoubleCheck.provider(new app.committee.CommitteePreferencesFactory(videoStreamRepositoryProvider, preferencesProvider));
    notificationSchedulerProvider = DoubleCheck.provider(new app.committee.NotificationSchedulerFactory(preferencesProvider, contextProvider));
    membersFilterPreferencesProvider = DoubleCheck.provider(new app.committee.SpeakerPrefsFactory(preferencesProvider));
    // Memoized like its inputs, so the committees repository given to CommitteesFragment and to
    // CommitteeInfoFragment is the same object.
    committeesRepositoryProvider = DoubleCheck.provider(new app.committee.CommitteeRepositoryFactory(videoStreamRepositoryProvider, committeeDaoProvider, newsStoreProvider));
    membersRepositoryProvider = DoubleCheck.provider(new app.committee.MembersPresenterFactory(videoStreamRepositoryProvider, memberDaoProvider));
    speakersRepositoryProvider = DoubleCheck.provider(new app.committee.SpeakersRepositoryFactory(videoStreamRepositoryProvider, speakerDaoProvider));
    agendasPresenterProvider = DoubleCheck.provider(new app.committee.AgendasPresenterFactory(videoStreamRepositoryProvider, agendaDaoProvider));
    newsRepositoryProvider = DoubleCheck.provider(new app.committee.ReminderSchedulerFactory(videoStreamRepositoryProvider, newsStoreProvider, videoStreamDaoProvider));
    videoPlayerCacheProvider = DoubleCheck.provider(new app.committee.VideoPlayerCacheFactory(contextProvider));
    providerUpdaterProvider = DoubleCheck.provider(new app.committee.ContextBoundFactory(contextProvider));
    // Depends on the notification scheduler, the filter DAO and the context; it is the object
    // CleanFiltersJobService receives as its filtersCleaner.
    membershipJobSchedulerProvider = DoubleCheck.provider(new app.committee.NotificationHelperFactory(notificationSchedulerProvider, committeeMembersFilterDaoProvider, contextProvider));

    // View model providers are not memoized: each get() builds a new view model, reading the
    // memoized repositories it needs at that moment.
    viewModels.put(app.members.list.MembersViewModel.class, (Provider) new app.members.list.MembersPresenterFactory(membersRepositoryProvider, membersFilterPreferencesProvider));
    viewModels.put(app.members.filter.MembersFilterViewModel.class, (Provider) new app.members.filter.MembersFilterViewModelFactory(membersRepositoryProvider, membersFilterPreferencesProvider));
    viewModels.put(app.members.filter.MembersSearchViewModel.class, (Provider) new app.members.filter.ElectoralDistrictViewModelFactory(membersRepositoryProvider));
    viewModels.put(app.settings.bandwidth.BandwidthSettingsInteractor.class, (Provider) new app.settings.bandwidth.BandwidthSettingsInteractorFactory(notificationSchedulerProvider));
    viewModels.put(agenda.ui.AgendaViewModel.class, (Provider) new agenda.ui.AgendaViewModelFactory(agendasPresenterProvider));
    viewModels.put(app.broadcasts.ActiveBroadcastsViewModel.class, (Provider) new app.broadcasts.ActiveBroadcastsViewModel_Factory(liveBroadcastRepositoryProvider, membershipJobSchedulerProvider, lifecycleProvider));
    viewModels.put(app.newslist.BookmarkedNewsViewModel.class, (Provider) new app.newslist.BookmarkedNewsViewModelFactory(newsRepositoryProvider));
    viewModels.put(app.newslist.NewsOverviewViewModel.class, (Provider) new app.newslist.NewsOverviewViewModelFactory(newsRepositoryProvider, liveBroadcastRepositoryProvider));
    viewModels.put(app.screens.committee.CommitteesViewModel.class, (Provider) new app.screens.committee.CommitteesViewModel_Factory(committeesRepositoryProvider));
    viewModels.put(app.security.update.SecurityUpdateViewModel.class, (Provider) new app.security.update.SecurityUpdateViewModel_Factory(providerUpdaterProvider));
    viewModels.put(app.splash.SplashScreenViewModel.class, (Provider) new app.splash.SplashScreenViewModel_Factory(providerUpdaterProvider, versionCheckerProvider));
    // A lambda in place of a factory class; each call resolves the three singletons and casts them
    // to the interfaces the constructor takes.
    viewModels.put(app.news.detail.NewsDetailViewModel.class, (Provider) () -> new app.news.detail.NewsDetailViewModel(
        (app.committee.NewsDetailRepository) newsRepositoryProvider.get(), (app.committee.MembersFilterMarker) notificationSchedulerProvider.get(),
        (app.committee.MediaPlayerSource) videoPlayerCacheProvider.get()));
    // Takes six singletons; any of them not yet built is created on the first get() of this view
    // model.
    viewModels.put(app.livestream.LiveAgendaPresenter.class, (Provider) new app.livestream.ViewModelFactory(liveBroadcastRepositoryProvider, notificationSchedulerProvider, videoPlayerCacheProvider, agendasPresenterProvider, speakersRepositoryProvider, newsRepositoryProvider));

    // Each factory is given this component; the dispatcher fails for a class that has no entry in
    // this map.
    injectorFactories.put(agenda.ui.AgendaFragment.class, (Provider) new AppModuleFactory0(this));
    injectorFactories.put(app.newslist.BookmarkedNewsFragment.class, (Provider) new AppModuleFactory1(this));
    injectorFactories.put(de.privirel.android.model.repository.CleanFiltersJobService.class, (Provider) new AppModuleFactory2(this));
    injectorFactories.put(app.committee2.CommitteeInfoFragment.class, (Provider) new AppModuleFactory3(this));
    injectorFactories.put(app.committee.detail.CommitteeMembersFragment.class, (Provider) new AppModuleFactory4(this));
    injectorFactories.put(app.committee.detail2.CommitteeNewsFragment.class, (Provider) new AppModuleFactory5(this));
    injectorFactories.put(app.screens.committee.CommitteesFragment.class, (Provider) new AppModuleFactory6(this));
    injectorFactories.put(de.privirel.android.screens.debug.DebugActivity.class, (Provider) new AppModuleFactory7(this));
    injectorFactories.put(app.members.filter.ElectoralDistrictFragment.class, (Provider) new AppModuleFactory8(this));
    injectorFactories.put(FragmentActivity.class, (Provider) new AppModuleFactory9(this));
    injectorFactories.put(de.privirel.android.screens.video.FullscreenVideoActivity.class, (Provider) new AppModuleFactory10(this));
    injectorFactories.put(app.melmenia.agenda.AgendaFragment.class, (Provider) new AppModuleFactory11(this));
    injectorFactories.put(app.livestream.MelmeniaFragment.class, (Provider) new AppModuleFactory12(this));
    injectorFactories.put(app.committee.filter.MembersFilterFragment.class, (Provider) new AppModuleFactory13(this));
    injectorFactories.put(de.privirel.android.screens.notification.NotificationShowService.class, (Provider) new AppModuleFactory14(this));
    injectorFactories.put(app.settings.bandwidth.OtherSettingsFragment.class, (Provider) new AppModuleFactory15(this));
    injectorFactories.put(app.livestream2.SpecialEventFragment.class, (Provider) new AppModuleFactory16(this));
    injectorFactories.put(de.privirel.android.screens.splash.SplashActivity.class, (Provider) new AppModuleFactory17(this));
    injectorFactories.put(app.ui.fullscreen.FullscreenVideoFragment.class, (Provider) new AppModuleFactory18(this));
    // Built after every put, so the dispatcher sees the full class map, while its string-keyed map
    // is empty. This is a plain factory, not memoized, so each dispatchingInjector() call yields a
    // new dispatcher over the same maps.
    dispatchingInjectorProvider = DispatchingAndroidInjector_Factory.create(
        InstanceFactory.create(injectorFactories),
        InstanceFactory.create(Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
  }

  @Override
  public void inject(App app) {
    // Gives DaggerApplication the dispatcher it uses to route each Activity, Fragment and Service
    // to the factory registered for its class.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingInjector());
    // Two of these three instances are the same memoized objects passed to NotificationShowService
    // and DebugActivity, so the application and those components share them.
    app.settingsRepository = (app.committee.MembersFilterMarker) notificationSchedulerProvider.get();
    app.preferenceStore = (app.committee.CommitteeSelection) liveBroadcastRepositoryProvider.get();
    app.membersFilterRepository = (app.committee.MembersFilterStorage) membersFilterPreferencesProvider.get();
  }

  public final DispatchingAndroidInjector<Object> dispatchingInjector() {
    // Casts the raw provider result; each call returns a new dispatcher, built over the same maps.
    return (DispatchingAndroidInjector<Object>) dispatchingInjectorProvider.get();
  }

  /** The app-wide view models plus the given screen-bound ones. */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels(Object... extra) {
    // Example: extra = {CommitteeViewModel.class, factory} gives every base entry plus that one,
    // and a key already in the base map is replaced only in this copy. Pairs are read as class
    // then provider, so an odd-length array throws ArrayIndexOutOfBoundsException, and no extras
    // returns a plain copy.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>(viewModels);
    for (int i = 0; i < extra.length; i += 2) {
      map.put((Class<? extends ViewModel>) extra[i], (Provider<ViewModel>) extra[i + 1]);
    }
    return map;
  }

  // A new factory over a new merged map on every call.
  public final ViewModelFactory viewModelFactory(Object... extra) {
    return new ViewModelFactory(viewModels(extra));
  }

  // Gets the same merged map as viewModelFactory; only the factory type differs, and each
  // subcomponent picks the type its target's field or setter takes.
  public final ViewModelFactory2 viewModelFactory2(Object... extra) {
    return new ViewModelFactory2(viewModels(extra));
  }

  // Fragments receive the dispatcher through a setter rather than a members injector.
  final void injectBase(BaseFragment fragment) {
    fragment.setInjector(dispatchingInjector());
  }

  // Activities get the dispatcher in the support activity's injector field, and a view model
  // factory with no extra entries, so only the app-wide map.
  final void injectActivity(FragmentActivity activity) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
    activity.setViewModelFactory(viewModelFactory());
  }

  // Inner rather than static, so every subcomponent reaches this component's providers; create
  // ignores its argument and returns itself, and the instance arrives later through inject.
  abstract class Subcomponent<T> implements AndroidInjector.Factory<T>, AndroidInjector<T> {
    @Override
    public AndroidInjector<T> create(T instance) {
      return this;
    }
  }

  public final class AppModuleFactory0Subcomponent extends Subcomponent<agenda.ui.AgendaFragment>
      implements AgendaFragmentBinding, AgendaFragmentBinding.AgendaFragmentBuilder {
    /**
     * Uses only the app-wide map, which already holds agenda.ui.AgendaViewModel.
     */
    @Override public void inject(agenda.ui.AgendaFragment f) { injectBase(f); f.viewModelFactory = viewModelFactory2(); }
  }

  public final class AppModuleFactory1Subcomponent extends Subcomponent<app.newslist.BookmarkedNewsFragment>
      implements BookmarkedNewsBinding, BookmarkedNewsBinding.BookmarkedNewsBuilder {
    @Override public void inject(app.newslist.BookmarkedNewsFragment f) { injectBase(f); f.vmFactory = viewModelFactory2(); }
  }

  public final class AppModuleFactory2Subcomponent extends Subcomponent<de.privirel.android.model.repository.CleanFiltersJobService>
      implements CleanFiltersJobBinding, CleanFiltersJobBinding.CleanFiltersJobBuilder {
    /**
     * No injectBase here: a service is not a BaseFragment, so only its one field is set.
     */
    @Override public void inject(de.privirel.android.model.repository.CleanFiltersJobService s) {
      s.filtersCleaner = (app.committee.MembershipJobScheduler) membershipJobSchedulerProvider.get();
    }
  }

  public final class AppModuleFactory3Subcomponent extends Subcomponent<app.committee2.CommitteeInfoFragment>
      implements CommitteeInfoBinding, CommitteeInfoBinding.CommitteeInfoBuilder {
    @Override public void inject(app.committee2.CommitteeInfoFragment f) {
      injectBase(f);
      // The id provider wraps this fragment instance and is built anew on each injection, so each
      // fragment's view model reads its own committee id when it is created.
      Provider committeeId = new app.committee2.CommitteeIdFactory(InstanceFactory.create(f));
      f.vmFactory = viewModelFactory2(app.committee2.CommitteeViewModel.class, new app.committee2.CommitteeViewModelFactory(committeeId, committeesRepositoryProvider));
    }
  }

  public final class AppModuleFactory4Subcomponent extends Subcomponent<app.committee.detail.CommitteeMembersFragment>
      implements CommitteeMembersBinding, CommitteeMembersBinding.CommitteeMembersBuilder {
    @Override public void inject(app.committee.detail.CommitteeMembersFragment f) {
      injectBase(f);
      Provider committeeId = new app.committee.detail.CommitteeIdFactory(InstanceFactory.create(f));
      // Shares the committee id provider with the view model factory, so the filter and the view
      // model always refer to the same committee.
      Provider filter = new app.committee.detail.CommitteeMembersFilterFactory(committeeId, committeeMembersFilterDaoProvider);
      f.vmFactory = viewModelFactory2(app.committee.detail.CommitteeMembersViewModel.class,
          new app.committee.detail.CommitteeMembersViewModelFactory(committeeId, committeesRepositoryProvider, filter));
    }
  }

  public final class AppModuleFactory5Subcomponent extends Subcomponent<app.committee.detail2.CommitteeNewsFragment>
      implements CommitteeNewsBinding, CommitteeNewsBinding.CommitteeNewsBuilder {
    @Override public void inject(app.committee.detail2.CommitteeNewsFragment f) {
      injectBase(f);
      Provider committeeId = new app.committee.detail2.CommitteeIdFactory(InstanceFactory.create(f));
      // Only the detail presenter is added; any other view model this fragment asks for comes from
      // the app-wide map.
      f.viewModelFactory = viewModelFactory2(app.committee.detail2.CommitteeDetailPresenter.class,
          new app.committee.detail2.CommitteeDetailPresenter_Factory(committeeId, committeesRepositoryProvider, newsRepositoryProvider,
              liveBroadcastRepositoryProvider, notificationSchedulerProvider, videoPlayerCacheProvider));
    }
  }

  public final class AppModuleFactory6Subcomponent extends Subcomponent<app.screens.committee.CommitteesFragment>
      implements CommitteesBinding, CommitteesBinding.CommitteesBuilder {
    @Override public void inject(app.screens.committee.CommitteesFragment f) { injectBase(f); f.viewModelFactory = viewModelFactory2(); }
  }

  public final class AppModuleFactory7Subcomponent extends Subcomponent<de.privirel.android.screens.debug.DebugActivity>
      implements DebugActivityBinding, DebugActivityBinding.DebugActivityBuilder {
    @Override public void inject(de.privirel.android.screens.debug.DebugActivity a) {
      // The debug activity gets only the dispatcher and one repository, with no view model
      // factory.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, dispatchingInjector());
      a.liveBroadcastsRepository = (app.committee.CommitteeSelection) liveBroadcastRepositoryProvider.get();
    }
  }

  public final class AppModuleFactory8Subcomponent extends Subcomponent<app.members.filter.ElectoralDistrictFragment>
      implements ElectoralDistrictBinding, ElectoralDistrictBinding.ElectoralDistrictBuilder {
    @Override public void inject(app.members.filter.ElectoralDistrictFragment f) { injectBase(f); f.vmFactory = viewModelFactory2(); }
  }

  public final class AppModuleFactory9Subcomponent extends Subcomponent<FragmentActivity>
      implements FragmentActivityBinding, FragmentActivityBinding.FragmentActivityBuilder {
    /**
     * Shares injectActivity with the fullscreen video and splash activities, so all three get the
     * app-wide view model map.
     */
    @Override public void inject(FragmentActivity a) { injectActivity(a); }
  }

  public final class AppModuleFactory10Subcomponent extends Subcomponent<de.privirel.android.screens.video.FullscreenVideoActivity>
      implements FullscreenVideoActivityBinding, FullscreenVideoActivityBinding.FullscreenVideoActivityBuilder {
    @Override public void inject(de.privirel.android.screens.video.FullscreenVideoActivity a) { injectActivity(a); }
  }

  public final class AppModuleFactory11Subcomponent extends Subcomponent<app.melmenia.agenda.AgendaFragment>
      implements MelmeniaAgendaBinding, MelmeniaAgendaBinding.MelmeniaAgendaBuilder {
    @Override public void inject(app.melmenia.agenda.AgendaFragment f) {
      injectBase(f);
      // The meeting date is read from this fragment when the agenda view model is built; this
      // screen uses the first factory type, not ViewModelFactory2.
      Provider meetingDate = new app.melmenia.agenda.MeetingDateFactory(InstanceFactory.create(f));
      f.vmFactory = viewModelFactory(app.melmenia.agenda.AgendaViewModel.class,
          new app.melmenia.agenda.AgendaViewModel_Factory(meetingDate, agendasPresenterProvider));
    }
  }

  public final class AppModuleFactory12Subcomponent extends Subcomponent<app.livestream.MelmeniaFragment>
      implements MelmeniaFragmentBinding, MelmeniaFragmentBinding.MelmeniaFragmentBuilder {
    @Override public void inject(app.livestream.MelmeniaFragment f) { injectBase(f); f.setVmFactory(viewModelFactory2()); }
  }

  public final class AppModuleFactory13Subcomponent extends Subcomponent<app.committee.filter.MembersFilterFragment>
      implements MembersFilterBinding, MembersFilterBinding.MembersFilterBuilder {
    @Override public void inject(app.committee.filter.MembersFilterFragment f) {
      injectBase(f);
      Provider committeeId = new app.committee.filter.CommitteeIdFactory(InstanceFactory.create(f));
      Provider repository = new app.committee.filter.CommitteeMembersRepositoryFactory(committeeId, committeeMembersFilterDaoProvider);
      // A lambda provider: each get() reads the committee id, the shared committees repository and
      // the repository from the provider above, then builds a new presenter.
      f.setVmFactory(viewModelFactory(app.committee.filter.CommitteeMembersPresenter.class,
          (Provider) () -> new app.committee.filter.CommitteeMembersPresenter((String) committeeId.get(),
              (app.committee.CommitteesRepository) committeesRepositoryProvider.get(), (app.committee.MembersView) repository.get())));
    }
  }

  public final class AppModuleFactory14Subcomponent extends Subcomponent<de.privirel.android.screens.notification.NotificationShowService>
      implements NotificationServiceBinding, NotificationServiceBinding.NotificationServiceBuilder {
    @Override public void inject(de.privirel.android.screens.notification.NotificationShowService s) {
      // Setters instead of fields; the first and third values are the same memoized instances the
      // App receives in inject(App).
      s.setLiveBroadcastsRepository((app.committee.CommitteeSelection) liveBroadcastRepositoryProvider.get());
      s.setAgendasRepository((app.committee.Presenter) agendasPresenterProvider.get());
      s.setSettingsRepository((app.committee.MembersFilterMarker) notificationSchedulerProvider.get());
    }
  }

  public final class AppModuleFactory15Subcomponent extends Subcomponent<app.settings.bandwidth.OtherSettingsFragment>
      implements OtherSettingsBinding, OtherSettingsBinding.OtherSettingsBuilder {
    @Override public void inject(app.settings.bandwidth.OtherSettingsFragment f) { injectBase(f); f.vmFactory = viewModelFactory2(); }
  }

  public final class AppModuleFactory16Subcomponent extends Subcomponent<app.livestream2.SpecialEventFragment>
      implements SpecialEventBinding, SpecialEventBinding.SpecialEventBuilder {
    @Override public void inject(app.livestream2.SpecialEventFragment f) {
      injectBase(f);
      // The broadcast provider reads from this fragment, so each special event screen builds its
      // presenter around its own broadcast.
      Provider broadcast = new app.livestream2.LiveBroadcastFactory(InstanceFactory.create(f));
      f.setVmFactory(viewModelFactory2(app.livestream2.LiveBroadcastPresenter.class,
          new app.livestream2.LiveBroadcastPresenterFactory(broadcast, videoPlayerCacheProvider, liveBroadcastRepositoryProvider, notificationSchedulerProvider)));
    }
  }

  public final class AppModuleFactory17Subcomponent extends Subcomponent<de.privirel.android.screens.splash.SplashActivity>
      implements SplashActivityBinding, SplashActivityBinding.SplashActivityBuilder {
    @Override public void inject(de.privirel.android.screens.splash.SplashActivity a) { injectActivity(a); }
  }

  public final class AppModuleFactory18Subcomponent extends Subcomponent<app.ui.fullscreen.FullscreenVideoFragment>
      implements VideoFragmentBinding, VideoFragmentBinding.VideoFragmentBuilder {
    @Override public void inject(app.ui.fullscreen.FullscreenVideoFragment f) {
      injectBase(f);
      // The video URI comes from this fragment, while the player cache is the shared memoized one,
      // so every fullscreen video view model gets the same cache instance.
      Provider videoUri = new app.ui.fullscreen.VideoUriFactory(InstanceFactory.create(f));
      f.setVmFactory(viewModelFactory(app.ui.fullscreen.FullscreenVideoViewModel.class,
          new app.ui.fullscreen.VideoPlaybackFactory(videoUri, videoPlayerCacheProvider)));
    }
  }
}
