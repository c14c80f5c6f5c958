/*
 * Turns a committee member click into a suspend callback that passes the member's id and the row's
 * memberImage to onMemberClick.
 */
package app.committee.detail

import android.view.View
import app.news.data.CommitteeMember2
import kotlinx.coroutines.CoroutineScope

class MemberClickHandler(
    private val member: CommitteeMember2,
    private val memberData: MemberItemView,
    private val clickListeners: CommitteeMemberModelBase
) : suspend (CoroutineScope, View?) -> Unit {

    /**
     * The coroutine scope and the clicked view are not used.
     */
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        clickListeners.onMemberClick(member.memberId, memberData.memberImage)
    }
}
