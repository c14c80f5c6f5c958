/*
 * Compares two VideoStream items by their bandwidth string parsed as an int, via
 * ViewUtils.compareValues; a non-numeric bandwidth throws NumberFormatException.
 */
package app.livestream;

import app.scroll.ViewUtils;
import de.privirel.android.model.api.VideoStream;

import java.util.Comparator;

public final class BandwidthComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ViewUtils.compareValues(Integer.valueOf(Integer.parseInt(((VideoStream) t).getBandwidth())), Integer.valueOf(Integer.parseInt(((VideoStream) t2).getBandwidth())));
    }
}
