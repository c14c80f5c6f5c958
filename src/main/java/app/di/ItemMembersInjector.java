package app.di;

import app.screens.more.ImpressumFragment;

/**
 * Despite its name, this is typed to ImpressumFragment, as is its Builder.
 */
public interface ItemMembersInjector extends j.b.a<ImpressumFragment> {

  interface Builder extends j.b.a.b<ImpressumFragment> {

  }
}
