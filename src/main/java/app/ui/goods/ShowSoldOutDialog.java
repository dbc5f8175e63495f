/*
 * Stateless GoodsOrderEvent with a shared INSTANCE, where equality checks only the type, hashCode
 * returns one constant and toString gives the type name.
 */
package app.ui.goods;

public final class ShowSoldOutDialog implements GoodsOrderEvent {
    public static final ShowSoldOutDialog INSTANCE = new ShowSoldOutDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ShowSoldOutDialog)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -39420780;
    }

    @Override
    public final String toString() {
        return "ShowSoldOutDialog";
    }
}
