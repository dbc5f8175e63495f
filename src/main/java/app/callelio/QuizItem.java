/*
 * Immutable description of one quiz question: its number, maker name, title, the question content
 * as a QuestionType, the answer choices as an AnswerType and the index of the right choice. equals
 * and hashCode cover all six fields. The nested QuestionType and AnswerType values are compared
 * with their own equals, so two items match only when that content matches too.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class QuizItem {
    public final long number;

    public final String makerName;

    public final String title;

    public final QuestionType questionType;

    public final AnswerType answerType;

    public final int answerIndex; // 정답의 index

    /**
     * Every reference field is null-checked, so hashCode can call each field's hashCode directly.
     * answerIndex is stored without any range check against the answer list.
     */
    public QuizItem(long number, String makerName, String title, QuestionType questionType, AnswerType answerType, int answerIndex) {
        Intrinsics.checkNotNullParameter(makerName, "makerName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(questionType, "questionType");
        Intrinsics.checkNotNullParameter(answerType, "answerType");
        this.number = number;
        this.makerName = makerName;
        this.title = title;
        this.questionType = questionType;
        this.answerType = answerType;
        this.answerIndex = answerIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizItem)) return false;

        QuizItem other = (QuizItem) o;

        if (number != other.number) return false;
        if (!Intrinsics.areEqual(makerName, other.makerName)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(questionType, other.questionType)) return false;
        if (!Intrinsics.areEqual(answerType, other.answerType)) return false;
        if (answerIndex != other.answerIndex) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For number 1, maker hash m, title hash t, question hash q, answer hash a and index 0,
        // the result is ((((31+m)*31+t)*31+q)*31+a)*31, with int overflow wrapping.
        int result = (int) (number ^ (number >>> 32));
        result = 31 * result + makerName.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + questionType.hashCode();
        result = 31 * result + answerType.hashCode();
        result = 31 * result + answerIndex;
        return result;
    }

    @Override
    public final String toString() {
        // The output is labelled LanraTroQuizItem, not QuizItem.
        return "LanraTroQuizItem(" +
                "number=" + number +
                ", makerName=" + makerName +
                ", title=" + title +
                ", questionType=" + questionType +
                ", answerType=" + answerType +
                ", answerIndex=" + answerIndex +
                ")";
    }
};
