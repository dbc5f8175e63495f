/*
 * One mission level with its reward items and a level-up state.
 */
package app.model3

data class PasstivalMissionItem(
    val id: String,
    val level: Int,
    val rewards: List<PasstivalMissionRewardItem>,
    val state: LevelUpState,
)
