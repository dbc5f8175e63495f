/*
 * Provides a stateless quiz effect that serves as the default in QuizUiState. Every instance is
 * equal to every other.
 */
package app.feature.ui;

/**
 * No visual effect to show
 */
public final class NoEffect implements QuizEffect {
    public static final NoEffect INSTANCE = new NoEffect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, since all instances compare equal.
        return -30238081;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
