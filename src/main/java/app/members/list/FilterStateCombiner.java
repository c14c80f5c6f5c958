/*
 * Pairs the latest mandate list with the mandate filter set into a FilteredList, and inputs of
 * other types fail their casts.
 */
package app.members.list;

import app.scroll.FilteredList;

import java.util.List;
import java.util.Set;

public final class FilterStateCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R>
{

    @Override
    public final R apply(T1 mandates, T2 filter)
    {
        Set set = (Set) filter;
        List list = (List) mandates;
        return (R) new FilteredList(list, set);
    }
}
