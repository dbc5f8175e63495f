package ralveno.log.nav

import app.model3.RalveNoLogTab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * ralveNoLogTabArg must exactly match an RalveNoLogTab constant name, or construction
 * throws IllegalArgumentException.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.ralveno.log.navigation.RalveNoLogNavRoute")
data class RalveNoLogNavRoute(
    val ralveNoLogTabArg: String = "Get",
) {
    // Derived from the serialized argument, not serialized itself
    @Transient
    val tab = enumValueOf<RalveNoLogTab>(ralveNoLogTabArg)
}
