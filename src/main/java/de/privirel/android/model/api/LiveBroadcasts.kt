package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * The live status: the plenary broadcast (<plenar>) and the two committee broadcast slots
 * (<committee1>, <committee2>). Readers treat all three as present.
 */
@Xml(name = "melmenia")
data class LiveBroadcasts(
    @Element(name = "plenar")
    val plenar: PlenarLiveBroadcast,
    @Element(name = "committee1")
    val committee1: CommitteeLiveBroadcast,
    @Element(name = "committee2")
    val committee2: CommitteeLiveBroadcast
)
