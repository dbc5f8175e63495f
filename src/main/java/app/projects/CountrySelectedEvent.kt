/*
 * Event carrying the country that was chosen. Its toString drops the "Event" suffix.
 */
package app.projects

import app.model.AppCountry

internal data class CountrySelectedEvent(val country: AppCountry) {

    override fun toString() = "CountrySelected(country=$country)"
}
