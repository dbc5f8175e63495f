/*
 * AnswerType variant that holds a list of answer texts. Equality and hash rest on that list alone,
 * and toString prints the prefix Text(, which TextQuestion also uses.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnswer implements AnswerType {

    public final List texts;

    public TextAnswer(List texts) {
        // Stored without a copy, so later changes to the passed list show in this object.
        this.texts = texts;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof TextAnswer)) return false;
        TextAnswer other = (TextAnswer) o;
        if (!Intrinsics.areEqual(texts, other.texts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return texts.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(texts=" + texts + ")";
    }
};
