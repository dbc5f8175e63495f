/*
 * Stateless GoodsOrderEvent singleton that GoodsOrderUiState's mask constructor uses as its
 * default event; all instances are equal, share one constant hash and print as None.
 */
package app.ui.goods;

public final class NoneEvent implements GoodsOrderEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoneEvent) && true;
    }

    @Override
    public final int hashCode() {
        return 1059202569;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
