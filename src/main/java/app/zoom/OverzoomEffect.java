package app.zoom;

/**
 * Three shared instances. Without an equals override, equality is identity, so only these exact
 * instances match the checks in ZoomGestureCalculator.
 */
public final class OverzoomEffect {
    public static final OverzoomEffect rubberBanding = new OverzoomEffect(1);
    public static final OverzoomEffect noLimits = new OverzoomEffect(2);
    public static final OverzoomEffect disabled = new OverzoomEffect(3);
    public final int type;

    public OverzoomEffect(int type) {
        this.type = type;
    }

    public final String toString() {
        int i = this.type;
        if (i == 1) {
            return "OverzoomEffect.RubberBanding";
        }
        if (i == 2) {
            return "OverzoomEffect.NoLimits";
        }
        if (i == 3) {
            return "OverzoomEffect.Disabled";
        }
        // Any other type falls back to the default Object text.
        return super.toString();
    }
}
