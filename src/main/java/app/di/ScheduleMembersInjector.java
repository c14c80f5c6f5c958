/*
 * Dagger-Android injector for NewsListFragment, with a nested Builder factory creating it.
 */
package app.di;

import app.newslist.NewsListFragment;

public interface ScheduleMembersInjector extends dagger.android.AndroidInjector<NewsListFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<NewsListFragment> {

  }
}
