/*
 * Lists the given types as full-width text rows for a sheet, showing the one equal to
 * selectedVoteType in the theme's primary colour and the rest in its default text colour. A tap
 * launches the sheet's hide animation in cs and defers both callbacks until that job finishes.
 */
package app.ui.action

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callelio.QuizTypeInfo
import app.theme.appColors
import app.theme.appTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's list of types, the selected one in the primary colour; a tap hides the sheet, then hands the type on and closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoteSheetContent(
    typeInfos: List<QuizTypeInfo>,
    selectedVoteType: QuizTypeInfo?,
    cs: CoroutineScope,
    sheetState: SheetState,
    onVoteClick: (QuizTypeInfo) -> Unit,
    onDismissSheet: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        typeInfos.forEach { type ->
            Text(
                type.name,
                Modifier.fillMaxWidth().clickable {
                    // invokeOnCompletion also fires if the hide job is cancelled, so onVoteClick
                    // and then onDismissSheet run, in that order, however the animation ends.
                    cs.launch { sheetState.hide() }.invokeOnCompletion {
                        onVoteClick(type)
                        onDismissSheet()
                    }
                }.padding(horizontal = 16.dp, vertical = 14.dp),
                color = if (type == selectedVoteType) appColors().primary else appColors().defaultText,
                style = appTypography().body,
            )
        }
    }
}
