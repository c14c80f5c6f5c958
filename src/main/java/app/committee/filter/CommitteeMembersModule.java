/*
 * Holds the static providers for the committee members filter, reached through Companion.
 * provideCommitteeId reads the id string from the fragment's arguments.
 * provideCommitteeMembersRepository wraps that id and the DAO in a new
 * CommitteeMembersFilterRepositoryImpl, which it returns as a MembersView. The two Dagger
 * factories in this package call these methods.
 */
package app.committee.filter;

import android.os.Bundle;

import app.committee.CommitteeMembersFilterRepositoryImpl;
import app.committee.MembersView;
import app.news.data.CommitteeMembersFilterDao;

import javax.inject.Named;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommitteeMembersModule {
	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		}

		public final MembersView provideCommitteeMembersRepository(@Named("committee_id") String committeeId, CommitteeMembersFilterDao committeeMembersFilterDao) {
			if (committeeId == null) {
				i_2.a("committeeId");
				throw null;
			}
			if (committeeMembersFilterDao == null) {
				i_2.a("committeeMembersFilterDao");
				throw null;
			}
			return new CommitteeMembersFilterRepositoryImpl(committeeId, committeeMembersFilterDao);
		}

		@Named("committee_id")
		public final String provideCommitteeId(MembersFilterFragment fragment) {
			if (fragment == null) {
				i_2.a("fragment");
				throw null;
			}
			Bundle arguments = fragment.getArguments();
			if (arguments == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			// When the bundle has no arg_committee_id entry, the given default comes back instead
			// of null. A fragment without any arguments bundle fails earlier, at throwNpe.
			String committeeId = arguments.getString("arg_committee_id", "");
			Intrinsics.checkNotNullExpressionValue(committeeId, "fragment.arguments!!.get\u2026RGUMENT_COMMITTEE_ID, \"\")");
			return committeeId;
		}
	}
}
