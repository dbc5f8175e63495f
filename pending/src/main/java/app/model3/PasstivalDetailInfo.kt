package app.model3

/**
 * Equality compares the three lists element by element, so order matters.
 */
data class PasstivalDetailInfo(
    val topBackgroundImageUrl: String,
    val scheduleState: Ranked,
    val specialRewards: List<YouTube>,
    val passtivalProducts: List<InAppStoreProduct>,
    val missions: List<Perk>,
)
