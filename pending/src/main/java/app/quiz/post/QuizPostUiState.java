/*
 * Immutable state for a quiz posting form. It holds the categories and quiz types to pick from,
 * the chosen ones, the title, the question text or image, the answer texts or image URIs and the
 * chosen answer. It also holds flags for request, completion and the error dialog, plus a pending
 * error. The main constructor checks the required references and derives canSubmit from the chosen
 * quiz type's question and answer kinds. copy builds a changed state from a bit mask of fields to
 * keep, and the mask constructor fills in defaults. equals, hashCode and toString cover all
 * fifteen stored fields but not the derived canSubmit.
 */
package app.quiz.post;

import androidx.fragment.app.UnmatchedBranchException;

import app.compat.internal.ComposeUtils;

import app.obritec.ui2.AddressFormKt;

import app.callelio.AnswerType;
import app.callelio.ImageQuestion;
import app.callelio.Images2Answer;
import app.callelio.Images4Answer;
import app.callelio.MultipleChoiceAnswer;
import app.callelio.OXAnswer;
import app.callelio.QuestionType;
import app.callelio.QuizCategory;
import app.callelio.QuizTypeInfo;
import app.callelio.TextAnswer;
import app.callelio.TextQuestion;

import collections.EmptyList;

import com.bumptech.glide.GlideHelpersKt;

import errors.PodoalCommonError;

