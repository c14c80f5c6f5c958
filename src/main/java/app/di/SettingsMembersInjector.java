/*
 * Dagger-Android injector for NewsDetailFragment, with a nested Builder factory that creates it.
 */
package app.di;

import app.news.detail.NewsDetailFragment;

public interface SettingsMembersInjector extends dagger.android.AndroidInjector<NewsDetailFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<NewsDetailFragment> {

  }
}
