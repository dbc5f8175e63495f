/*
 * Wraps a long so it can be handed out later as a zero-argument function: each call to invoke
 * builds a new ColorValue from the stored value. The kind field picks a branch of a switch, but
 * every branch, numbered 0 through 28 and the default, makes the same call, so the result depends
 * on value alone.
 */
package app.community.ui;

import functions.Function0;
import graphics.ColorValue;

public final class DispatchFunction0 implements Function0 {
    public final int kind;
    public final long value;

    /**
     * Takes value first and kind second, the reverse of the field declarations; nothing is
     * checked, so any int, negatives included, is accepted as kind.
     */
    public DispatchFunction0(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Allocates a fresh ColorValue on each call rather than caching one, so two calls return
     * distinct objects holding the same value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ColorValue(this.value);
            case 1:
                return new ColorValue(this.value);
            case 2:
                return new ColorValue(this.value);
            case 3:
                return new ColorValue(this.value);
            case 4:
                return new ColorValue(this.value);
            case 5:
                return new ColorValue(this.value);
            case 6:
                return new ColorValue(this.value);
            case 7:
                return new ColorValue(this.value);
            case 8:
                return new ColorValue(this.value);
            case 9:
                return new ColorValue(this.value);
            case 10:
                return new ColorValue(this.value);
            case 11:
                return new ColorValue(this.value);
            case 12:
                return new ColorValue(this.value);
            case 13:
                return new ColorValue(this.value);
            case 14:
                return new ColorValue(this.value);
            case 15:
                return new ColorValue(this.value);
            case 16:
                return new ColorValue(this.value);
            case 17:
                return new ColorValue(this.value);
            case 18:
                return new ColorValue(this.value);
            case 19:
                return new ColorValue(this.value);
            case 20:
                return new ColorValue(this.value);
            case 21:
                return new ColorValue(this.value);
            case 22:
                return new ColorValue(this.value);
            case 23:
                return new ColorValue(this.value);
            case 24:
                return new ColorValue(this.value);
            case 25:
                return new ColorValue(this.value);
            case 26:
                return new ColorValue(this.value);
            case 27:
                return new ColorValue(this.value);
            case 28:
                return new ColorValue(this.value);
            // Any kind outside 0 to 28, negative ones included, lands here and still yields a
            // ColorValue of value.
            default:
                return new ColorValue(this.value);
        }
    }
}
