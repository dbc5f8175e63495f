/*
 * InDelivery result state with no fields, shared through INSTANCE and equal to any other
 * InDelivery.
 */
package app.goods;

public final class InDelivery implements ErcResultState {
    public static final InDelivery INSTANCE = new InDelivery();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InDelivery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed value is correct here, since every InDelivery equals every other.
        return -1806536500;
    }

    @Override
    public final String toString() {
        return "InDelivery";
    }
}
