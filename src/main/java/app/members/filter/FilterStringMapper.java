/*
 * Turns an emitted Constituency into its toString text, for use as an RxJava map step that makes
 * the stored district a filter string.
 */
package app.members.filter;

import app.news.data.Constituency;

import io.reactivex.functions.Function;

import m.s.c.i_2;

public final class FilterStringMapper<T, R> implements Function<T, R> {
    /**
     * Holds no state, so one shared instance serves every stream that uses it.
     */
    public static final FilterStringMapper INSTANCE = new FilterStringMapper<>();

    @Override
    public R apply(T o) {
        Constituency constituency = (Constituency) o;
        if (constituency != null) {
            return (R) constituency.toString();
        }
        i_2.a("it");
        throw null;
    }
}
