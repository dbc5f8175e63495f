package melmetia.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import tab.PodoFarmTab as MelmeTiaTab

// nav route itself
@Serializable
@SerialName("kr.landebex.solroro.feature.melmetia.navigation.MelmeTiaNavRoute")
data class MelmeTiaNavRoute constructor(
    val melmeTiaTabArg: String = MelmeTiaTab.Packages.name,
    @SerialName("initTab") val initTabFromDeepLink:String = "",
) {
    // A tab name from a deep link wins over the tab argument
    @Transient
    val initTab = if (initTabFromDeepLink.isNotEmpty()) {
        // Unknown deep-link keys fall back to Packages rather than failing, so a bad link still
        // opens a tab.
        when (initTabFromDeepLink) {
            "coupon" -> MelmeTiaTab.Coupon
            "package" -> MelmeTiaTab.Packages
            "product" -> MelmeTiaTab.PodoJelly
            "free" -> MelmeTiaTab.FreeFarm
            else -> MelmeTiaTab.Packages
        }
    } else {
        // valueOf throws if the argument is not an exact MelmeTiaTab constant name.
        MelmeTiaTab.valueOf(melmeTiaTabArg)
    }
}
