/*
 * Turns a list of PartyWithCount into a list of their party values, keeping order;
 * observeDeputyIds in CommitteeRepository maps DAO emissions through it.
 */
package app.committee;

import app.news.data.PartyWithCount;
import app.scroll.ViewUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class IdMapper<T, R> implements Function<T, R> {

    static final IdMapper INSTANCE = new IdMapper();

    @Override
    public final Object apply(Object it) {
        List parties = (List) it;
        if (parties == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // The result of ViewUtils.a on the input and 10 serves only as the starting capacity of
        // the list.
        Collection collection = new ArrayList(ViewUtils.a((Iterable) parties, 10));
        Iterator iterator = ((Iterable) parties).iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            PartyWithCount party = (PartyWithCount) item;
            collection.add(party.getParty());
        }
        return collection;
    }
}
