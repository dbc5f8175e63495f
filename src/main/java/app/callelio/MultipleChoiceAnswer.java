/*
 * AnswerType variant that offers text choices. The list of texts alone decides equality and hash,
 * which follow the List contract and so depend on element order.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleChoiceAnswer implements AnswerType {

    /**
     * Stored as passed, with no copy, so later changes to the caller's list show through in this
     * object.
     */
    public final List texts;

    public MultipleChoiceAnswer(List texts) {
        this.texts = texts;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof MultipleChoiceAnswer)) return false;
        MultipleChoiceAnswer other = (MultipleChoiceAnswer) o;
        if (!Intrinsics.areEqual(this.texts, other.texts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return texts.hashCode();
    }

    @Override
    public final String toString() {
        return "MultipleChoice(texts=" + texts + ")";
    }
};
