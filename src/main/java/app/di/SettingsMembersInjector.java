package app.di;

import app.news.detail.NewsDetailFragment;

/**
 * Despite its name, this is typed to NewsDetailFragment, as is its Builder.
 */
public interface SettingsMembersInjector extends j.b.a<NewsDetailFragment> {

  interface Builder extends j.b.a.b<NewsDetailFragment> {

  }
}
