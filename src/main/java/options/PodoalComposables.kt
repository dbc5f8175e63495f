@file:JvmName("PodoalComposables")

package options

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.login.AnswerTextFields

/** A question's choice fields (its compiled restart lambda is app.question.ListContent, kind 1): the same fields as its kind 0. */
@Composable
fun AnswerOptionFields(modifier: Modifier, answerTexts: List<*>, maxLength: Int, onTextChange: (Int, String) -> Unit) =
    AnswerTextFields(modifier, answerTexts, maxLength, onTextChange)
