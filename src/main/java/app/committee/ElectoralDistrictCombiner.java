/*
 * Function3 for combineLatest that builds a Constituency from land, number and name, casting each
 * value to String.
 */
package app.committee;

import app.news.data.Constituency;

public final class ElectoralDistrictCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 land, T2 number, T3 name) {
        return (R) new Constituency((String) land, (String) number, (String) name);
    }
}