import helpers.ErrorRaiser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QuizPostUiState {
    public final List answerImageUris;
    /**
     * The entries in answerTexts are checked for emptiness only when the quiz type has multiple
     * choice or text answers.
     */
    public final List answerTexts;
    /**
     * answers is checked for null and compared in equals, but it takes no part in canSubmit.
     */
    public final List answers;
    public final List categories;
    /**
     * Computed once in the main constructor from the other fields; copy never sets it but builds a
     * new state, which recomputes it.
     */
    public final boolean canSubmit;
    public final boolean isPostComplete;
    public final boolean isPostRequesting;
    public final List quizInfoTypes;
    public final String questionImageUri;
    public final String questionText;
    /**
     * Null means no answer is chosen, which on its own keeps canSubmit false.
     */
    public final Integer selectedAnswer;
    public final QuizCategory selectedCategory;
    public final QuizTypeInfo selectedQuizType;
    public final boolean showTemporaryErrorDialog;
    public final String title;
    /**
     * Pending error; QuizPostAnswerCollector hands a non-null error to its callback and then sets
     * this field back to null.
     */
    public final PodoalCommonError solroroCommonError;

    public QuizPostUiState(boolean isPostRequesting, List categories, QuizCategory selectedCategory, List quizInfoTypes, QuizTypeInfo selectedQuizType, String title, String questionText, String questionImageUri, List answerTexts, List answerImageUris, List answers, Integer selectedAnswer, boolean isPostComplete, boolean showTemporaryErrorDialog, PodoalCommonError solroroCommonError) {
        // Only the references checked here are required; selectedCategory, selectedQuizType,
        // selectedAnswer and solroroCommonError are left unchecked and may be null.
        AddressFormKt.checkParameterNotNull(categories, "categories");
        AddressFormKt.checkParameterNotNull(quizInfoTypes, "quizInfoTypes");
        AddressFormKt.checkParameterNotNull(title, "title");
        AddressFormKt.checkParameterNotNull(questionText, "questionText");
        AddressFormKt.checkParameterNotNull(questionImageUri, "questionImageUri");
        AddressFormKt.checkParameterNotNull(answerTexts, "answerTexts");
        AddressFormKt.checkParameterNotNull(answerImageUris, "answerImageUris");
        AddressFormKt.checkParameterNotNull(answers, "answers");
        this.isPostRequesting = isPostRequesting;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.quizInfoTypes = quizInfoTypes;
        this.selectedQuizType = selectedQuizType;
        this.title = title;
        this.questionText = questionText;
        this.questionImageUri = questionImageUri;
        this.answerTexts = answerTexts;
        this.answerImageUris = answerImageUris;
        this.answers = answers;
        this.selectedAnswer = selectedAnswer;
        this.isPostComplete = isPostComplete;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.solroroCommonError = solroroCommonError;
        // Submitting needs a category, a quiz type, a title, the question, every answer slot filled and a chosen answer
        boolean answersFilled = false;
        // The non-short-circuit & still evaluates title.length() when nothing is selected; a
        // missing category, a missing quiz type or an empty title makes hasBasics false.
        boolean hasBasics = (selectedCategory != null) & (selectedQuizType != null) & (title.length() > 0);
        QuestionType questionType = selectedQuizType != null ? selectedQuizType.questionType : null;
        // A text question needs a non-empty questionText and an image question a non-empty
        // questionImageUri; any other or missing question type gives false. Example: a
        // TextQuestion with questionText "" gives hasQuestion false.
        boolean hasQuestion = hasBasics & (questionType instanceof TextQuestion ? questionText.length() > 0 : questionType instanceof ImageQuestion && questionImageUri.length() > 0);
        AnswerType answerType = selectedQuizType != null ? selectedQuizType.answerType : null;
        if ((answerType instanceof MultipleChoiceAnswer) || (answerType instanceof TextAnswer)) {
            answersFilled = true;
            Iterable iterable = (Iterable) answerTexts;
            // An empty list skips the loop and counts as filled, so only a present empty string
            // fails the check; for ["a", "", "c", "d"] the loop stops at the second entry.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).length() == 0) {
                        answersFilled = false;
                        break;
                    }
                }
            }
        } else if ((answerType instanceof Images4Answer) || (answerType instanceof Images2Answer)) {
            answersFilled = true;
            Iterable iterable2 = (Iterable) answerImageUris;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    if (((String) it2.next()).length() == 0) {
                        answersFilled = false;
                        break;
                    }
                }
            }
        } else if (AddressFormKt.safeEquals(answerType, OXAnswer.instance)) {
            answersFilled = true;
        } else if (answerType != null) {
            // Any answer type outside the handled ones makes construction fail with
            // UnmatchedBranchException.
            throw new UnmatchedBranchException(0);
        }
        // Example: with category, type and title set, a text question "Q" and all multiple choice
        // answers filled, a null selectedAnswer gives canSubmit false; choosing answer 2 makes it
        // true.
        this.canSubmit = hasQuestion & answersFilled & (this.selectedAnswer != null);
    }

    /**
     * Each set bit in mask keeps the old field and each clear bit takes the argument. The bits are
     * 1 isPostRequesting, 2 categories, 4 selectedCategory, 8 quizInfoTypes, 16 selectedQuizType,
     * 32 title, 64 questionText, 128 questionImageUri, 256 answerTexts, 512 answerImageUris, 1024
     * answers, 2048 selectedAnswer, 4096 isPostComplete, 8192 showTemporaryErrorDialog and 16384
     * solroroCommonError.
     */
    public static QuizPostUiState copy(QuizPostUiState quizPostUiState, boolean isPostRequesting, List categories, QuizCategory selectedCategory, List quizInfoTypes, String title, String questionText, String questionImageUri, ArrayList answerTexts, ArrayList answerImageUris, Integer selectedAnswer, boolean isPostComplete, boolean showTemporaryErrorDialog, PodoalCommonError solroroCommonError, int mask) {
        // Example: mask 12287 (16383 minus 4096) keeps every field except isPostComplete and
        // solroroCommonError, which are both taken from the arguments.
        boolean newIsPostRequesting = (mask & 1) != 0 ? quizPostUiState.isPostRequesting : isPostRequesting;
        List newCategories = (mask & 2) != 0 ? quizPostUiState.categories : categories;
        QuizCategory newSelectedCategory = (mask & 4) != 0 ? quizPostUiState.selectedCategory : selectedCategory;
        List newQuizInfoTypes = (mask & 8) != 0 ? quizPostUiState.quizInfoTypes : quizInfoTypes;
        // selectedQuizType has no parameter, so clearing bit 16 resets it to null.
        QuizTypeInfo newSelectedQuizType = (mask & 16) != 0 ? quizPostUiState.selectedQuizType : null;
        String newTitle = (mask & 32) != 0 ? quizPostUiState.title : title;
        String newQuestionText = (mask & 64) != 0 ? quizPostUiState.questionText : questionText;
        String newQuestionImageUri = (mask & 128) != 0 ? quizPostUiState.questionImageUri : questionImageUri;
        List newAnswerTexts = (mask & 256) != 0 ? quizPostUiState.answerTexts : answerTexts;
        List newAnswerImageUris = (mask & 512) != 0 ? quizPostUiState.answerImageUris : answerImageUris;
        List newAnswers = (mask & 1024) != 0 ? quizPostUiState.answers : null;
        Integer newSelectedAnswer = (mask & 2048) != 0 ? quizPostUiState.selectedAnswer : selectedAnswer;
        boolean newIsPostComplete = (mask & 4096) != 0 ? quizPostUiState.isPostComplete : isPostComplete;
        boolean newShowTemporaryErrorDialog = (mask & 8192) != 0 ? quizPostUiState.showTemporaryErrorDialog : showTemporaryErrorDialog;
        PodoalCommonError newSolroroCommonError = (mask & 16384) != 0 ? quizPostUiState.solroroCommonError : solroroCommonError;
        // A null source state fails here with NullPointerException, even when the mask reads no
        // fields from it.
        quizPostUiState.getClass();
        AddressFormKt.checkParameterNotNull(newCategories, "categories");
        AddressFormKt.checkParameterNotNull(newQuizInfoTypes, "quizInfoTypes");
        AddressFormKt.checkParameterNotNull(newTitle, "title");
        AddressFormKt.checkParameterNotNull(newQuestionText, "questionText");
        AddressFormKt.checkParameterNotNull(newQuestionImageUri, "questionImageUri");
        AddressFormKt.checkParameterNotNull(newAnswerTexts, "answerTexts");
        AddressFormKt.checkParameterNotNull(newAnswerImageUris, "answerImageUris");
        AddressFormKt.checkParameterNotNull(newAnswers, "answers");
        // Going through the main constructor recomputes canSubmit from the merged fields instead
        // of carrying over the old value.
        return new QuizPostUiState(newIsPostRequesting, newCategories, newSelectedCategory, newQuizInfoTypes, newSelectedQuizType, newTitle, newQuestionText, newQuestionImageUri, newAnswerTexts, newAnswerImageUris, newAnswers, newSelectedAnswer, newIsPostComplete, newShowTemporaryErrorDialog, newSolroroCommonError);
    }

    /**
     * Compares every stored field, the booleans directly and the rest with safeEquals; canSubmit
     * is skipped because it follows from the compared fields.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizPostUiState)) {
            return false;
        }
        QuizPostUiState quizPostUiState = (QuizPostUiState) other;
        if (this.isPostRequesting != quizPostUiState.isPostRequesting || !AddressFormKt.safeEquals(this.categories, quizPostUiState.categories) || !AddressFormKt.safeEquals(this.selectedCategory, quizPostUiState.selectedCategory) || !AddressFormKt.safeEquals(this.quizInfoTypes, quizPostUiState.quizInfoTypes) || !AddressFormKt.safeEquals(this.selectedQuizType, quizPostUiState.selectedQuizType) || !AddressFormKt.safeEquals(this.title, quizPostUiState.title) || !AddressFormKt.safeEquals(this.questionText, quizPostUiState.questionText) || !AddressFormKt.safeEquals(this.questionImageUri, quizPostUiState.questionImageUri) || !AddressFormKt.safeEquals(this.answerTexts, quizPostUiState.answerTexts) || !AddressFormKt.safeEquals(this.answerImageUris, quizPostUiState.answerImageUris) || !AddressFormKt.safeEquals(this.answers, quizPostUiState.answers) || !AddressFormKt.safeEquals(this.selectedAnswer, quizPostUiState.selectedAnswer) || this.isPostComplete != quizPostUiState.isPostComplete || this.showTemporaryErrorDialog != quizPostUiState.showTemporaryErrorDialog || !AddressFormKt.safeEquals(this.solroroCommonError, quizPostUiState.solroroCommonError)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields that equals compares, in constructor order, passing the running hash
     * through each helper call with factor 31; null references add 0 and booleans add 1 or 0.
     */
    public final int hashCode() {
        int hash1 = ErrorRaiser.hashListCombine(this.categories, (this.isPostRequesting ? 1 : 0) * 31, 31);
        QuizCategory quizCategory = this.selectedCategory;
        int hash2 = ErrorRaiser.hashListCombine(this.quizInfoTypes, (hash1 + (quizCategory == null ? 0 : quizCategory.hashCode())) * 31, 31);
        QuizTypeInfo quizTypeInfo = this.selectedQuizType;
        // The innermost call takes title, and each outer call adds the next field, through to
        // answers.
        int hash3 = ErrorRaiser.hashListCombine(this.answers, ErrorRaiser.hashListCombine(this.answerImageUris, ErrorRaiser.hashListCombine(this.answerTexts, ComposeUtils.hashStringCombine(this.questionImageUri, ComposeUtils.hashStringCombine(this.questionText, ComposeUtils.hashStringCombine(this.title, (hash2 + (quizTypeInfo == null ? 0 : quizTypeInfo.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        Integer num = this.selectedAnswer;
        int hashCode = (((((hash3 + (num == null ? 0 : num.hashCode())) * 31) + (this.isPostComplete ? 1 : 0)) * 31) + (this.showTemporaryErrorDialog ? 1 : 0)) * 31;
        PodoalCommonError solroroCommonError = this.solroroCommonError;
        return hashCode + (solroroCommonError != null ? solroroCommonError.hashCode() : 0);
    }

    /**
     * Lists all stored fields; the quiz type appears under the label selectedQuizTypeInfo.
     */
    public final String toString() {
        return "QuizPostUiState(isPostRequesting=" + this.isPostRequesting + ", categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", quizInfoTypes=" + this.quizInfoTypes + ", selectedQuizTypeInfo=" + this.selectedQuizType + ", title=" + this.title + ", questionText=" + this.questionText + ", questionImageUri=" + this.questionImageUri + ", answerTexts=" + this.answerTexts + ", answerImageUris=" + this.answerImageUris + ", answers=" + this.answers + ", selectedAnswer=" + this.selectedAnswer + ", isPostComplete=" + this.isPostComplete + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }

    /**
     * Default-filling constructor: each set bit in mask replaces its argument with a default,
     * which is an empty list, null, "" or, for answerTexts and answerImageUris, a list of four
     * empty strings. isPostRequesting, selectedAnswer, isPostComplete, showTemporaryErrorDialog
     * and the error always start as false or null. Example: mask 2046 sets bits 2 to 1024, which
     * gives empty categories and types, no selections, an empty title and four blank answer slots,
     * so canSubmit is false.
     */
    public QuizPostUiState(List categories, QuizCategory selectedCategory, List quizInfoTypes, QuizTypeInfo selectedQuizType, String title, List answerTexts, List answerImageUris, List answers, int mask) {
        this(false, (mask & 2) != 0 ? EmptyList.instance : categories, (mask & 4) != 0 ? null : selectedCategory, (mask & 8) != 0 ? EmptyList.instance : quizInfoTypes, (mask & 16) != 0 ? null : selectedQuizType, (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? "" : null, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? GlideHelpersKt.listOfVarargs(new String[]{"", "", "", ""}) : answerTexts, (mask & 512) != 0 ? GlideHelpersKt.listOfVarargs(new String[]{"", "", "", ""}) : answerImageUris, (mask & 1024) != 0 ? EmptyList.instance : answers, null, false, false, null);
    }
}
