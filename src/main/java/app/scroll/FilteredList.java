/*
 * Value holder pairing a list of values with a set of filtered values. Equality, hash and string
 * form are built from both fields, so instances with equal contents compare equal and work as map
 * keys.
 */
package app.scroll;

import java.util.List;
import java.util.Set;

public final class FilteredList {
    /**
     * True when no filtered values exist, however many entries values holds.
     */
    public final boolean isFilteredEmpty() {
        return this.filteredValues.isEmpty();
    }
    
    public final List<String> values;
    public final Set<String> filteredValues;
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilteredList)) {
            return false;
        }
        FilteredList other = (FilteredList) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.values, other.values) && kotlin.jvm.internal.Intrinsics.areEqual(this.filteredValues, other.filteredValues);
    }
    
    @Override
    public final int hashCode() {
        List<String> list = this.values;
        // Hash is 31 times the list hash plus the set hash; the null branches are not reached,
        // since the constructor does not complete with a null argument.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Set<String> set = this.filteredValues;
        return hashCode + (set != null ? set.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("FilteredList(values=").append(this.values).append(", filteredValues=").append(this.filteredValues).append(")").toString();
    }
    
    public FilteredList(List<String> list, Set<String> set) {
        if (list == null) {
            m.s.c.i_2.a("values");
            throw null;
        } else if (set != null) {
            this.values = list;
            this.filteredValues = set;
        } else {
            m.s.c.i_2.a("filteredValues");
            throw null;
        }
    }
}
