/*
 * Stateless GoodsOrderEvent singleton where every instance equals every other, all share one fixed
 * hash code, and the text form is the bare type name.
 */
package app.ui.goods;

public final class ShowAlreadyExceededLimit implements GoodsOrderEvent {
    public static final ShowAlreadyExceededLimit INSTANCE = new ShowAlreadyExceededLimit();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowAlreadyExceededLimit) && true;
    }

    @Override
    public final int hashCode() {
        return -1938102882;
    }

    @Override
    public final String toString() {
        return "ShowAlreadyExceededLimit";
    }
}
