/*
 * Stateless singleton for the end state: every EndState equals every other, so a fixed hash code
 * keeps hashing consistent with equals.
 */
package app.galnenor.model;

import animation.AnimatorAttrs;

public final class EndState extends AnimatorAttrs {
    public static final EndState instance;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof EndState;
    }

    @Override
    public final int hashCode() {
        return 101569152;
    }

    @Override
    public final String toString() {
        return "End";
    }

    static {
        // Eager creation in the static initializer makes instance ready before any caller reads
        // it.
        instance = new EndState();
    }
}
