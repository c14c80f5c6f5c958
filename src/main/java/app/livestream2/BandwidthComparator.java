/*
 * Orders VideoStream items by their bandwidth strings parsed as ints; a non-numeric bandwidth
 * makes parseInt throw, so callers filter such streams first.
 */
package app.livestream2;

import de.privirel.android.model.api.VideoStream;

import java.util.Comparator;

import app.scroll.ViewUtils;

public final class BandwidthComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b)
    {
        return ViewUtils.compareValues(Integer.valueOf(Integer.parseInt(((VideoStream)a).getBandwidth())),
Integer.valueOf(Integer.parseInt(((VideoStream)b).getBandwidth())));
    }

}
