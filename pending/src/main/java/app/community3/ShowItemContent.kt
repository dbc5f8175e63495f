/*
 * Renders one row of a community member list. It takes the member at the given index and marks it
 * checked when its id is in the selected set. It then shows a profile item wired to the two
 * callbacks and adds bottom spacing.
 */
package app.community3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import community.CommunityMemberItem
import community.MemberGrade
import app.ui7.MarginSizes
import spacing.showSpacedContent
import userprofile.showUserProfileItem

@Composable
fun LazyItemScope.ShowItemContent(
    index: Int,
    communityMemberItems: List<CommunityMemberItem>,
    selectedUserIds: Set<String>,
    subtitle: String,
    showDeleteAction: Boolean,
    onShowProfile: (String) -> Unit,
    onRequestBlockOrDelete: (String, String, MemberGrade) -> Unit
) {
    // index must lie within communityMemberItems, or this access throws.
    val user = communityMemberItems[index]
    val isSelected = selectedUserIds.contains(user.id)

    // showDeleteAction sets enabled for every row; the remove callback passes id, nickname and
    // grade together.
    showUserProfileItem(
        modifier = null,
        profileImgUrl = user.thumbnailUrl,
        frameUrl = user.levelImageUrl,
        badgeUrl = user.profileBadge,
        userName = user.nickname,
        regDate = subtitle,
        lastPostTime = user.latestDateTime,
        level = user.grade,
        enabled = showDeleteAction,
        isMine = user.isMine,
        isChecked = isSelected,
        onClickContent = { onShowProfile(user.id) },
        onClickRemove = { onRequestBlockOrDelete(user.id, user.nickname, user.grade) }
    )

    // Each row ends with a bottom gap of the horizontal margin size.
    showSpacedContent(bottom = MarginSizes.HorizontalMargin)
}
