package app.committee;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import app.scroll.ViewUtils;
import app.news.data.PartyWithCount;

/**
 * Map list of {@link PartyWithCount} to a {@link List} of strings (just the party names).
 */
public final class MemberListMapper implements Function<List<PartyWithCount>, List<String>> {
    public static final MemberListMapper INSTANCE = new MemberListMapper();

    @Override
    public List<String> apply(List<PartyWithCount> list) {
        // One name per party, in input order. Duplicates are kept and the counts are dropped.
        List<String> parties = new ArrayList<>(ViewUtils.collectionSizeOrDefault(list, 10));
        for (PartyWithCount party : list) {
            parties.add(party.getParty());
        }
        return parties;
    }
}
