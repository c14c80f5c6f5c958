/*
 * Wraps the Agenda entries read from one tagesordnungen element.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "tagesordnungen")
data class Agendas(@param:Element val agendas: List<Agenda>)
