/*
 * Holds an immutable snapshot of the quiz screen: fourteen stored values plus currentQuiz and
 * isLastQuiz, which the full constructor derives. New states come from the full constructor, from
 * the mask-driven short constructor, or from copy, which merges a previous state with new
 * arguments bit by bit. The jobs in this package publish these snapshots through a
 * MutableStateFlow compare-and-set loop. equals, hashCode and toString cover the fourteen stored
 * values but not the two derived ones.
 */
package app.feature.ui;


import app.callelio.QuizInfo;
import app.callelio.QuizItem;
import app.callelio.Slot;
import app.callelio.TextAnswer;
import app.callelio.TextQuestion;
import java.util.List;

/**
 * Represents the UI state of the quiz screen.
 * @param title Quiz title
 * @param quizInfo Quiz information
 * @param currentQuizIndex Current question index
 * @param remainingTime Remaining time
 * @param isStarted Whether quiz has started
 * @param selectedAnswerIndex Selected answer index
 * @param currentComboCount Current combo count
 * @param showExitDialog Whether to show exit confirmation dialog
 */
public final class QuizUiState {
    /**
     * Never null: the full constructor rejects null, and the short constructor supplies epoch
     * millisecond 0 when mask bit 128 is set.
     */
    public final kotlinx.datetime.Instant currentQuizStartDateTime;
    /**
     * Nullable; ResetQuizJob's copy mask puts null back here.
     */
    public final Integer selectedAnswerIndex;
    public final int currentComboCount;
    /**
     * Never null; the short constructor's bit 1024 supplies NoEffect.INSTANCE.
     */
    public final QuizEffect quizEffect;
    /**
     * Nullable; the short constructor always passes null.
     */
    public final Slot quizResult;
    public final boolean showExitDialog;
    public final boolean isQuizComplete;

    /**
     * Derived, not a constructor argument: the item at currentQuizIndex, or a placeholder built
     * from zero and empty values.
     */
    public final QuizItem currentQuiz;
    public final boolean isLastQuiz;

    public final String title;
    public final boolean isStarted;
    public final QuizInfo quizInfo;
    /**
     * Raw List whose elements the constructor reads as QuizItem; never null.
     */
    public final List quizItems;
    public final Long totalScore;
    public final long remainingTime;
    /**
     * Not range-checked; an index outside quizItems only yields the placeholder currentQuiz.
     */
    public final int currentQuizIndex;

    public QuizUiState(String title, boolean isStarted, QuizInfo quizInfo, List quizItems, Long totalScore, long remainingTime, int currentQuizIndex, kotlinx.datetime.Instant currentQuizStartDateTime, Integer selectedAnswerIndex, int currentComboCount, QuizEffect quizEffect, Slot quizResult, boolean showExitDialog, boolean isQuizComplete) {
        // These checks run before any field is assigned, so a null quizInfo, quizItems,
        // currentQuizStartDateTime or quizEffect throws at once; title, totalScore,
        // selectedAnswerIndex and quizResult may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizInfo, "quizInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizItems, "quizItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentQuizStartDateTime, "currentQuizStartDateTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizEffect, "quizEffect");

        this.title = title;
        this.isStarted = isStarted;
        this.quizInfo = quizInfo;
        this.quizItems = quizItems;
        this.totalScore = totalScore;
        this.remainingTime = remainingTime;
        this.currentQuizIndex = currentQuizIndex;
        this.currentQuizStartDateTime = currentQuizStartDateTime;
        this.selectedAnswerIndex = selectedAnswerIndex;
        this.currentComboCount = currentComboCount;
        this.quizEffect = quizEffect;
        this.quizResult = quizResult;
        this.showExitDialog = showExitDialog;
        this.isQuizComplete = isQuizComplete;

        // Item at the current index, or an empty placeholder item when the index is out of range
        QuizItem quizItem = (QuizItem) kotlin.collections.CollectionsKt.getOrNull(quizItems, currentQuizIndex);
        // getOrNull gives null for a negative index or one at or past the size, for example index
        // 3 of a three-item list.
        if (quizItem == null) {
            quizItem = new QuizItem(0L, "", "", new TextQuestion(""), new TextAnswer(java.util.Collections.emptyList()), 0);
        }
        this.currentQuiz = quizItem;

        // True only when currentQuizIndex is the last index of quizItems. It is fixed for
        // the life of this instance.
        this.isLastQuiz = currentQuizIndex == kotlin.collections.CollectionsKt.getLastIndex(quizItems);
    }

