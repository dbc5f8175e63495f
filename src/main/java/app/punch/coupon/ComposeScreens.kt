/*
 * Draws a question's answers as full-width radio rows spaced 8dp apart; tapping anywhere on a row
 * sends its index and answer to onSelect.
 */
@file:JvmName("ComposeScreens")

package app.punch.coupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A question's answers, the one at index answer marked (its compiled restart lambda is app.combo.ui.SecondaryKeyedAction, kind 1). */
@Composable
fun AnswerList(modifier: Modifier, answer: Int?, answers: List<app.school.QuizAnswerText>, onSelect: (Int, app.school.QuizAnswerText) -> Unit) {
    // fillMaxWidth is applied on top of the caller's modifier, and each row adds 8dp of inner
    // padding.
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        answers.forEachIndexed { index, item ->
            // A null answer selects none of them.
            Row(Modifier.fillMaxWidth().clickable { onSelect(index, item) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // onClick is null, so the radio takes no tap of its own and the row's clickable
                // handles it; answer == index marks at most one row.
                RadioButton(selected = answer == index, onClick = null)
                Text(item.text, Modifier.padding(start = 8.dp))
            }
        }
    }
}
