package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Root <melmenia>. Speakers come from <speaker> children inside its <speakers> wrapper, and the list
 * is null when none appear.
 */
@Xml(name = "melmenia")
data class SpeakersList(
    @Element @Path("speakers") val speakers: List<Speaker>? = null
)
