/*
 * Adapts a two-argument composable lambda to FormComposables.QuizPostForm. It forwards a column
 * scope, the post's title, question and answer values with their lengths, the quiz type name, and
 * eight event callbacks captured at construction.
 */
package app.quiz.post

import app.callelio.AnswerType
import app.callelio.QuestionType
import forms.FormComposables
import kr.landebex.solroro.extension.ui.ComposeExtensions
import layout.ColumnLayoutScope
import runtime.ComposeContext

class ScreenContent(
    val scope: ColumnLayoutScope,
    val title: String?,
    val titleLength: Int,
    val questionType: QuestionType?,
    val questionText: String?,
    val questionTextLength: Int,
    val questionImage: String?,
    val answerType: AnswerType?,
    val answerTexts: List<*>,
    val answerImages: List<*>,
    val quizTypeName: String?,
    val onTitleChange: Function1<*, *>,
    val onQuestionTextChange: Function1<*, *>,
    val onCategoryClick: Function0<*>,
    val onQuizTypeClick: Function0<*>,
    val onAnswerTextChange: Function2<*, *, *>,
    val onAnswerImageRemove: Function1<*, *>,
    val onAnswerSelect: Function1<*, *>,
    val onQuestionImageClick: Function0<*>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as ComposeContext
        (p2 as Number).toInt()
        // The form receives the captured changed with its lowest bit set and changed1 as is, each
        // through ComposeExtensions.changedFlags, plus the captured defaults. The second invoke
        // argument must still be a Number, or the cast throws.
        FormComposables.QuizPostForm(
            scope, title, titleLength, questionType, questionText, questionTextLength, questionImage,
            answerType, answerTexts, answerImages, quizTypeName, onTitleChange, onQuestionTextChange,
            onCategoryClick, onQuizTypeClick, onAnswerTextChange, onAnswerImageRemove, onAnswerSelect,
            onQuestionImageClick, composer,
            ComposeExtensions.changedFlags(changed or 1), ComposeExtensions.changedFlags(changed1), defaults,
        )
    }
}
