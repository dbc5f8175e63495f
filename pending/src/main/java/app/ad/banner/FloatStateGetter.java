/*
 * Reads the current value of an Animatable2 each time it is invoked and returns it either as a
 * Float or as a Boolean flag, depending on the kind fixed at construction. Kinds 0, 2 and 4 return
 * whether the value equals 1.0f. Kinds 1, 3 and 5 through 22, and any other int including
 * negatives, return the value itself boxed as a Float. Nothing is cached, so each call reflects
 * the animation's value at that moment.
 */
package app.ad.banner;

import animation.Animatable2;
import functions.Function0;

public final class FloatStateGetter implements Function0 {
    public final int kind;
    /**
     * Read on every invoke; this object keeps no copy of the value.
     */
    public final Animatable2 state;

    public FloatStateGetter(Animatable2 animatable2, int i) {
        this.kind = i;
        this.state = animatable2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is exact float equality: 1.0f gives true, while 0.9999f mid-animation gives
                // false, so the flag turns true only once the value lands exactly on 1.
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() == 1.0f);
            case 1:
                // getValue is cast to Number, so a non-numeric value throws ClassCastException;
                // floatValue narrows a Double such as 0.5 to 0.5f.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() == 1.0f);
            case 3:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 4:
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() == 1.0f);
            case 5:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 6:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 7:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 8:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 9:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 10:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 11:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 12:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 13:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 14:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 15:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 16:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 17:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 18:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 19:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 20:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 21:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 22:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
