/*
 * Event that opens post writing with a grade and an optional category.
 */
package app.community

import community.Grade
import network.community.model.PostType

data class NavigateToWritePost(val communityId: String, val myGrade: Grade, val initialCategory: PostType?) : CommunityAction
