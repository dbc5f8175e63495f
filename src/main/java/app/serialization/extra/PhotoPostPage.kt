package app.serialization.extra

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.paging.compose.LazyPagingItems
import app.community8.CommunityPostViewModel
import coil.compose.AsyncImage
import community.CommunityPhotoPost
import kr.landebex.solroro.R
import loading.LoadingOverlay

/**
 * One photo post of the photo trip's pager: the back button, the writer (a tap shows them; a service manager's post is
 * marked), the post's pictures in their own pager (the opened post at [totalCount], the picture index the route gives),
 * the like and the save of the shown picture, and the title and text (a tap opens the post).
 */
@Composable
fun PhotoPostPage(
    page: Int,
    posts: LazyPagingItems<CommunityPhotoPost>,
    initialPage: Int,
    totalCount: Int,
    likedPostIds: Set<String>,
    onBackClick: () -> Unit,
    onCurrentImageChange: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onLikeClick: (String, String) -> Unit,
    onDownloadClick: (Context, String) -> Unit,
    onPostClick: (String) -> Unit,
) {
    val post = posts[page] ?: return
    val context = LocalContext.current
    val imageState = rememberPagerState(if (page == initialPage) totalCount.coerceIn(0, (post.images.size - 1).coerceAtLeast(0)) else 0) { post.images.size }
    val image = post.images.getOrNull(imageState.currentPage)
    LaunchedEffect(post.postId, image?.imageId) { image?.let { onCurrentImageChange(post.postId, it.imageId) } }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back), tint = Color.White) }
            val admin = if (post.writerId in likedPostIds) " ✓" else ""
            Text(post.nickname + admin, color = Color.White, modifier = Modifier.weight(1f).clickable { onAuthorClick(post.writerId) })
            Text("${imageState.currentPage + 1} / ${post.images.size}", color = Color.White, modifier = Modifier.padding(8.dp))
        }
        HorizontalPager(imageState, Modifier.fillMaxWidth().weight(1f)) { i ->
            AsyncImage(post.images[i].imageUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onLikeClick(post.writerId, post.postId) }) {
                Icon(painterResource(if (post.isLiked) R.drawable.img_artist_like_heart_enabled else R.drawable.img_artist_like_heart_disabled), stringResource(R.string.like), tint = Color.Unspecified)
            }
            IconButton(onClick = { image?.let { onDownloadClick(context, it.imageUrl) } }) {
                Icon(painterResource(R.drawable.ic_download_large_normal), stringResource(R.string.photo_trip_save_picture), tint = Color.White)
            }
        }
        Column(Modifier.fillMaxWidth().clickable { onPostClick(post.postId) }.padding(16.dp)) {
            Text(post.title, color = Color.White)
            Text(post.content, color = Color.White, maxLines = 3)
        }
    }
}

/** The photo trip's first-time guide: OK closes it, "Don't show again" too. */
@Composable
fun SoldOutDialog(modifier: Modifier?, onDismiss: () -> Unit, onDoNotShowAgain: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDoNotShowAgain) { Text(stringResource(R.string.photo_trip_do_not_show_again)) } },
        text = { Text(stringResource(R.string.photo_trip_onboarding)) },
        modifier = modifier ?: Modifier,
    )
}

/** The spinner over the photo trip while a like is sent. */
@Composable
fun ShowLoadingOverlay(modifier: Modifier?) = LoadingOverlay()

/** The post check's outcome: a community that banned the user goes to [onBanned], a failed check to [handleError]. */
@Composable
fun BanStateObserver(viewModel: CommunityPostViewModel, onBanned: () -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.showCommunityBannedDialog) { if (state.showCommunityBannedDialog) onBanned() }
    LaunchedEffect(state.errors.size) { state.errors.lastOrNull()?.let(handleError) }
}
