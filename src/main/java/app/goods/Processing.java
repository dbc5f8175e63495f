/*
 * Processing result state with no fields, shared through INSTANCE and equal to any other
 * Processing.
 */
package app.goods;

public final class Processing implements ErcResultState {
    public static final Processing INSTANCE = new Processing();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Processing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed value is correct here, since every Processing equals every other.
        return -1861875802;
    }

    @Override
    public final String toString() {
        return "Processing";
    }
}
