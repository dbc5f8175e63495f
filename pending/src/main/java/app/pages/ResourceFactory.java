/*
 * A no-argument function that produces a ColorValue for a stored color. Each invoke builds a new
 * ColorValue from the color field, and the variant chosen at construction selects a switch branch.
 * Every branch, cases 0 to 28 and the default, builds the same kind of value from the same field,
 * so the result depends only on color.
 */
package app.pages;

import functions.Function0;
import graphics.ColorValue;

public final class ResourceFactory implements Function0 {
    /**
     * Branch selector. Any int is accepted, and values outside 0 to 28 fall to the default branch.
     */
    public final int variant;
    /**
     * Packed color value handed to ColorValue unchanged.
     */
    public final long color;

    /**
     * Arguments come color first, then variant, which is the reverse of the field order.
     */
    public ResourceFactory(long j, int i) {
        this.variant = i;
        this.color = j;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // For example, variant 7 and variant 99 with the same color both yield a ColorValue
        // wrapping that color. A fresh instance is built on every call.
        switch (this.variant) {
            case 0:
                return new ColorValue(this.color);
            case 1:
                return new ColorValue(this.color);
            case 2:
                return new ColorValue(this.color);
            case 3:
                return new ColorValue(this.color);
            case 4:
                return new ColorValue(this.color);
            case 5:
                return new ColorValue(this.color);
            case 6:
                return new ColorValue(this.color);
            case 7:
                return new ColorValue(this.color);
            case 8:
                return new ColorValue(this.color);
            case 9:
                return new ColorValue(this.color);
            case 10:
                return new ColorValue(this.color);
            case 11:
                return new ColorValue(this.color);
            case 12:
                return new ColorValue(this.color);
            case 13:
                return new ColorValue(this.color);
            case 14:
                return new ColorValue(this.color);
            case 15:
                return new ColorValue(this.color);
            case 16:
                return new ColorValue(this.color);
            case 17:
                return new ColorValue(this.color);
            case 18:
                return new ColorValue(this.color);
            case 19:
                return new ColorValue(this.color);
            case 20:
                return new ColorValue(this.color);
            case 21:
                return new ColorValue(this.color);
            case 22:
                return new ColorValue(this.color);
            case 23:
                return new ColorValue(this.color);
            case 24:
                return new ColorValue(this.color);
            case 25:
                return new ColorValue(this.color);
            case 26:
                return new ColorValue(this.color);
            case 27:
                return new ColorValue(this.color);
            case 28:
                return new ColorValue(this.color);
            default:
                return new ColorValue(this.color);
        }
    }
}
