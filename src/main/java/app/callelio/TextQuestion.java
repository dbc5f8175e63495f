/*
 * QuestionType variant whose prompt is plain text. The non-null text decides equality, hash and
 * output, and the output starts with Text( as TextAnswer's does.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class TextQuestion implements QuestionType {
    public final String text;

    public TextQuestion(String text) {
        // The check lets hashCode call text.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextQuestion)) return false;

        TextQuestion other = (TextQuestion) o;

        if (!Intrinsics.areEqual(text, other.text)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + text + ")";
    }
};
