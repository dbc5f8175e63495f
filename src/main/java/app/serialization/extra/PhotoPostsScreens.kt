/*
 * Shows a full-screen horizontal pager of photo posts, drawn from a paged stream and UI state held
 * by SignUpViewModel. PhotoPostsScreen feeds that state to PostListContent and routes user actions
 * back to the view models. It also runs side effects for the onboarding dialog, the loading
 * overlay, one-shot navigation events, syncing the position, watching for bans, and reporting
 * errors. Reported errors go to handleError before they are consumed. PostListContent only builds
 * the pager, and PhotoPostPage draws each page.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization.extra

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager as PhotoHorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.feature.screens.CommunityTalraRelViewModel
import app.community.photo.ShowUserInfo
import app.community.photo.SignUpViewModel
import app.community8.CommunityPostViewModel
import app.theme.AppColors
import barstyle.DarkSystemBars
import community.CommunityPhotoPost as PhotoPagerItem
import org.koin.androidx.compose.koinViewModel
import systembar.SystemBarsAppearance as SystemBarsEffect

@Composable
fun PhotoPostsScreen(
    modifier: Modifier = Modifier,
    signUpViewModel: SignUpViewModel = koinViewModel(),
    photoPostsViewModel: CommunityTalraRelViewModel,
    viewModel: CommunityPostViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    navigateToCommunityPostDetail: (String, String) -> Unit,
    onBanned: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarsEffect(DarkSystemBars, false)
    val uiState by signUpViewModel.uiState.collectAsState()
    // Items load lazily as pages are accessed, and the pager reads its page count from here, so
    // the count grows as more posts load.
    val posts = signUpViewModel.communityTalraRelPosts.collectAsLazyPagingItems()
    // onPostClick adds the current communityId to the post id and passes the detail-navigation
    // lambda to checkPostState, so whether the screen navigates is decided inside that call.
    PostListContent(
        modifier = modifier,
        posts = posts,
        initialPage = uiState.initialPostIndex,
        totalCount = uiState.initialPostImageIndex,
        likedPostIds = uiState.solroroAdminIds,
        onPhotoPostsBackPressed = onNavigationClick,
        onCurrentImageChange = signUpViewModel::updateCurrentImage,
        onAuthorClick = signUpViewModel::showUserInfo,
        onLikeClick = signUpViewModel::onPostLikeClick,
        onIconClick = signUpViewModel::onImageDownloadClick,
        onPostClick = { postId ->
            viewModel.checkPostState(uiState.communityId, postId, navigateToCommunityPostDetail)
        }
    )

    // The dialog and the overlay each show only while their state flag is true. Both dialog
    // callbacks go to the view model.
    if (uiState.showOnBoarding)
        SoldOutDialog(null, signUpViewModel::onBoardingShown, signUpViewModel::doNotShowOnBoardingAgain)
    if (uiState.isLikeRequesting)
        ShowLoadingOverlay(null)

    // Only the first event is read on each run, and the effect restarts when the events list
    // changes. The context is read here because LocalContext can only be read during composition,
    // not inside the effect. If the first event is not ShowUserInfo, nothing navigates, but
    // onUserInfoShown is still called.
    if (uiState.events.isNotEmpty()) {
        val context = LocalContext.current
        LaunchedEffect(uiState.events) {
            val userId = (uiState.events.first() as? ShowUserInfo)?.userId
            if (userId != null) navigateToUserInfo(uiState.communityId, userId)
            signUpViewModel.onUserInfoShown(context)
        }
    }

    // The trip's list follows the post that the pager shows.
    LaunchedEffect(uiState.currentImageIndex) {
        photoPostsViewModel.updatePosition(uiState.currentImageIndex)
    }

    BanStateObserver(viewModel, onBanned = onBanned, handleError = handleError)

    // The effect restarts on each new load state. Only refresh errors are reported, so append and
    // prepend errors go no further than here.
    LaunchedEffect(posts.loadState) {
        (posts.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    // Errors are handled one at a time. The effect is keyed on the error itself, so it runs once
    // for the error at the head of the list and is handed to handleError before consumeError is
    // called.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            signUpViewModel.consumeError(error)
        }
    }
}

@Composable
fun PostListContent(
    modifier: Modifier,
    posts: LazyPagingItems<PhotoPagerItem>,
    initialPage: Int,
    totalCount: Int,
    likedPostIds: Set<String>,
    onPhotoPostsBackPressed: () -> Unit,
    onCurrentImageChange: (postId: String, imageId: String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onLikeClick: (postId: String, thumbnailId: String) -> Unit,
    onIconClick: (Context, String) -> Unit,
    onPostClick: (String) -> Unit
) {
    Column(modifier = modifier.fillMaxSize().background(AppColors.PhotoBackground)) {
        // rememberPagerState keeps its state across recompositions, so initialPage matters only on
        // the first composition. For example, initialPage 3 with 10 loaded posts opens on the
        // fourth post.
        val pagerState = rememberPagerState(initialPage = initialPage) { posts.itemCount }
        // Each page gets the whole paged list plus its own index and picks its post from them.
        PhotoHorizontalPager(pagerState) { page ->
            PhotoPostPage(
                page = page,
                posts = posts,
                initialPage = initialPage,
                totalCount = totalCount,
                likedPostIds = likedPostIds,
                onBackClick = onPhotoPostsBackPressed,
                onCurrentImageChange = onCurrentImageChange,
                onAuthorClick = onAuthorClick,
                onLikeClick = onLikeClick,
                onDownloadClick = onIconClick,
                onPostClick = onPostClick
            )
        }
    }
}

