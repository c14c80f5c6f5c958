/*
 * Lists the two kinds of members-list row; MembersAdapter picks view type and binding by which
 * kind a row is.
 */
package app.members.list

import app.news.data.MemberSimple

/** One row of the members list: a letter header or a member. */
sealed class LetterOrMember {

    /** Header above the members whose name starts with [letter]. */
    data class Letter(val letter: String) : LetterOrMember()

    data class Member(val member: MemberSimple) : LetterOrMember()
}
