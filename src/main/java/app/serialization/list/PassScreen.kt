@file:JvmName("PassScreenKt")

package app.serialization.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.punch.coupon.AnswerList
import app.school.QuizAnswerText

/** A question's answers, the one at index answer marked (its compiled restart lambda is app.combo.ui.KeyedTwoArgAction, kind 1). */
@Composable
fun AnswerRow(modifier: Modifier, answer: Int?, answers: List<QuizAnswerText>, onSelect: (Int, QuizAnswerText) -> Unit) =
    AnswerList(modifier, answer, answers, onSelect)
