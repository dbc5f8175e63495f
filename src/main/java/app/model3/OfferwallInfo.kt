package app.model3

import app.model.CurrencyType as RalveNo2
import app.model.OfferMarker
import app.model.ProviderId

data class OfferwallInfo(val ralveNo: RalveNo2, val type: ProviderId, val link: OfferMarker)
