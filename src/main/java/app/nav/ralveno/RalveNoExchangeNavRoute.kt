package app.nav.ralveno

import app.model3.RalveNoLogTab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("kr.landebex.solroro.feature.ralveno.exchange.navigation.RalveNoExchangeNavRoute")
data class RalveNoExchangeNavRoute(
    val previousRalveNoLogTabArg: String
) {
    /**
     * Not serialized. It is rebuilt from the string arg, and valueOf throws if no
     * RalveNoLogTab entry has that name.
     */
    @Transient
    val previousRalveNoLogTab: RalveNoLogTab =
        RalveNoLogTab.valueOf(previousRalveNoLogTabArg)
}
