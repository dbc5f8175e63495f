/*
 * Member value whose toString prints the prefix Show instead of ShowItem.
 */
package app.community3

import community.Grade

data class ShowItem(
    override val userId: String,
    override val nickname: String,
    override val grade: Grade
) : CommunityItem {
    override fun toString(): String = "Show(userId=$userId, nickname=$nickname, grade=$grade)"
}
