/*
 * Shows a list of answer strings in a modal bottom sheet and reports the tapped index.
 * QuestionAnswerDialog owns the sheet state and a coroutine scope and passes both to AnswerList. A
 * tap can therefore animate the sheet closed before the callbacks run.
 */
package app.navroute.favorites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data2.ShowTextDialog
import app.theme.appColors
import app.theme.appTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

// The question form's answer sheet: the titled sheet ShowTextDialog, listing the answers as the type sheet
// (VoteSheetContent) lists the types.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestionAnswerDialog(
    modifier: Modifier = Modifier,
    answers: List<String>,
    checkedItem: Int?,
    onDismissRequest: () -> Unit,
    onClick: (Int) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet either open fully or stay hidden, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope belongs to this composition, so a running hide() is cancelled if the dialog leaves
    // it.
    val coroutineScope = rememberCoroutineScope()

    ShowTextDialog(
        modifier = modifier,
        state = sheetState,
        onDismissRequest = onDismissRequest,
        text = stringResource(id = R.string.lanratro_question_select_answer),
        cancellable = true,
    ) {
        // onDismissRequest reaches both the sheet and the list, so a tap closes the sheet through
        // the same callback as a dismissal.
        AnswerList(
            answers, checkedItem, coroutineScope, sheetState, onClick, onDismissRequest,
        )
    }
}

/** The answers, the checked one in the primary colour; a tap hides the sheet, then hands the answer's index on and closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnswerList(
    answers: List<String>,
    checkedItem: Int?,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onClick: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // checkedItem is compared with each index, so null, or an index past the end, highlights
        // no answer.
        answers.forEachIndexed { index, answer ->
            Text(
                answer,
                Modifier.fillMaxWidth().clickable {
                    // invokeOnCompletion fires when hide() ends, whether it finished or was
                    // cancelled, so onClick and onDismissRequest run either way. onClick always
                    // runs before onDismissRequest.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        onClick(index)
                        onDismissRequest()
                    }
                }.padding(horizontal = 16.dp, vertical = 14.dp),
                color = if (index == checkedItem) appColors().primary else appColors().defaultText,
                style = appTypography().body,
            )
        }
    }
}
