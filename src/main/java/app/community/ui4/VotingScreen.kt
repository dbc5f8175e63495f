/*
 * Shows a modal bottom sheet for voting on one candidate, along with the dialogs around it.
 * showVotingScreen builds the sheet from VotingSheetHeader and VotingSheetContent, then reads
 * VotingViewModel's uiState. From that state it shows the result, not-enough-currency, empty live
 * certificate and vote-ended dialogs and a loading indicator, and it consumes navigation events
 * and errors. Votes go from the fixed or input amount screens into votingViewModel.submitVote.
 * Each path here that closes the sheet runs dismiss, which clears all three view models before
 * onDismissRequest.
 */
package app.community.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ArtistOrder as MyArtistOrder
import app.pages.CurrencyDialogState
import app.pages.NavigateToLiveCertificate
import app.pages.PageLoaderViewModel
import app.pages.Show
import app.pages.VoteItemHost as VoteResultDialogState
import app.pages.VotingUiState
import app.pages.VotingViewModel
import app.vote.VoteViewModel as PageSaverViewModel
import app.vote.model.Fixed
import app.vote.model.GridItem as VotingViewType
import app.vote.model.Input
import app.vote.model.VotingInfo
import app.vote.model.VotingResult
import app.vote.ui2.VoteScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import sheet.AppModalBottomSheet
import votedialog.VoteEndedDialog

// The other version's vote sheet of one candidate. Names of the compiled form read under these ones: the input vote's
// PageSaverViewModel is app.vote.VoteViewModel (clear = clearVoteAmount), VoteResultDialogState.Shown/Hidden =
// app.pages.Show/VotingCompleteDialogHidden (resultDialog = votingCompleteWithBonusDialogState, canWatchAd: the
// ad pass), isLoading/isVoting = isBonusVotingRequesting/isVotingRequesting, isVoteEnded = showAggregatingDialog, the
// liveCertificates list = the first NavigateToLiveCertificate event (liveCertificatesShown = eventHandled), and
// votingId/artistId = the event's voteId/candidateId (Strings).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showVotingScreen(
    modifier: Modifier = Modifier,
    votingViewModel: VotingViewModel = koinViewModel(),
    pageLoaderViewModel: PageLoaderViewModel = koinViewModel(),
    pageSaverViewModel: PageSaverViewModel = koinViewModel(),
    votingInfo: VotingInfo,
    showArtistOrder: Boolean,
    myArtistOrder: MyArtistOrder,
    viewType: VotingViewType,
    onDismissRequest: () -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    onVoteEnded: () -> Unit,
    navigateToLiveCertificate: (String, String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    // Skipping the partial state and rejecting PartiallyExpanded in confirmValueChange leave the
    // sheet only two states: fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )
    // The order matters: the three view models are cleared before onDismissRequest, so no amounts
    // or dialogs are left over when the caller sees the close. Because it is remembered without
    // keys, this lambda keeps the instances captured on the first composition.
    val dismiss: () -> Unit = remember {
        {
            votingViewModel.clear()
            pageLoaderViewModel.clear()
            pageSaverViewModel.clearVoteAmount()
            onDismissRequest()
        }
    }
    val scope = rememberCoroutineScope()
    // Hides the sheet with its animation before dismissing
    val hideSheet: () -> Unit = remember {
        {
            // invokeOnCompletion runs whether the hide finishes or is cancelled, so dismiss
            // follows the slide-down in either case.
            scope.launch { sheetState.hide() }.invokeOnCompletion { dismiss() }
        }
    }
    val uiState by votingViewModel.uiState.collectAsState()

    // The sheet's own dismiss request goes straight to dismiss, without the hide animation that
    // hideSheet adds.
    AppModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = dismiss,
        header = {
            VotingSheetHeader(
                myArtistOrder = myArtistOrder,
                votingInfo = votingInfo,
                onCloseClick = hideSheet,
                viewModel = votingViewModel,
                showArtistOrder = showArtistOrder
            )
        },
        content = {
            VotingSheetContent(
                votingInfo = votingInfo,
                pageLoaderViewModel = pageLoaderViewModel,
                viewType = viewType,
                scope = scope,
                sheetState = sheetState,
                navigateToMelmeTiaPackage = navigateToMelmeTiaPackage,
                votingViewModel = votingViewModel,
                pageSaverViewModel = pageSaverViewModel,
                uiState = uiState
            )
        }
    )

    // Only the Show state draws the result dialog; any other state draws nothing.
    when (val resultDialog: VoteResultDialogState = uiState.votingCompleteWithBonusDialogState) {
        is Show -> {
            // Both actions hand the shown state back: closing marks it shown, and the ad action
            // asks votingViewModel to show the ad for that result.
            VoteResultDialog(
                result = resultDialog.votingResult,
                hasAdPass = resultDialog.hasAdPass,
                onDismiss = { votingViewModel.resultDialogShown(resultDialog) },
                onShowAd = { votingViewModel.showAd(resultDialog) }
            )
        }

        else -> Unit
    }

    // This covers both currency dialog states; Shown carries the needed amount and the balance to
    // display.
    when (val currencyDialog = uiState.currencyDialog) {
        is CurrencyDialogState.Shown -> {
            NotEnoughCurrencyDialog(
                amount = currencyDialog.amount,
                balance = currencyDialog.balance,
                onDismiss = { votingViewModel.currencyDialogShown(currencyDialog) }
            )
        }

        CurrencyDialogState.Hidden -> Unit
    }

    // One indicator covers both the bonus request and the vote request.
    if (uiState.isBonusVotingRequesting || uiState.isVotingRequesting) {
        LoadingIndicator()
    }
    if (uiState.showEmptyLiveCertificateDialog) {
        EmptyLiveCertificateDialog(onDismiss = votingViewModel::emptyLiveCertificateDialogShown)
    }
    // Only the head of the event queue is checked. If it is some other event, nothing here reacts
    // to it.
    val liveCertificates = uiState.events.firstOrNull()
    if (liveCertificates is NavigateToLiveCertificate) {
        // The effect is keyed on the event, so each navigation event runs once across
        // recompositions.
        LaunchedEffect(liveCertificates) {
            // The hide runs in the screen's scope rather than the effect's. eventHandled removes
            // the event right after launching, and this effect then leaves composition and is
            // cancelled, but the hide and the steps after it keep going.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // dismiss clears the view models first, then navigation gets the event's voteId
                // and candidateId.
                dismiss()
                navigateToLiveCertificate(liveCertificates.voteId, liveCertificates.candidateId)
            }
            votingViewModel.eventHandled(liveCertificates)
        }
    }
    // Confirming calls onVoteEnded, then closes the sheet without the hide animation.
    if (uiState.showAggregatingDialog) {
        VoteEndedDialog(onConfirm = {
            onVoteEnded()
            dismiss()
        })
    }
    // Errors are handled one at a time. The first goes to handleError, then errorShown removes it,
    // so the next error starts a new effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            votingViewModel.errorShown(error)
        }
    }
}

