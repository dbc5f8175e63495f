/*
 * Meal model whose properties all have defaults, so NetworkMeals() gives type None, empty meal
 * data and no rewards or bonus rewards.
 */
package app.network.model

import app.serialization2.WithSerializer
import network.model.NetworkUserReward

@WithSerializer
data class NetworkMeals(
    val type: MealType = MealType.None,
    val mealData: NetworkMealData = NetworkMealData(),
    val rewards: List<NetworkUserReward> = emptyList(),
    val bonusRewards: List<NetworkUserReward> = emptyList(),
) {
    companion object
}
