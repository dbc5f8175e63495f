/*
 * Shows a certificate dialog, plus a list variant that hands its rows to certificateListItems. The
 * dialog has a pager of certificate cards, share and download buttons for the visible card, and a
 * bottom action. Each pager page builds a CertificationShareView through AndroidView and stores it
 * in a map keyed by page index. A share or download tap looks up the current page's view and
 * renders it to an image URI in a coroutine. It then passes the URI to the matching callbacks. The
 * bottom action is chosen from the first item's raffleTicketState.
 */
package app.certificate

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.model3.CanGet
import app.model3.EventRewardNone
import app.ui.components.AppButton
import app.ui.components.ColorIcon
import app.ui.components.ConfirmDismissButtons
import app.ui.components.PagerIndicator
import app.ui.rewards.RewardLabel
import app.ui.theme.AppTheme
import theme.Palette
import app.vote.model.LiveVote
import app.vote.model.LiveVoteCertificateInfo
import app.vote.model.VoteCandidate
import app.vote.ui.certificateListItems
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * The certified flag only chooses the title text. Callbacks run in pairs and in order: onShare
 * then onShared, and onDownload then onDownloaded. Neither pair runs if no image URI is produced.
 */
@Composable
fun AnimatedVisibilityScope.CertificationDialogContent(
    modifier: Modifier,
    items: List<LiveVoteCertificateInfo>,
    onReceiveReward: () -> Unit,
    onClose: () -> Unit,
    certified: Boolean,
    onShared: () -> Unit,
    onShare: (LiveVoteCertificateInfo, Uri) -> Unit,
    onDownload: (Uri) -> Unit,
    onDownloaded: () -> Unit,
) {
    Column(modifier = modifier.background(AppTheme.colors.background)) {
        // weight(1f) gives the scrollable card area all height left over after the bottom action.
        // This keeps the reward or close buttons pinned below it while tall content scrolls.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(if (certified) R.string.popup_galnenor_complete else R.string.certification_title),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(40.dp))
                // 每一页对应的渲染视图，用于截取分享/下载图片
                val shareViews = remember { mutableStateMapOf<Int, CertificationShareView>() }
                // The page count is read through a lambda, so it follows items.size; with an empty
                // list the pager has no pages and the map stays empty.
                val pagerState = rememberPagerState(pageCount = { items.size })
                HorizontalPager(state = pagerState) { page ->
                    AndroidView(factory = { context ->
                        CertificationShareView(context, items[page]).also { shareViews[page] = it }
                    })
                }
                // The indicator appears only for two or more certificates; a single certificate
                // shows no dots.
                if (items.size > 1) {
                    Spacer(Modifier.height(20.dp))
                    PagerIndicator(
                        pagerState = pagerState,
                        borderColor = Palette.Gray,
                        activeColor = AppTheme.colors.primary,
                        inactiveColor = AppTheme.colors.secondary,
                    )
                }
                Spacer(Modifier.height(36.dp))
                Row {
                    val scope = rememberCoroutineScope()
                    // 正在处理时忽略重复点击
                    var shareJob: Job? = null
                    Box(
                        modifier = Modifier.size(50.dp).clip(CircleShape).background(Palette.LightGray).clickable {
                            // While an earlier capture coroutine is still active, further taps
                            // return at once, so one tap yields at most one onShare call.
                            if (shareJob?.isActive == true) return@clickable
                            shareJob = scope.launch {
                                // The page is read once at the start, so the URI and the item
                                // passed to onShare describe the same certificate even if the user
                                // swipes during capture.
                                val page = pagerState.currentPage
                                // A null URI, from a failed capture or a page with no stored view,
                                // ends the coroutine before onShare and onShared.
                                val uri = shareViews[page]?.shareImageUri() ?: return@launch
                                onShare(items[page], uri)
                                onShared()
                            }
                        },
                        contentAlignment = Alignment.Center,
                    ) {
                        val shareTint = AppTheme.colors.icon
                        ColorIcon(iconRes = R.drawable.ic_share_medium_normal, tint = { shareTint })
                    }
                    Spacer(Modifier.width(14.dp))
                    var downloadJob: Job? = null
                    Box(
                        modifier = Modifier.size(50.dp).clip(CircleShape).background(Palette.LightGray).clickable {
                            // Same guard as the share button, with its own job, so a running share
                            // does not block a download.
                            if (downloadJob?.isActive == true) return@clickable
                            downloadJob = scope.launch {
                                // The current page is read once here too; a null URI skips both
                                // onDownload and onDownloaded.
                                val uri = shareViews[pagerState.currentPage]?.shareImageUri() ?: return@launch
                                onDownload(uri)
                                onDownloaded()
                            }
                        },
                        contentAlignment = Alignment.Center,
                    ) {
                        val downloadTint = AppTheme.colors.icon
                        ColorIcon(iconRes = R.drawable.ic_download_medium_normal, tint = { downloadTint })
                    }
                }
                Spacer(Modifier.height(20.dp))
            }
        }
        // Only the first certificate decides the action. CanGet shows a confirm button that
        // receives the reward and a dismiss button that closes. EventRewardNone, or null from an
        // empty list, shows a single close button.
        when (val reward = items.getOrNull(0)?.raffleTicketState) {
            is CanGet -> ConfirmDismissButtons(
                dismissible = true,
                onConfirm = onReceiveReward,
                onDismiss = onClose,
                confirmContent = { RewardLabel(reward) },
                dismissContent = { Text(stringResource(R.string.close)) },
            )
            EventRewardNone, null -> AppButton(
                text = stringResource(R.string.close),
                filled = true,
                onClick = onClose,
            )
        }
    }
}

/**
 * Arguments go to certificateListItems by position, with candidates before certificates, unlike
 * this function's parameter order. Any signature change must keep the positions matched. The
 * modifier goes to the list items, not to the LazyColumn.
 */
@Composable
fun AnimatedVisibilityScope.CertificateListContent(
    onClose: () -> Unit,
    title: String,
    certificates: List<LiveVoteCertificateInfo>,
    candidates: List<VoteCandidate>,
    onCertificateClick: (LiveVoteCertificateInfo) -> Unit,
    onCandidateClick: (VoteCandidate) -> Unit,
    vote: LiveVote,
    modifier: Modifier,
    certified: Boolean,
) {
    // Navigation-bar insets become content padding, so the last rows can scroll clear of the
    // system navigation bar.
    LazyColumn(
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        certificateListItems(
            onClose,
            title,
            candidates,
            certificates,
            onCertificateClick,
            onCandidateClick,
            vote,
            modifier,
            certified,
        )
    }
}
