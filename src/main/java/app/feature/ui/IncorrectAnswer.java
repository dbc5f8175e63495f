/*
 * Provides a stateless quiz effect with one shared INSTANCE. Any two instances are equal and share
 * a fixed hash code.
 */
package app.feature.ui;

/**
 * Show incorrect answer feedback
 */
public final class IncorrectAnswer implements QuizEffect {
    public static final IncorrectAnswer INSTANCE = new IncorrectAnswer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncorrectAnswer)) {
            return false;
        }
        // The class has no fields, so the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 948273342;
    }

    @Override
    public final String toString() {
        return "Incorrect";
    }
}
