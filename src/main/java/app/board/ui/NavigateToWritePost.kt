/*
 * CommunityAction value pairing a community id with a Grade.
 */
package app.board.ui

import community.Grade

data class NavigateToWritePost(
    val communityId: String,
    val myGrade: Grade
) : CommunityAction
