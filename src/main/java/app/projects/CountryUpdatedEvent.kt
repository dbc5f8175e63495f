/*
 * Event carrying the country after an update. Its toString drops the "Event" suffix.
 */
package app.projects

import app.model.AppCountry

internal data class CountryUpdatedEvent(val country: AppCountry) {

    override fun toString() = "CountryUpdated(country=$country)"
}
