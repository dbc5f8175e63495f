/*
 * Groups a Passtival's background image, schedule state, special rewards, products and missions;
 * the products use app.model2.InAppStoreProduct.
 */
package app.model3

import app.model2.InAppStoreProduct

data class PasstivalDetailInfo(
    val topBackgroundImageUrl: String,
    val scheduleState: Ranked,
    val specialRewards: List<PasstivalSpecialReward>,
    val passtivalProducts: List<InAppStoreProduct>,
    val missions: List<PasstivalMissionItem>,
)
