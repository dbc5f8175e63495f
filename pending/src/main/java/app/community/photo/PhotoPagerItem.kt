/*
 * Renders one page of a paged photo feed as a full-size PostItem built from the CommunityPhotoPost
 * at that index. Callbacks that need post data are wrapped so the page supplies them. The
 * user-info action sends writerId to onAdminClick, the like action sends writerId and postId, and
 * the zoom action passes the whole post. onCommentClick, onSaveClick and onDownloadClick are
 * passed through unchanged as the comment-list, report and image-url-changed callbacks.
 */
package app.community.photo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import community.CommunityPhotoPost
import post.PostItem

@Composable
fun PagerScope.PhotoPagerItem(
    page: Int,
    items: LazyPagingItems<CommunityPhotoPost>,
    initialPostIndex: Int,
    solroroAdminIds: Set<String>,
    currentImageIndex: Int,
    onCommentClick: () -> Unit,
    onSaveClick: (postId: String, communityId: String) -> Unit,
    onAdminClick: (String) -> Unit,
    onLikeClick: (writerId: String, postId: String) -> Unit,
    onDownloadClick: (postId: String, communityId: String) -> Unit,
    onImageZoomed: (CommunityPhotoPost) -> Unit
) {
    // Indexing LazyPagingItems also prompts paging to load near this page. A slot that has not
    // loaded yet is null and renders nothing.
    val item = items[page] ?: return

    Box(modifier = Modifier.fillMaxSize()) {
        // Admin badge shows only when the writer id is in solroroAdminIds.
        PostItem(
            // Only the initially opened post starts at the selected image.
            imageIndex = if (page == initialPostIndex) currentImageIndex else 0,
            iconUrls = item.communityIconUrls,
            levelIconUrls = item.iconUrls,
            planet = item.planet,
            planetLevel = item.planetLevel,
            nickname = item.nickname,
            isLiked = item.isLiked,
            title = item.title,
            content = item.content,
            isSolroroAdmin = solroroAdminIds.contains(item.writerId),
            onShowCommentList = onCommentClick,
            onReportContent = onSaveClick,
            onShowUserInfo = { onAdminClick(item.writerId) },
            onLikeClick = { onLikeClick(item.writerId, item.postId) },
            onImageUrlChanged = onDownloadClick,
            onShowZoomDialog = { onImageZoomed(item) },
        )
    }
}
