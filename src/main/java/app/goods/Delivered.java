/*
 * Delivered result state with no fields, shared through INSTANCE and equal to any other Delivered.
 */
package app.goods;

public final class Delivered implements ErcResultState {
    public static final Delivered INSTANCE = new Delivered();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Delivered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed value is correct here, since every Delivered equals every other.
        return -1285838447;
    }

    @Override
    public final String toString() {
        return "Delivered";
    }
}
