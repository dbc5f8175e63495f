@file:JvmName("AppScreens")

package app.ui.screens4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.punch.coupon.AnswerList
import app.school.QuizAnswerText

/** A question's answers, the one at index answer marked (its compiled restart lambda is app.combo.ui.SecondaryKeyedAction, kind 0). */
@Composable
fun AnswerOptions(modifier: Modifier, answer: Int?, answers: List<QuizAnswerText>, onSelect: (Int, QuizAnswerText) -> Unit) =
    AnswerList(modifier, answer, answers, onSelect)
