/*
 * Holds app settings with defaults for every field and points kotlinx.serialization at
 * NetworkSettingsSerializer for encoding.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = NetworkSettingsSerializer::class)
data class NetworkSettings(
    val homeLogo: String = "",
    val votePopupImageUrl: String = "",
    val artistInquiryCategory: Int = -1,
    val attendancePopupImage: String = "",
    val adRewardPopupImage: String = "",
    val adSettings: List<NetworkAdSetting> = emptyList(),
) {
    companion object {
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>?>(6).also {
            // Only index 5, adSettings, holds a serializer; the others stay null. PUBLICATION may
            // build it more than once under contention, but all callers see a single value.
            it[5] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkAdSetting.serializer()) }
        }
    }
}
