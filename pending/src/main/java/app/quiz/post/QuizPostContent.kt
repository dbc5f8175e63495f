/*
 * Hands the quiz post screen's values and callbacks straight to QuizEditorScreen and keeps no
 * state of its own. Data comes in from the caller, and user events go back out through the
 * callbacks. Because function types accept wider parameter types, a QuizPostAnswerRef, which is
 * (Int, Any) -> Unit, can fill either answer callback. A QuizPostRef, which is () -> Unit, can
 * fill any of the no-argument ones.
 */
package app.quiz.post

import android.net.Uri
import androidx.compose.runtime.Composable
import app.callelio.QuizTypeInfo
import app.ui5.QuizEditorScreen
import v0.Modifier2

@Composable
fun QuizPostContent(
    modifier: Modifier2,
    title: String,
    author: QuizTypeInfo,
    subtitle: String,
    level: Int,
    category: String,
    grade: Int,
    school: String,
    description: String,
    answers: List<String>,
    images: List<Uri>,
    isPublic: Boolean,
    onBackClick: () -> Unit,
    onPostClick: () -> Unit,
    onCancelClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onSchoolChange: (String) -> Unit,
    onAddAnswerClick: () -> Unit,
    onAnswerTextChangeAction: (Int, String) -> Unit,
    onAnswerImagePickedAction: (Int, Uri) -> Unit,
    onRemoveAnswerClick: (Int) -> Unit,
    onQuestionImageClick: () -> Unit,
    onAnswerImageClick: () -> Unit,
) {
    // Each argument goes to the parameter of the same name, except the two answer callbacks, which
    // lose their Action suffix here. Every parameter is required, since none has a default.
    QuizEditorScreen(
        modifier = modifier,
        title = title,
        author = author,
        subtitle = subtitle,
        level = level,
        category = category,
        grade = grade,
        school = school,
        description = description,
        answers = answers,
        images = images,
        isPublic = isPublic,
        onBackClick = onBackClick,
        onPostClick = onPostClick,
        onCancelClick = onCancelClick,
        onTitleChange = onTitleChange,
        onDescriptionChange = onDescriptionChange,
        onSchoolChange = onSchoolChange,
        onAddAnswerClick = onAddAnswerClick,
        onAnswerTextChange = onAnswerTextChangeAction,
        onAnswerImagePicked = onAnswerImagePickedAction,
        onRemoveAnswerClick = onRemoveAnswerClick,
        onQuestionImageClick = onQuestionImageClick,
        onAnswerImageClick = onAnswerImageClick,
    )
}
