/*
 * A value holder that pairs a party name with its member count, with equality, hashing and text
 * form all derived from both fields.
 */
package app.news.data;

public final class PartyWithCount {
	public String party;
	public int membersCount;
	public PartyWithCount(final String party, final int membersCount) {
		
		if (party == null) {
			m.s.c.i_2.a("party");
			throw null;
		}
		
		this.party = party;
		this.membersCount = membersCount;
	}
	public final String getParty() {
		return this.party;
	}
	/**
	 * Equal when the reference is the same, or when other is a PartyWithCount with an equal party
	 * string and the same count; a match breaks out of the labelled block to reach return true.
	 */
	public boolean equals(final Object other) {
		if (this != other) {
			sameValues: {
				if (other instanceof PartyWithCount) {
					final PartyWithCount partyWithCount = (PartyWithCount)other;
					if (kotlin.jvm.internal.Intrinsics.areEqual(this.party, (Object) partyWithCount.party) && this.membersCount == partyWithCount.membersCount) {
						break sameValues;
					}
				}
				return false;
			}
		}
		return true;
	}
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PartyWithCount(party=");
		builder.append(this.party);
		builder.append(", membersCount=");
		builder.append(this.membersCount);
		builder.append(")");
		return builder.toString();
	}
	public int hashCode() {
		final String party = this.party;
		// Computed as party hash * 31 + count, so a party hash of 10 and a count of 3 give 313; a
		// null party hashes as 0 because the public field can be reassigned.
		return ((party != null) ? party.hashCode() : 0) * 31 + this.membersCount;
	}
}
