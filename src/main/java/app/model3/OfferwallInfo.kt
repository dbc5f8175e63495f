/*
 * Groups a currency type, provider id and offer marker into one value.
 */
package app.model3

import app.model.CurrencyType
import app.model.OfferMarker
import app.model.ProviderId

data class OfferwallInfo(val ralveNo: CurrencyType, val type: ProviderId, val link: OfferMarker)
