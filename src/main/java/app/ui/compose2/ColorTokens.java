/*
 * Holds five long color values, fixed at construction in argument order. With no equals override,
 * two instances compare only by reference.
 */
package app.ui.compose2;

public final class ColorTokens {
    public ColorTokens(long color1, long color2, long color3, long color4, long color5) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
    }

    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
}
