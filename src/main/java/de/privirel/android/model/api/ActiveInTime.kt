/*
 * A contract for items that expose an Int active value plus optional start and end times.
 */
package de.privirel.android.model.api

import org.threeten.bp.ZonedDateTime

/**
 * Implemented by items that report an active int plus start and end time.
 */
interface ActiveInTime {
    val active: Int
    val startTime: ZonedDateTime?
    val endTime: ZonedDateTime?
}
