package app.alrolio.ui;

import java.util.LinkedHashMap;

import app.sync3.b0_2;

import app.paging3.t_2;

/**
 * Creates an initial value for the given index; the variant selects which kind of value is built.
 */
public final class ComponentFactory implements co.a_2 {
    public final int variant;
    public final int value;
    /**
     * The value comes first and the variant second; swapping them still compiles but picks another
     * branch.
     */
    public ComponentFactory(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        // Any variant other than 0, 1 or 2 falls to the default branch and builds a t_2.
        switch (this.variant) {
            case 0:
                return this.value;
            case 1:
                return new jq.a_2(new b0_2(this.value, 0), new LinkedHashMap());
            case 2:
                return new kq.a_2(new k0.b0_2(0, this.value), new LinkedHashMap());
            default:
                return new t_2(this.value);
        }
    }
}
