package de.privirel.android.model.api;

import e.e.a.o_2;

/**
 * Implemented by items that report an active int plus start and end time.
 */
public interface ActiveInTime {
    int getActive();
    o_2 getStartTime();
    o_2 getEndTime();
}
