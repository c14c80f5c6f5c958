/*
 * Compares two VideoStream objects by passing the integers parsed from their bandwidth strings to
 * ViewUtils.a. A bandwidth that is not numeric makes parseInt throw, and an element that is not a
 * VideoStream fails the cast.
 */
package app.committee.detail2;

import app.scroll.ViewUtils;

import de.privirel.android.model.api.VideoStream;

import java.util.Comparator;

public final class BandwidthComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ViewUtils.a(Integer.valueOf(Integer.parseInt(((VideoStream) t).getBandwidth())), Integer.valueOf(Integer.parseInt(((VideoStream) t2).getBandwidth())));
    }
}
