/*
 * Formats a millisecond duration as a minutes:seconds label, draws a tappable raffle icon, and
 * builds the vote group screen. VoteGroupScreen collects the view model's state while the
 * lifecycle allows it and passes its fields, together with the view model's handlers, into the
 * stateless VoteGroupContent. VoteGroupContent puts a top bar with a close icon and optional
 * raffle and guide actions above a body that fades in once loading ends. Errors leave the state
 * one at a time: the first is handed to handleError and then removed with consumeError, which
 * brings the next one to the front.
 */
@file:JvmName("GameComposablesKt")

package app.game.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.vote.model.VoteEntry
import app.vote.model.VoteGroupTab
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import votegroup.VoteGroupBody
import votegroup.VoteGroupViewModel

/** The game's time line (its compiled restart lambda is app.ad.banner.DelegatedAction): the time left, greyed when over. */
@Composable
fun GameContent(modifier: Modifier = Modifier, duration: Long, enabled: Boolean = true) {
    // Integer division drops the sub-second part, so 125_900 ms becomes 125 s and reads "02:05".
    // Minutes are not capped at 59, so 6_000_000 ms reads "100:00".
    val seconds = duration / 1000
    // Unspecified lets the text take its usual colour from the surrounding style, so only the
    // disabled case overrides it, with grey.
    Text("%02d:%02d".format(seconds / 60, seconds % 60), modifier.padding(8.dp), color = if (enabled) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color.Gray)
}

@Composable
fun RaffleButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Remembered so recompositions reuse one ripple; its 18dp radius bounds the ripple around the
    // 24dp icon.
    val indication = remember { ripple(radius = 18.dp) }
    Box(
        modifier = modifier.clickable(
            interactionSource = null,
            indication = indication,
            role = Role.Button,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        Image(painterResource(id = R.drawable.img_raffle_fill), null, modifier = Modifier.size(24.dp))
    }
}

@Composable
fun VoteGroupScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteGroupViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToRaffleTicketBox: () -> Unit,
    navigateToGuide: (Context, String) -> Unit,
    navigateToVoteDetail: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    // Each new state value recomposes the screen, and collection pauses while the lifecycle is
    // below started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // uiState is a delegated property, so the onGuide lambda reads guideHtmlContent when the icon
    // is tapped, not when the lambda is built.
    VoteGroupContent(
        modifier = modifier,
        isLoading = uiState.isVoteGroupInfoLoading,
        title = uiState.title,
        isRaffleEvent = uiState.isRaffleEvent,
        enabledGuide = uiState.enabledGuide,
        topImageUrl = uiState.topImageUrl,
        tabs = uiState.tabs,
        selectedTab = uiState.selectedTab,
        voteGroup = uiState.voteGroup,
        isVoteCommentEnabled = uiState.isVoteCommentEnabled,
        onCloseClick = onCloseClick,
        navigateToRaffleTicketBox = navigateToRaffleTicketBox,
        onGuide = { navigateToGuide(context, uiState.guideHtmlContent) },
        onTabSelect = viewModel::onTabSelect,
        onRefresh = viewModel::onTabVoteGroupRefresh,
        navigateToVoteDetail = navigateToVoteDetail,
    )
    // Only the head of the error list is handled per composition; later errors wait until the head
    // is consumed.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the error itself, so after consumeError removes it the next head is a new key
        // and this effect runs again for it.
        LaunchedEffect(error) {
            handleError(error)
            // Consumed only after handleError has run, so each error is reported before it leaves
            // the state.
            viewModel.consumeError(error)
        }
    }
}

@Composable
fun VoteGroupContent(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    isRaffleEvent: Boolean,
    enabledGuide: Boolean,
    topImageUrl: String,
    tabs: List<VoteGroupTab>,
    selectedTab: VoteGroupTab?,
    voteGroup: List<VoteEntry>,
    isVoteCommentEnabled: Boolean,
    onCloseClick: () -> Unit,
    navigateToRaffleTicketBox: () -> Unit,
    onGuide: () -> Unit,
    onTabSelect: (VoteGroupTab) -> Unit,
    onRefresh: () -> Unit,
    navigateToVoteDetail: (String) -> Unit,
) {
    Column(modifier = modifier) {
        SolroroTopAppBar(
            title = { Text(text = title) },
            navigationIcon = {
                Image(
                    painterResource(id = R.drawable.ic_close_large_normal),
                    null,
                    modifier = Modifier.clickable(onClick = onCloseClick)
                )
            },
            actions = {
                if (isRaffleEvent) {
                    // The raffle icon appears only during a raffle event and the guide icon only
                    // when enabledGuide is set; when both are set the raffle icon comes first.
                    RaffleButton(onClick = navigateToRaffleTicketBox)
                }
                if (enabledGuide) {
                    Image(
                        painterResource(id = R.drawable.ic_info_fill_small_normal),
                        null,
                        modifier = Modifier.clickable(onClick = onGuide)
                    )
                }
            },
        )
        // weight(1f) gives the body all height left under the top bar; while loading, the body
        // fades out and nothing takes its place.
        AnimatedVisibility(
            visible = !isLoading,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // An empty Modifier is passed because the size and weight are set on the
            // AnimatedVisibility wrapper around it.
            VoteGroupBody(
                onRefresh = onRefresh,
                topImageUrl = topImageUrl,
                tabs = tabs,
                voteGroup = voteGroup,
                onTabSelect = onTabSelect,
                navigateToVoteDetail = navigateToVoteDetail,
                selectedTab = selectedTab,
                modifier = Modifier,
                isVoteCommentEnabled = isVoteCommentEnabled,
            )
        }
    }
}
