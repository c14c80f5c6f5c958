/*
 * Converts a fetched member list into MemberDetails rows with the presenter's toMemberListItem,
 * stores them in one insert, and then sets the presenter's shared loading state to Idle.
 */
package app.committee;

import de.privirel.android.model.api.Member;
import de.privirel.android.model.api.MembersList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import app.scroll.ViewUtils;
import app.news.data.MemberDao;
import app.news.data.MemberDetails;

/**
 * A consumer receiving the list of members and storing them in the database.
 */
public final class MembersListConsumer implements Consumer<MembersList> {
    public final MembersPresenter presenter;

    @Override
    public void accept(MembersList list) {
        MemberDao membersDao = presenter.membersDao;
        List<Member> members = list.getMembers();
        // Rows keep the API's member order; each Member becomes a list-level row whose detail
        // fields are null.
        ArrayList<MemberDetails> items = new ArrayList<>(ViewUtils.collectionSizeOrDefault(members, 10));
        for (Member member : members) {
            items.add(presenter.toMemberListItem(member));
        }
        membersDao.insertMembers(items);
        // Idle is pushed only after insertMembers returns. This consumer never pushes Loading, so
        // the caller must set that state itself.
        presenter.loadingState.onNext(ViewState.Idle.INSTANCE);
    }

    public MembersListConsumer(MembersPresenter presenter) {
        this.presenter = presenter;
    }
}
