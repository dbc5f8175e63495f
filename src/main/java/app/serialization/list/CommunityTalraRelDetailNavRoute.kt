/*
 * Route data carrying a community id, a filter type as a string and two start indices that default
 * to 0.
 */
package app.serialization.list

import community.RegionInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("kr.landebex.solroro.feature.community.phototripdetail.navigation.CommunityTalraRelDetailNavRoute")
data class CommunityTalraRelDetailNavRoute(
    val communityId: String,
    val filterTypeArg: String,
    val initialPostIndex: Int = 0,
    val initialPostImageIndex: Int = 0
) {
    /**
     * Rebuilt from filterTypeArg rather than serialized; valueOf throws on a name with no
     * RegionInfo entry.
     */
    @Transient
    val filterType: RegionInfo = RegionInfo.valueOf(filterTypeArg)
}
