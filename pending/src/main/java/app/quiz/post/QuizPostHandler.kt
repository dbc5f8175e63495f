/*
 * Applies single-argument UI events to a QuizPostViewModel's uiState, with kind picking what
 * changes: 0 the title, 1 the question text, 2 the question image, 3 removal of an answer image, 4
 * the category, 5 the quiz type, and any other value the selected answer. Each update reads the
 * current state, builds a new one and retries compareAndSet until no concurrent write intervened.
 * The superclass receives the view model as receiver plus a name and JVM signature from the
 * companion, so the object carries the matching method's name and signature.
 */
package app.quiz.post

import android.net.Uri
import app.callelio.Images2Answer
import app.callelio.Images4Answer
import app.callelio.MultipleChoiceAnswer
import app.callelio.OXAnswer
import app.callelio.QuizCategory
import app.callelio.QuizTypeInfo
import app.callelio.TextAnswer
import kotlin.jvm.internal.FunctionReferenceImpl
import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel

class QuizPostHandler(
    model: QuizPostViewModel,
    val kind: Int,
) : FunctionReferenceImpl(1, model, QuizPostViewModel::class.java, referenceName(kind), referenceSignature(kind), 0),
    (Any?) -> Any? {

    /**
     * Kind 3 blanks the image at the given position; any other kind sets selectedAnswer to index.
     */
    fun onIndexChange(index: Int) {
        when (kind) {
            3 -> {
                val state = (receiver as QuizPostViewModel).uiState
                // Retries until the state update is applied atomically.
                do {
                    val current = state.value
                    // Positions are compared, not values. With images ["a", "b", "c"] and index 1
                    // the result is ["a", "", "c"]; an out-of-range index leaves the contents
                    // unchanged, though a new list is still written.
                    val images = current.answerImages.mapIndexed { position, image ->
                        if (index == position) "" else image
                    }
                } while (!state.compareAndSet(current, current.copy(answerImages = images)))
            }
            else -> {
                val state = (receiver as QuizPostViewModel).uiState
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(selectedAnswer = index)))
            }
        }
    }

    /**
     * Kind 0 writes title; any other kind writes questionText.
     */
    fun onTextChange(text: String) {
        when (kind) {
            0 -> {
                val model = receiver as QuizPostViewModel
                do {
                    val state = model.uiState
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(title = text)))
            }
            else -> {
                val model = receiver as QuizPostViewModel
                do {
                    val state = model.uiState
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(questionText = text)))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> onTextChange(p1 as String)
            1 -> onTextChange(p1 as String)
            2 -> {
                val uri = p1 as Uri
                val model = receiver as QuizPostViewModel
                do {
                    val state = model.uiState
                    val current = state.value
                    // The Uri is stored in its string form.
                    val image = uri.toString()
                } while (!state.compareAndSet(current, current.copy(questionImage = image)))
            }
            // Kind 3 and the else branch both go through onIndexChange, which tells them apart by
            // kind.
            3 -> onIndexChange((p1 as Number).toInt())
            4 -> {
                val category = p1 as QuizCategory
                val model = receiver as QuizPostViewModel
                do {
                    val state = model.uiState
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(selectedCategory = category)))
            }
            // Builds a fresh QuizPostUiState rather than a copy, so only categories,
            // selectedCategory, quizTypeInfos and title carry over. Properties not passed, such as
            // questionText, questionImage and selectedAnswer, fall back to the constructor's
            // defaults.
            5 -> {
                val typeInfo = p1 as QuizTypeInfo
                val model = receiver as QuizPostViewModel
                // Resets the answer fields to match the newly selected quiz type.
                do {
                    val state = model.uiState
                    val current = state.value
                    val answerType = typeInfo.answerType
                    // For example, a MultipleChoiceAnswer type yields four empty texts, no images
                    // and numbers 0 to 3, while OXAnswer yields no texts, no images and numbers 0
                    // and 1.
                    val answerTexts = if (answerType is MultipleChoiceAnswer) {
                        listOf("", "", "", "")
                    } else if (answerType is TextAnswer) {
                        listOf("", "")
                    } else {
                        emptyList()
                    }
                    // Images4Answer gets four empty image slots and Images2Answer gets two; both
                    // get no answer texts.
                    val answerImages = if (answerType is Images4Answer) {
                        listOf("", "", "", "")
                    } else if (answerType is Images2Answer) {
                        listOf("", "")
                    } else {
                        emptyList()
                    }
                    val answerNumbers = when (answerType) {
                        is MultipleChoiceAnswer -> listOf(0, 1, 2, 3)
                        is TextAnswer -> listOf(0, 1)
                        is Images4Answer -> listOf(0, 1, 2, 3)
                        is Images2Answer -> listOf(0, 1)
                        OXAnswer -> listOf(0, 1)
                    }
                } while (!state.compareAndSet(
                        current,
                        QuizPostUiState(
                            categories = current.categories,
                            selectedCategory = current.selectedCategory,
                            quizTypeInfos = current.quizTypeInfos,
                            selectedQuizTypeInfo = typeInfo,
                            title = current.title,
                            answerTexts = answerTexts,
                            answerImages = answerImages,
                            answerNumbers = answerNumbers,
                        ),
                    )
                )
            }
            else -> onIndexChange((p1 as Number).toInt())
        }
        // Always returns Unit, because the single-argument function type must produce a value.
        return Unit
    }

    private companion object {
        /**
         * Kind 0, and any value outside 1 to 6, maps to onTitleChange.
         */
        fun referenceName(kind: Int): String = when (kind) {
            1 -> "onQuestionTextChange"
            2 -> "onQuestionImagePicked"
            3 -> "onAnswerImageRemoveClick"
            4 -> "onCategorySelect"
            5 -> "onQuizTypeInfoSelect"
            6 -> "onAnswerSelect"
            else -> "onTitleChange"
        }

        /**
         * JVM descriptors for the same methods: each takes one argument of the shown type and
         * returns void (V).
         */
        fun referenceSignature(kind: Int): String = when (kind) {
            1 -> "onQuestionTextChange(Ljava/lang/String;)V"
            2 -> "onQuestionImagePicked(Landroid/net/Uri;)V"
            3 -> "onAnswerImageRemoveClick(I)V"
            4 -> "onCategorySelect(Lkr/landebex/solroro/core/model/lanratro/LanraTroQuizCategory;)V"
            5 -> "onQuizTypeInfoSelect(Lkr/landebex/solroro/core/model/lanratro/LanraTroQuizTypeInfo;)V"
            6 -> "onAnswerSelect(I)V"
            else -> "onTitleChange(Ljava/lang/String;)V"
        }
    }
}
