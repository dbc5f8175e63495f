/*
 * Stateless GoodsOrderEvent singleton whose equality depends on the type alone, so INSTANCE and
 * any other instance compare equal; it has a fixed hash code and its type name as text.
 */
package app.ui.goods;

public final class ShowBottomOrderSheet implements GoodsOrderEvent {
    public static final ShowBottomOrderSheet INSTANCE = new ShowBottomOrderSheet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ShowBottomOrderSheet)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 122649898;
    }

    @Override
    public final String toString() {
        return "ShowBottomOrderSheet";
    }
}