/** The sheet's header (written from its caller): the candidate, the user's place for it and votes, live certificates, close. */
@Composable
internal fun VotingSheetHeader(
    myArtistOrder: MyArtistOrder,
    votingInfo: VotingInfo,
    onCloseClick: () -> Unit,
    viewModel: VotingViewModel,
    showArtistOrder: Boolean,
) = Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
    // weight(1f) lets the text column take the space left after the two buttons, keeping them at
    // the right edge.
    Column(Modifier.weight(1f)) {
        Text(votingInfo.title)
        // The place line shows only when showArtistOrder is set and the order is not Others. It is
        // 1-based from the enum's ordinal, so ordinal 0 reads as place 1.
        if (showArtistOrder && myArtistOrder != MyArtistOrder.Others) {
            Text(stringResource(R.string.voting_sheet_artist_order, myArtistOrder.ordinal + 1))
        }
        Text(stringResource(R.string.voting_sheet_my_votes, votingInfo.totalUserVotingAmount.formatCount()))
    }
    // This passes the vote and candidate ids to the view model. Navigation happens only once a
    // NavigateToLiveCertificate event reaches showVotingScreen.
    TextButton(onClick = { viewModel.onLiveCertificateClick(votingInfo.voteId, votingInfo.candidateId) }) {
        Text(stringResource(R.string.voting_sheet_live_certificates))
    }
    // Close goes through hideSheet, so the sheet slides down before dismiss runs.
    TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
}

