/*
 * Holds the app settings model and its defaults. The secondary constructor rebuilds it from a
 * bitmask of the fields that were read. The companion lists each field's serializer in the same
 * order that the mask's bits use.
 */
package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The settings of etc/settings as this server's models read them, with the app's currencies. */
@Serializable(with = NetworkSettingsSerializer::class)
data class NetworkSettings(
    val homeLogo: String = "",
    val galnenorPopupImage: String = "",
    val artistInquiryCategory: Int = -1,
    val currencies: List<NetworkRalveNo> = emptyList(),
    val attendancePopupImage: String = "",
    val adPopupImage: String = "",
) {
    /** The serializer's constructor: bit n of [seen] tells that element n was read. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, homeLogo: String?, galnenorPopupImage: String?, artistInquiryCategory: Int,
        currencies: List<*>?, attendancePopupImage: String?, adPopupImage: String?,
    ) : this(
        if (seen and 1 != 0) homeLogo!! else "",
        if (seen and 2 != 0) galnenorPopupImage!! else "",
        if (seen and 4 != 0) artistInquiryCategory else -1,
        if (seen and 8 != 0) currencies as List<NetworkRalveNo> else emptyList(),
        if (seen and 0x10 != 0) attendancePopupImage!! else "",
        if (seen and 0x20 != 0) adPopupImage!! else "",
    )

    /**
     * Order matters here: entry n pairs with constructor argument n and with bit n. For example,
     * index 3 and bit 8 both belong to currencies.
     */
    companion object {
        private val serializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), Int.serializer(), ListSerializer(NetworkRalveNoSerializer),
            String.serializer(), String.serializer(),
        )

        // Returns the same array on every call, so a caller that writes into it changes it for
        // every other caller too.
        @JvmStatic
        fun childSerializers(): Array<KSerializer<*>> = serializers
    }
}
