/*
 * Holds two provider methods that the factories in this package call through the static companion.
 * One reads the committee id from a fragment's arguments; the other builds a members filter
 * repository for a given id and DAO.
 */
package app.committee.detail;

import android.os.Bundle;

import app.committee.CommitteeMembersFilterRepositoryImpl;
import app.committee.MembersView;
import app.news.data.CommitteeMembersFilterDao;

import javax.inject.Named;

public abstract class CommitteeModule {
  public static final Companion companion = new Companion(null);

  public static final class Companion {

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final MembersView provideCommitteeMembersFilterRepository(
        @Named("committee_id") String committeeId, CommitteeMembersFilterDao committeeMembersFilterDao) {
      return new CommitteeMembersFilterRepositoryImpl(committeeId, committeeMembersFilterDao);
    }

    @Named("committee_id")
    public final String provideCommitteeId(CommitteeMembersFragment fragment) {
      // A fragment with no arguments bundle throws here; a bundle without the key gives an empty
      // id rather than null.
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
      }
      String string = arguments.getString("arg_committee_id", "");
      return string;
    }

  }

}
