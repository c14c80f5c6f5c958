package app.di;

import app.newslist.NewsListFragment;

/**
 * Despite its name, this is typed to NewsListFragment, as is its Builder.
 */
public interface ScheduleMembersInjector extends j.b.a<NewsListFragment> {

  interface Builder extends j.b.a.b<NewsListFragment> {

  }
}
