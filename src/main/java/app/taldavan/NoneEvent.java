package app.taldavan;

/**
 * The orders screen event for "nothing pending". INSTANCE is shared, any NoneEvent equals any
 * other, and the hash is constant.
 */
public final class NoneEvent implements GoodsMyOrdersEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    @Override
    public final String toString() {
        return "None";
    }

    @Override
    public final int hashCode() {
        return 539784622;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneEvent)) {
            return false;
        }
        NoneEvent noneEvent = (NoneEvent)other;
        return true;
    }
}
