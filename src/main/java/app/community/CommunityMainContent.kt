/*
 * Lays out the community main screen as a lazy list. An info card always comes first. If loading
 * succeeded, a photo strip (when there are photos), a sticky tab row and the selected tab's
 * section follow it; otherwise a failure message does. As a (LazyListScope) -> Unit, an instance
 * can serve directly as a lazy list's content block. Item content is produced by short-lived
 * holders that are built and invoked inside each item block, or by calls that receive the slot
 * index.
 */
package app.community

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.community2.CommunityPhotos as PhotoPostInfo
import app.community2.CommunityPostItem as PostInfo
import app.community2.PostCategory as CommunityTab
import community.CommunityAttendance
import community.CommunityAttendance as UserInfo
import network.community.model.NetworkCommunityAttendanceMoodType as AttendanceTag

/**
 * Through the imported aliases, photoPosts holds CommunityPhotos, the tab type is PostCategory,
 * and writer is a CommunityAttendance, the same type as the attendance rows.
 */
class CommunityMainContent(
    val isLoadingFailed: Boolean,
    val photoPosts: List<PhotoPostInfo>,
    val selectedTab: CommunityTab,
    val selectedMoodType: AttendanceTag,
    val writer: UserInfo?,
    val attendanceCount: Long,
    val attendances: LazyPagingItems<CommunityAttendance>,
    val isAdmin: Boolean,
    val solroroAdminIds: Set<String>,
    val onSelect: (AttendanceTag?) -> Unit,
    val onAttendanceClick: () -> Unit,
    val onWriterClick: (String) -> Unit,
    val onAttendanceRankingClick: () -> Unit,
    val noticePosts: List<PostInfo>,
    val posts: LazyPagingItems<PostInfo>,
    val onPostClick: (String) -> Unit,
    val communityName: String,
    val isJoined: Boolean,
    val isPrivate: Boolean,
    val communityDescription: String,
    val memberCount: Long,
    val postCount: Long,
    val isOwner: Boolean,
    val onJoinClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onPhotoScroll: () -> Unit,
    val onPhotoPostClick: (String, Int) -> Unit,
    val tabs: List<CommunityTab>,
    val onTabSelect: (CommunityTab) -> Unit,
    val onTabClick: (CommunityTab) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Entries appear in emission order. The fixed string keys keep the top card, photo strip and
     * tab row stable across recompositions, and keys may not repeat anywhere in the list.
     */
    override fun invoke(scope: LazyListScope) {
        // 커뮤니티 정보
        scope.item(
            key = "CommunityMainTopInfo",
            contentType = "CommunityMainTopInfo"
        ) {
            // A fresh holder is created on each composition of this item and invoked at once with
            // the item scope as this.
            CommunityTopInfoItem(
                communityName = communityName,
                isJoined = isJoined,
                isPrivate = isPrivate,
                communityDescription = communityDescription,
                memberCount = memberCount,
                postCount = postCount,
                isOwner = isAdmin,
                isManager = isOwner,
                onJoinClick = onJoinClick,
                onSettingsClick = onSettingsClick,
            )(this)
        }

        // A failed load skips the photo strip, tab row and tab content, so only the top card and
        // the failure message remain.
        if (!isLoadingFailed) {
            // 포토포스트
            if (photoPosts.isNotEmpty()) {
                // With no photo posts this item is omitted entirely, leaving no gap.
                scope.item(
                    key = "CommunityMainPhotoPosts",
                    contentType = "CommunityMainPhotoPosts",
                ) {
                    CommunityPhotoPostsContent(
                        photoPosts = photoPosts,
                        onPhotoScroll = onPhotoScroll,
                        onPostClick = onPhotoPostClick,
                    )
                }
            }

            // 탭바
            scope.stickyHeader(
                key = "CommunityMainTabRow",
                contentType = "CommunityMainTabRow"
            ) {
                // The sticky header keeps the tab row pinned at the top while the content below
                // scrolls under it.
                CommunityTabRowHeader(
                    tabs = tabs,
                    selectedTab = selectedTab,
                    isOwner = isAdmin,
                    isManager = isOwner,
                    onTabSelect = onTabSelect,
                    onTabClick = onTabClick,
                )(this)
            }

            // Attendance gets its own section. Any other category takes the else branch with
            // notices and posts.
            when (selectedTab) {
                CommunityTab.Attendance -> {
                    scope.item {
                        CommunityMoodContent(
                            selectedMoodType = selectedMoodType,
                            isAdmin = isAdmin,
                            onSelect = onSelect,
                            onAttendanceClick = onAttendanceClick,
                        )
                    }
                    // A null writer simply drops the header, and the count item follows the mood
                    // picker.
                    if (writer != null) {
                        scope.item {
                            CommunityAttendanceHeader(
                                writer = writer,
                                solroroAdminIds = solroroAdminIds,
                                onWriterClick = onWriterClick
                            )
                        }
                    }
                    scope.item {
                        CommunityAttendanceCount(
                            attendanceCount = attendanceCount,
                            onAttendanceRankingClick = onAttendanceRankingClick
                        )
                    }
                    // 출석 목록
                    if (attendances.itemCount == 0) {
                        // This message also appears before the first page arrives, since itemCount
                        // is 0 until then.
                        scope.item {
                            CommunityExceptionText(
                                content = NO_ATTENDANCE_POST,
                                itemType = EXCEPTION_TYPE,
                            )
                        }
                    } else {
                        // Keys come from the attendances' users (one check a day each) and must be unique; a repeated
                        // one makes the lazy list throw.
                        scope.items(
                            count = attendances.itemCount,
                            key = attendances.itemKey { it.userId },
                        ) { index ->
                            CommunityAttendanceList(
                                attendances = attendances,
                                solroroAdminIds = solroroAdminIds,
                                onWriterClick = onWriterClick,
                                index = index,
                            )
                        }
                    }
                }

                else -> {
                    // 공지
                    scope.items(
                        count = noticePosts.size,
                        contentType = CommunityNoticeContentTypes(noticePosts),
                    ) { index ->
                        CommunityNoticeList(
                            noticePosts = noticePosts,
                            onPostClick = onPostClick,
                            index = index,
                        )
                    }
                    // 글 목록 헤더
                    scope.item {
                        CommunityPostsHeader(posts = posts)
                    }
                    // Zero posts shows the READY companion instead of a list. The 1..<6 nudge
                    // below is then skipped because 0 is outside that range.
                    if (posts.itemCount == 0) {
                        scope.item {
                            CommunityLikeCompanion(
                                content = NO_POST,
                                itemType = EXCEPTION_TYPE,
                                temperature = CompanionTemperature.READY
                            )
                        }
                    } else {
                        // The slot index is passed to CommunityPostList together with the paging
                        // items. Keys come from post ids, and every loaded post shares the content
                        // type "CommunityPost", so post rows can reuse one another's compositions.
                        scope.items(
                            count = posts.itemCount,
                            key = posts.itemKey { it.id },
                            contentType = posts.itemContentType { "CommunityPost" },
                        ) { index ->
                            CommunityPostList(
                                posts = posts,
                                solroroAdminIds = solroroAdminIds,
                                onPostClick = onPostClick,
                                onProfileClick = onWriterClick,
                                index = index,
                            )
                        }
                    }

                    // 글이 1~5개일 때 안내
                    if (posts.itemCount in 1..<6) {
                        // 1..<6 means one to five posts. For example, 4 posts gives four rows
                        // followed by this ALMOST_HOT_POST companion, while 6 or more posts, or
                        // none, skip it.
                        scope.item {
                            CommunityLikeCompanion(
                                content = NO_POPULAR_POST,
                                itemType = EXCEPTION_TYPE,
                                temperature = CompanionTemperature.ALMOST_HOT_POST
                            )
                        }
                    }

                    // 글 목록 하단
                    scope.item {
                        // The footer follows the list on every non-attendance tab, whatever the
                        // post count.
                        CommunityPostsFooter(posts = posts)
                    }
                }
            }
        } else {
            scope.item {
                CommunityLoadingFailedContent()
            }
        }
    }
}
