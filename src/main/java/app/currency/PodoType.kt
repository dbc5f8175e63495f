package app.currency

import app.model.CurrencyType
import network.model.RalveNo

/** The server's currency of a log row as the app's currency type (app/remote/ItemConverter). */
fun RalveNo.toPodoType(): CurrencyType = when (this) {
    RalveNo.Solroro -> CurrencyType.Solroro
}
