/*
 * Creates a fresh CommitteeMembersViewModel on every get. It draws the committee id, the
 * committees repository and the members filter from their providers in that order and passes them
 * straight to the constructor, so calls share only what the providers share.
 */
package app.committee.detail;

import app.committee.CommitteesRepository;
import app.committee.MembersView;

import javax.inject.Provider;

public final class CommitteeMembersViewModelFactory implements dagger.internal.Factory {
  public final Provider<String> committeeIdProvider;

  public final Provider<CommitteesRepository> committeesRepositoryProvider;

  public final Provider<MembersView> filterRepositoryProvider;

  public CommitteeMembersViewModelFactory(Provider<String> arg, Provider<CommitteesRepository> arg2, Provider<MembersView> arg3) {
    this.committeeIdProvider = arg;
    this.committeesRepositoryProvider = arg2;
    this.filterRepositoryProvider = arg3;
  }

  @Override
  public Object get() {
    String str = this.committeeIdProvider.get();
    CommitteesRepository repo = this.committeesRepositoryProvider.get();

    return new CommitteeMembersViewModel(str, repo, this.filterRepositoryProvider.get());
  }
}