    /**
     * Default-argument constructor: fields whose bit is set in {@code mask} take their defaults.
     */
    public QuizUiState(String title, QuizInfo quizInfo, List quizItems, Long totalScore, long remainingTime, int mask) {
        // Only bits 1, 4, 8, 16, 32, 128 and 1024 are read; isStarted, currentQuizIndex,
        // selectedAnswerIndex, currentComboCount, quizResult, showExitDialog and isQuizComplete
        // always get false, 0 or null. Bits 128 and 1024 must be set, because otherwise null
        // reaches the non-null checks and the call throws. For example, 16339 clears only bits 4,
        // 8 and 32, so quizInfo, quizItems and remainingTime come from the arguments.
        this((mask & 1) != 0 ? null : title,
                false,
                (mask & 4) != 0 ? new QuizInfo("", 0L, java.util.Collections.emptyList(), 0L, 0L) : quizInfo,
                (mask & 8) != 0 ? java.util.Collections.emptyList() : quizItems,
                (mask & 16) != 0 ? null : totalScore,
                (mask & 32) != 0 ? 0L : remainingTime,
                0,
                (mask & 128) != 0 ? kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L) : null,
                null,
                0,
                (mask & 1024) != 0 ? NoEffect.INSTANCE : null,
                null,
                false,
                false);
    }

    /**
     * Returns a new state: fields whose bit is set in {@code mask} keep the value of {@code copy},
     * the others take the given arguments.
     */
    public static QuizUiState copy(QuizUiState copy, boolean isStarted, Long totalScore, long remainingTime, int currentQuizIndex, kotlinx.datetime.Instant currentQuizStartDateTime, Integer selectedAnswerIndex, int currentComboCount, QuizEffect quizEffect, Slot quizResult, boolean showExitDialog, boolean isQuizComplete, int mask) {
        String title;
        boolean isStarted2;
        QuizInfo quizInfo;
        List quizItems;
        Long totalScore2;
        long remainingTime2;
        int currentQuizIndex2;
        kotlinx.datetime.Instant currentQuizStartDateTime2;
        Integer selectedAnswerIndex2;
        int currentComboCount2;
        QuizEffect quizEffect2;
        Slot quizResult2;
        boolean showExitDialog2;
        boolean isQuizComplete2;

        // Bits follow the same layout as the short constructor, from 1 for title up to 8192 for
        // isQuizComplete. Bits 1, 4 and 8 choose between the source value and null and never use
        // an argument, so a mask missing 4 or 8 throws below, while missing 1 just drops the
        // title.
        title = (mask & 1) != 0 ? copy.title : null;
        isStarted2 = (mask & 2) != 0 ? copy.isStarted : isStarted;
        quizInfo = (mask & 4) != 0 ? copy.quizInfo : null;
        quizItems = (mask & 8) != 0 ? copy.quizItems : null;
        totalScore2 = (mask & 16) != 0 ? copy.totalScore : totalScore;
        remainingTime2 = (mask & 32) != 0 ? copy.remainingTime : remainingTime;
        currentQuizIndex2 = (mask & 64) != 0 ? copy.currentQuizIndex : currentQuizIndex;
        currentQuizStartDateTime2 = (mask & 128) != 0 ? copy.currentQuizStartDateTime : currentQuizStartDateTime;
        selectedAnswerIndex2 = (mask & 256) != 0 ? copy.selectedAnswerIndex : selectedAnswerIndex;
        currentComboCount2 = (mask & 512) != 0 ? copy.currentComboCount : currentComboCount;
        quizEffect2 = (mask & 1024) != 0 ? copy.quizEffect : quizEffect;
        quizResult2 = (mask & 2048) != 0 ? copy.quizResult : quizResult;
        showExitDialog2 = (mask & 4096) != 0 ? copy.showExitDialog : showExitDialog;
        isQuizComplete2 = (mask & 8192) != 0 ? copy.isQuizComplete : isQuizComplete;

        // The checks run after merging, so they test the values that will actually be stored; a
        // null from either the source or an argument fails here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizInfo, "quizInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizItems, "quizItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentQuizStartDateTime2, "currentQuizStartDateTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizEffect2, "quizEffect");
        // Going through the full constructor means currentQuiz and isLastQuiz are recomputed from
        // the merged items and index.
        return new QuizUiState(title, isStarted2, quizInfo, quizItems, totalScore2, remainingTime2, currentQuizIndex2, currentQuizStartDateTime2, selectedAnswerIndex2, currentComboCount2, quizEffect2, quizResult2, showExitDialog2, isQuizComplete2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizUiState)) {
            return false;
        }
        // Fields are compared in constructor order; currentQuiz and isLastQuiz are skipped because
        // they are computed from quizItems and currentQuizIndex, which are compared.
        QuizUiState quizUiState = (QuizUiState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields need no separate null
        // check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, quizUiState.title)) {
            return false;
        }
        if (this.isStarted != quizUiState.isStarted) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizInfo, quizUiState.quizInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizItems, quizUiState.quizItems)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalScore, quizUiState.totalScore)) {
            return false;
        }
        if (this.remainingTime != quizUiState.remainingTime) {
            return false;
        }
        if (this.currentQuizIndex != quizUiState.currentQuizIndex) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentQuizStartDateTime, quizUiState.currentQuizStartDateTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAnswerIndex, quizUiState.selectedAnswerIndex)) {
            return false;
        }
        if (this.currentComboCount != quizUiState.currentComboCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizEffect, quizUiState.quizEffect)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizResult, quizUiState.quizResult)) {
            return false;
        }
        if (this.showExitDialog != quizUiState.showExitDialog) {
            return false;
        }
        if (this.isQuizComplete != quizUiState.isQuizComplete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String titleValue = this.title;
        // Uses a 31-multiplier fold over the same fourteen fields as equals, with null hashed as 0
        // and booleans as 1 or 0, so equal states hash alike; for example, a null title with
        // isStarted true gives (0*31+1)*31 = 31 before quizInfo is added.
        int result = ((titleValue == null ? 0 : titleValue.hashCode()) * 31 + (this.isStarted ? 1 : 0)) * 31;
        // quizInfo, quizItems, currentQuizStartDateTime and quizEffect are hashed without null
        // guards, which relies on the constructor's non-null checks.
        result = (this.quizInfo.hashCode() + result) * 31;

        result = (this.quizItems.hashCode() + result) * 31;
        Long score = this.totalScore;
        result = (result + (score == null ? 0 : score.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits of remainingTime into one int.
        result = ((Long.hashCode(this.remainingTime) + result) * 31 + this.currentQuizIndex) * 31;
        result = (this.currentQuizStartDateTime.hashCode() + result) * 31;
        Integer answerIndex = this.selectedAnswerIndex;
        result = ((result + (answerIndex == null ? 0 : answerIndex.hashCode())) * 31 + this.currentComboCount) * 31;
        result = (this.quizEffect.hashCode() + result) * 31;
        Slot slot = this.quizResult;
        result = (result + (slot != null ? slot.hashCode() : 0)) * 31;
        result = (result + (this.showExitDialog ? 1 : 0)) * 31;
        return result + (this.isQuizComplete ? 1 : 0);
    }

    @Override
    public final String toString() {
        String formatTime;
        // remainingTime prints with an ms suffix, so 1500 appears as 1500ms; all other fields use
        // their own toString, and the derived currentQuiz and isLastQuiz are not printed.
        formatTime = this.remainingTime + "ms";
        StringBuilder sb = new StringBuilder("QuizUiState(title=");
        sb.append(this.title);
        sb.append(", isStarted=");
        sb.append(this.isStarted);
        sb.append(", quizInfo=");
        sb.append(this.quizInfo);
        sb.append(", quizItems=");
        sb.append(this.quizItems);
        sb.append(", totalScore=");
        sb.append(this.totalScore);
        sb.append(", remainingTime=");
        sb.append(formatTime);
        sb.append(", currentQuizIndex=");
        sb.append(this.currentQuizIndex);
        sb.append(", currentQuizStartDateTime=");
        sb.append(this.currentQuizStartDateTime);
        sb.append(", selectedAnswerIndex=");
        sb.append(this.selectedAnswerIndex);
        sb.append(", currentComboCount=");
        sb.append(this.currentComboCount);
        sb.append(", quizEffect=");
        sb.append(this.quizEffect);
        sb.append(", quizResult=");
        sb.append(this.quizResult);
        sb.append(", showExitDialog=");
        sb.append(this.showExitDialog);
        sb.append(", isQuizComplete=");
        sb.append(this.isQuizComplete);
        sb.append(")");
        return sb.toString();
    }
}
