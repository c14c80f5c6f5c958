/*
 * Function5 for combineLatest that builds a MembersFilter from name, parties, land, district and
 * mandate values; observeFilter must supply its sources in exactly this order.
 */
package app.committee;

import app.news.data.Constituency;

import java.util.Set;

public final class FilterCombiner<T1, T2, T3, T4, T5, R> implements io.reactivex.functions.Function5<T1, T2, T3, T4, T5, R> {
    public final R apply(T1 name, T2 parties, T3 land, T4 electoralDistrict, T5 mandat) {
        return (R) new MembersFilterStorage.MembersFilter((String) name, (Set) parties, (String) land, (Constituency) electoralDistrict, (Set) mandat);
    }
}
