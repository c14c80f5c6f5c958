/*
 * Members injector for BookmarkedNewsFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.newslist.BookmarkedNewsFragment;

import dagger.android.AndroidInjector;

public interface BookmarkedNewsBinding extends AndroidInjector<BookmarkedNewsFragment> {

    interface BookmarkedNewsBuilder extends AndroidInjector.Factory<BookmarkedNewsFragment> { }
}
