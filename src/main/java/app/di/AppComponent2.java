package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

import de.privirel.android.App;

import javax.inject.Provider;

/**
 * The app component as App and the *SubcomponentProvider classes name it: DaggerAppComponent plus
 * the builder (AppInjector) and the second set of subcomponents, registered in the same injector map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent2 extends DaggerAppComponent {

  AppComponent2(App app) {
    super(app);
    injectorFactories.put(app.members.filter.MembersFilterFragment.class, (Provider) new ArticleSubcomponentProvider(this));
    injectorFactories.put(app.norvetor.NorveTorFragment.class, (Provider) new DocumentSubcomponentProvider(this));
    injectorFactories.put(app.member.detail.MemberDetailFragment2.class, (Provider) new GroupDetailSubcomponentProvider(this));
    injectorFactories.put(app.member.detail.MemberDetailFragment.class, (Provider) new GroupSubcomponentProvider(this));
    injectorFactories.put(app.members.list.MembersListFragment.class, (Provider) new HeaderSubcomponentProvider(this));
    injectorFactories.put(app.screens.more.ImpressumFragment.class, (Provider) new ItemSubcomponentProvider(this));
    injectorFactories.put(de.privirel.android.screens.main.MainActivity.class, (Provider) new NewsSubcomponentProvider(this));
    injectorFactories.put(de.privirel.android.screens.notification.NotificationRescheduleBroadcastReceiver.class, (Provider) new NotificationReceiverSubcomponentProvider(this));
    injectorFactories.put(app.screens.more.MoreFragment.class, (Provider) new ProfileSubcomponentProvider(this));
    injectorFactories.put(app.newslist.NewsListFragment.class, (Provider) new ScheduleSubcomponentProvider(this));
    injectorFactories.put(app.screens.more.InfoFragment.class, (Provider) new SearchSubcomponentProvider(this));
    injectorFactories.put(app.news.detail.NewsDetailFragment.class, (Provider) new SettingsSubcomponentProvider(this));
  }

  /** The builder: a(app) creates the component for that App. */
  public static final class AppInjector {
    public AppInjector(Object marker) {
    }

    public AndroidInjector<App> a(App app) {
      return new AppComponent2(app);
    }
  }

  public final class ArticleSubcomponentImpl extends Subcomponent<app.members.filter.MembersFilterFragment>
      implements ArticleMembersInjector, ArticleMembersInjector.Builder {
    public ArticleSubcomponentImpl(Object marker) {}
    @Override public void inject(app.members.filter.MembersFilterFragment f) { injectBase(f); f.setVmFactory(viewModelFactory2()); }
  }

  public final class DocumentSubcomponentImpl extends Subcomponent<app.norvetor.NorveTorFragment>
      implements DocumentMembersInjector, DocumentMembersInjector.Builder {
    public DocumentSubcomponentImpl(Object marker) {}
    @Override public void inject(app.norvetor.NorveTorFragment f) {
      injectBase(f);
      Provider committeeId = new app.norvetor.CommitteeIdFactory(InstanceFactory.create(f));
      f.vmFactory = viewModelFactory(app.norvetor.NorveTorViewModel.class,
          new app.norvetor.NorveTorViewModelFactory(committeeId, membersRepositoryProvider, committeesRepositoryProvider));
    }
  }

  public final class GroupDetailSubcomponentImpl extends Subcomponent<app.member.detail.MemberDetailFragment2>
      implements GroupDetailMembersInjector, GroupDetailMembersInjector.Builder {
    public GroupDetailSubcomponentImpl(Object marker) {}
    @Override public void inject(app.member.detail.MemberDetailFragment2 f) {
      injectBase(f);
      Provider memberInfo = new app.member.detail.MemberInfoFactory(InstanceFactory.create(f));
      f.viewModelFactory = viewModelFactory(app.member.detail.MemberInfoViewModel.class,
          new app.member.detail.MemberInfoViewModelFactory(memberInfo));
    }
  }

  public final class GroupSubcomponentImpl extends Subcomponent<app.member.detail.MemberDetailFragment>
      implements GroupMembersInjector, GroupMembersInjector.Builder {
    public GroupSubcomponentImpl(Object marker) {}
    @Override public void inject(app.member.detail.MemberDetailFragment f) {
      injectBase(f);
      Provider memberId = new app.member.detail.MemberIdFactory(InstanceFactory.create(f));
      f.vmFactory = viewModelFactory(app.member.detail.MemberDetailViewModel.class,
          new app.member.detail.MemberDetailViewModelFactory(memberId, membersRepositoryProvider));
    }
  }

  public final class HeaderSubcomponentImpl extends Subcomponent<app.members.list.MembersListFragment>
      implements HeaderMembersInjector, HeaderMembersInjector.Builder {
    public HeaderSubcomponentImpl(Object marker) {}
    @Override public void inject(app.members.list.MembersListFragment f) { injectBase(f); f.setVmFactory(viewModelFactory()); }
  }

  public final class ItemSubcomponentImpl extends Subcomponent<app.screens.more.ImpressumFragment>
      implements ItemMembersInjector, ItemMembersInjector.Builder {
    public ItemSubcomponentImpl(Object marker) {}
    @Override public void inject(app.screens.more.ImpressumFragment f) { injectBase(f); }
  }

  public final class NewsSubcomponentImpl extends Subcomponent<de.privirel.android.screens.main.MainActivity>
      implements MainActivityMembersInjector, MainActivityMembersInjector.Builder {
    public NewsSubcomponentImpl(Object marker) {}
    @Override public void inject(de.privirel.android.screens.main.MainActivity a) { injectActivity(a); }
  }

  public final class NotificationReceiverSubcomponentImpl extends Subcomponent<de.privirel.android.screens.notification.NotificationRescheduleBroadcastReceiver>
      implements NotificationReceiverMembersInjector, NotificationReceiverMembersInjector.Builder {
    public NotificationReceiverSubcomponentImpl(Object marker) {}
    @Override public void inject(de.privirel.android.screens.notification.NotificationRescheduleBroadcastReceiver r) {
      r.settingsRepository = (app.committee.MembersFilterMarker) notificationSchedulerProvider.get();
    }
  }

  public final class ProfileSubcomponentImpl extends Subcomponent<app.screens.more.MoreFragment>
      implements ProfileMembersInjector, ProfileMembersInjector.Builder {
    public ProfileSubcomponentImpl(Object marker) {}
    @Override public void inject(app.screens.more.MoreFragment f) { injectBase(f); }
  }

  public final class ScheduleSubcomponentImpl extends Subcomponent<app.newslist.NewsListFragment>
      implements ScheduleMembersInjector, ScheduleMembersInjector.Builder {
    public ScheduleSubcomponentImpl(Object marker) {}
    @Override public void inject(app.newslist.NewsListFragment f) { injectBase(f); f.vmFactory = viewModelFactory(); }
  }

  public final class SearchSubcomponentImpl extends Subcomponent<app.screens.more.InfoFragment>
      implements SearchMembersInjector, SearchMembersInjector.Builder {
    public SearchSubcomponentImpl(Object marker) {}
    @Override public void inject(app.screens.more.InfoFragment f) { injectBase(f); }
  }

  public final class SettingsSubcomponentImpl extends Subcomponent<app.news.detail.NewsDetailFragment>
      implements SettingsMembersInjector, SettingsMembersInjector.Builder {
    public SettingsSubcomponentImpl(Object marker) {}
    @Override public void inject(app.news.detail.NewsDetailFragment f) { injectBase(f); f.setVmFactory(viewModelFactory()); }
  }
}
