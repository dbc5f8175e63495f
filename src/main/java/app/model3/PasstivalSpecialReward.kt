/*
 * A reward list unlocked at a goal achievement count, identified by id.
 */
package app.model3

data class PasstivalSpecialReward(val goalAchievementCount: Long, val id: String, val rewards: ArrayList<Any>) {
	// Hashed and printed with the id ahead of goalAchievementCount
	override fun hashCode(): Int {
		var result = id.hashCode()
		// The fold still covers all three fields, so objects that are equal under the generated
		// equals still hash equally.
		result = 31 * result + goalAchievementCount.hashCode()
		return 31 * result + rewards.hashCode()
	}

	override fun toString(): String {
		return "PasstivalSpecialReward(id=$id, goalAchievementCount=$goalAchievementCount, rewards=$rewards)"
	}
}
