@file:JvmName("SharedComposablesKt")
@file:JvmMultifileClass

package community.info.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import post.ImagePicker

/**
 * A question's answer images (its compiled restart lambda is app.question.SheetContent, kind 1): two rows of two
 * numbered pickers (1-4) for the first four entries.
 */
@Composable
fun AnswerImageRow(modifier: Modifier, answerImageUris: List<*>, onAddClick: (Int) -> Unit, onRemoveClick: (Int) -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for (row in 0..1) Row(Modifier.widthIn(max = 343.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            for (index in row * 2..row * 2 + 1) {
                ImagePicker(Modifier.weight(1f), index + 1, answerImageUris.getOrElse(index) { "" } as String, { onAddClick(index) }, { onRemoveClick(index) })
            }
        }
    }
}
