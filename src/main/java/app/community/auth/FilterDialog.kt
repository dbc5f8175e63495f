package app.community.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.data2.ShowTextDialog
import app.feature.screens.FilterActionCoroutine
import app.ui.screen.showClickableRow
import community.RegionInfo
import kr.landebex.solroro.R

/**
 * The photo trip's filter sheet (SystemBarController.FilterDialog): a row each order, the chosen one marked; a row's tap applies the order, hides the sheet, then dismisses it (app/community3 FetchCouponsContinuation kind 3).
 * Its sheet is the one of the member filter beside it (FilterSelectBottomSheet), [ShowTextDialog].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterDialog(
    modifier: Modifier = Modifier,
    filterType: RegionInfo,
    onDismiss: () -> Unit,
    onAction: (RegionInfo) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ShowTextDialog(modifier, sheetState, onDismiss, stringResource(R.string.please_select_filter), true) {
        Column {
            for (entry in RegionInfo.entries) {
                val text = stringResource(when (entry) {
                    RegionInfo.Latest -> R.string.talrarel_recently
                    RegionInfo.Popularity -> R.string.talrarel_popularity
                })
                val onClick = remember(scope, onAction, entry, sheetState, onDismiss) {
                    { scope.FilterActionCoroutine(onAction, entry, sheetState).invokeOnCompletion { onDismiss() } }
                }
                showClickableRow(text = text, enabled = entry == filterType, onClick = { onClick() })
            }
        }
    }
}
