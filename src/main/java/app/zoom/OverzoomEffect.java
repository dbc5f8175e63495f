/*
 * Says what happens when a zoom gesture passes a limit, as three shared instances tagged 1 to 3.
 * equals isn't overridden, so comparisons are by reference and callers must use these instances.
 * toString maps each tag to a readable name and falls back to Object's form for any other value.
 */
package app.zoom;

public final class OverzoomEffect {
    public static final OverzoomEffect rubberBanding = new OverzoomEffect(1);
    public static final OverzoomEffect noLimits = new OverzoomEffect(2);
    public static final OverzoomEffect disabled = new OverzoomEffect(3);
    public final int type;

    public OverzoomEffect(int type) {
        this.type = type;
    }

    public final String toString() {
        int type = this.type;
        if (type == 1) {
            return "OverzoomEffect.RubberBanding";
        }
        if (type == 2) {
            return "OverzoomEffect.NoLimits";
        }
        if (type == 3) {
            return "OverzoomEffect.Disabled";
        }
        return super.toString();
    }
}