/**
 * The sheet's body (written from its caller): an input vote's amount sheet (VoteScreens.showVoteScreen over
 * [pageSaverViewModel]) or a fixed vote's count ([pageLoaderViewModel]); the vote goes to [votingViewModel], which
 * offers the ad bonus where the candidate has one. [scope], [sheetState] and [viewType] are the caller's; the body
 * does not size by them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VotingSheetContent(
    votingInfo: VotingInfo,
    pageLoaderViewModel: PageLoaderViewModel,
    viewType: VotingViewType,
    scope: CoroutineScope,
    sheetState: SheetState,
    navigateToMelmeTiaPackage: () -> Unit,
    votingViewModel: VotingViewModel,
    pageSaverViewModel: PageSaverViewModel,
    uiState: VotingUiState,
) {
    // Every vote, fixed or input, goes through this one lambda: the amount plus the vote id,
    // candidate id and ralveNo. The ad bonus is offered only where hasAdBonus is set.
    val vote: (Long) -> Unit = { amount ->
        votingViewModel.submitVote(votingInfo.voteId, votingInfo.candidateId, amount, votingInfo.ralveNo,
            offerBonus = votingInfo.hasAdBonus, hasAdPass = votingInfo.hasAdPass)
    }
    // A Fixed type gets the count screen. Any other type goes to showVoteScreen, cast to Input, or
    // replaced by an Input with null and an empty list when it is not one. In both cases, voting
    // is off while a vote request is in flight.
    when (val type = votingInfo.type) {
        is Fixed -> FixedVotingContent(votingInfo, type, pageLoaderViewModel, !uiState.isVotingRequesting, navigateToMelmeTiaPackage,
            onVote = vote, onShortOfCurrency = votingViewModel::showCurrencyDialog)
        else -> VoteScreens.showVoteScreen(
            viewModel = pageSaverViewModel,
            type = type as? Input ?: Input(null, emptyList()),
            ralveNo = votingInfo.ralveNo,
            imageUrl = votingInfo.imageUrl,
            title = votingInfo.title,
            voteEnabled = !uiState.isVotingRequesting,
            onMelmeTiaClick = navigateToMelmeTiaPackage,
            onVotingClick = vote,
        )
    }
}

/** A fixed vote: a count of votes at one cost each; a vote the holding does not cover shows the not-enough dialog. */
@Composable
private fun FixedVotingContent(
    votingInfo: VotingInfo,
    type: Fixed,
    viewModel: PageLoaderViewModel,
    enabled: Boolean,
    onMelmeTiaClick: () -> Unit,
    onVote: (Long) -> Unit,
    onShortOfCurrency: (Long, Long) -> Unit,
) {
    // Keyed on Unit, so the type and ralveNo are sent once when this content enters composition;
    // later changes to them are not resent.
    LaunchedEffect(Unit) { viewModel.updateVotingType(type, votingInfo.ralveNo) }
    val state by viewModel.liveState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Minus is enabled only while hasMultipleVotes, and plus only while isVotable. The
            // count itself changes inside the view model.
            TextButton(onClick = viewModel::removeVote, enabled = state.hasMultipleVotes) { Text("-") }
            Text(stringResource(R.string.voting_fixed_count, state.voteCount.formatCount(), state.totalCost.formatCount(), votingInfo.ralveNo.name))
            TextButton(onClick = viewModel::addVote, enabled = state.isVotable) { Text("+") }
        }
        // The holding line is tappable and calls onMelmeTiaClick.
        Text(stringResource(R.string.vote_page_hold, state.userRalveNoAmount.formatCount()), Modifier.clickable(onClick = onMelmeTiaClick))
        // The amount voted is totalCost, not the count. If the state reports not enough currency,
        // or the cost exceeds the holding, the currency dialog opens instead; for example, a
        // totalCost of 300 with 200 held calls onShortOfCurrency(300, 200). The button also needs
        // a count above zero, no reached limit and no vote in flight.
        Button(onClick = {
            if (!state.hasEnoughCurrency || state.totalCost > state.userRalveNoAmount) onShortOfCurrency(state.totalCost, state.userRalveNoAmount)
            else onVote(state.totalCost)
        }, enabled = enabled && state.voteCount > 0 && !state.isLimitReached) { Text(stringResource(R.string.vote_page_vote)) }
    }
}

/** The vote is counted: what was cast, and the ad bonus (the same amount again) for an ad, or for the ad pass. */
@Composable
internal fun VoteResultDialog(result: VotingResult, hasAdPass: Boolean, onDismiss: () -> Unit, onShowAd: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.voting_result_message, result.ralveNoAmount.amount.formatCount(), result.ralveNoAmount.ralveNo.name)) },
    confirmButton = {
        TextButton(onShowAd) {
            // The confirm button always calls onShowAd. Only its label changes, naming the ad pass
            // when hasAdPass is set and watching an ad otherwise, with the cast amount in both.
            Text(stringResource(if (hasAdPass) R.string.voting_result_ad_pass else R.string.voting_result_watch_ad, result.ralveNoAmount.amount.formatCount()))
        }
    },
    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
)

/**
 * Shows the needed amount against the balance. Confirm and any outside dismissal both call
 * onDismiss.
 */
@Composable
internal fun NotEnoughCurrencyDialog(amount: Long, balance: Long, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.voting_not_enough_currency, amount.formatCount(), balance.formatCount())) },
    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.confirm)) } },
)

/**
 * Shows a single message with confirm. Confirm or any outside dismissal calls onDismiss, which
 * showVotingScreen wires to emptyLiveCertificateDialogShown.
 */
@Composable
internal fun EmptyLiveCertificateDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.voting_empty_live_certificates)) },
    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.confirm)) } },
)
