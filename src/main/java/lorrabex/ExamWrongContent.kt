/*
 * Emits a wrong-answer sheet's pieces straight into the caller's layout, with no container of its
 * own, so the caller's column decides alignment: the title, the description, then the buttons.
 */
package lorrabex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** A wrong answer's sheet content (CommonUiHelpers.kt's `ExamWrongContent`, on material3's buttons and type). */
@Composable
fun ExamWrongContent(
    canRetry: Boolean,
    description: String,
    onContinueClick: () -> Unit,
    onFinishClick: () -> Unit,
    headerContent: @Composable () -> Unit
) {
    Text(text = stringResource(R.string.lanratro_exam_wrong_title), style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(8.dp))
    Text(text = description, style = MaterialTheme.typography.bodyMedium)
    Spacer(Modifier.height(26.dp))
    // When canRetry is false, the continue button and its 8dp gap are left out, so the finish
    // button sits 26dp under the description.
    if (canRetry) {
        Button(modifier = Modifier.padding(horizontal = 16.dp), onClick = onContinueClick) {
            // The continue button's label is whatever the caller passes as headerContent.
            headerContent()
        }
        Spacer(Modifier.height(8.dp))
    }
    // The finish button shows either way and is followed by a 26dp bottom gap.
    TextButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = onFinishClick) {
        Text(stringResource(R.string.lanratro_exam_wrong_finish))
    }
    Spacer(Modifier.height(26.dp))
}
