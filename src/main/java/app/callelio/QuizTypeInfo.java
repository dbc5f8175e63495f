/*
 * Immutable description of a quiz type: an id, a name, and the QuestionType and AnswerType pair it
 * uses. Equality and hash cover all four fields, so two types with the same id but different names
 * or formats are unequal.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class QuizTypeInfo {
    public final String id;

    public final String name;

    public final QuestionType questionType;

    public final AnswerType answerType;

    public QuizTypeInfo(String id, String name, QuestionType questionType, AnswerType answerType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.questionType = questionType;
        this.answerType = answerType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizTypeInfo)) return false;

        QuizTypeInfo other = (QuizTypeInfo) o;

        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(questionType, other.questionType)) return false;
        if (!Intrinsics.areEqual(answerType, other.answerType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the id, name, question and answer hashes with the 31 multiplier. For example,
        // id hash 2 and name hash 5 give 67 before the two type hashes are folded in.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + questionType.hashCode();
        result = 31 * result + answerType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Printed under the label LanraTroQuizTypeInfo, with the nested values shown by their own
        // toString.
        return "LanraTroQuizTypeInfo(id=" + id + ", name=" + name + ", questionType=" + questionType + ", answerType=" + answerType + ")";
    }
};
