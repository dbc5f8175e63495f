/*
 * Adapts a MeasureSource into a ModifierElement tagged with an int type. For every type value, any
 * and foldIn apply their function to this element alone, and modify chains it with another
 * modifier through LayoutMeasureHelpers.thenModifier.
 */
package app.callbacks;

import app.layout.measure.LayoutMeasureHelpers;
import app.modifier.Modifier2;
import app.modifier.ModifierElement;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import scrolling.MeasureSource;

public final class ModifierElementWrapper implements ModifierElement {

    public final MeasureSource source;
    public final int type;

    public ModifierElementWrapper(MeasureSource source, int type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public final boolean any(Function1 predicate) {
        // Every branch ends by invoking the predicate once on this element and unboxing its
        // Boolean result, so a null result would throw.
        switch (type) {
            default:
            case 0:
                return (Boolean) predicate.invoke(this);
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Modifier2 modify(Modifier2 other) {
        int selectedType = this.type;
        return LayoutMeasureHelpers.thenModifier(this, other);
    }

    @Override
    public final Object foldIn(Object initial, SuspendFunction2 operation) {
        // Folding visits only this element: the operation gets the initial value and this, and
        // whatever it returns is the fold result for any type.
        switch (type) {
            default:
            case 0:
                return operation.invoke(initial, this);
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        return operation.invoke(initial, this);
    }
}
