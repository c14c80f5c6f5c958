/*
 * Used with combineLatest to wrap the latest party list and the party filter set into one
 * FilteredList.
 */
package app.members.list;

import app.scroll.FilteredList;

import java.util.List;
import java.util.Set;

public final class FilterOptionsCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R>
{
    @Override
    public final R apply(T1 parties, T2 filter)
    {
        Set set = (Set) filter;
        List list = (List) parties;
        return (R) new FilteredList(list, set);
    }
}
