/*
 * Holds the arguments of one OrderScreenComponents.RewardSection call and draws that section
 * whenever it is invoked with a composer. The fields are final, and invoke forwards all seven of
 * them in order, followed by the composer and a changed value built from the constant 1.
 */
package app.order.summary;

import co.o_2;
import java.util.List;
import mn.b0_2;
import app.model.CurrencyAmount;
import alrolio.navigation.OrderScreenComponents;

public final class SectionContent implements o_2 {
    public final p1.s_2 layout;
    public final List entries;
    public final long padding;
    public final CurrencyAmount shape;
    public final boolean bordered;
    public final co.a_2 onTap;
    public final co.a_2 onLongTap;

    public SectionContent(p1.s_2 layout, List entries, long padding, CurrencyAmount shape, boolean bordered, co.a_2 onTap, co.a_2 onLongTap, int flags) {
        this.layout = layout;
        this.entries = entries;
        this.padding = padding;
        this.shape = shape;
        this.bordered = bordered;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a d1.n_2 fails this cast before anything is drawn.
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = d1.b_2.t(1);
        OrderScreenComponents.RewardSection(layout, entries, padding, shape, bordered, onTap, onLongTap, composer, changed);
        return b0_2.a;
    }
}
