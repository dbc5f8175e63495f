/*
 * Holds two fixed integer arrays of attribute ids, one with two entries and one with seven,
 * exposed as public static fields.
 */
package app.attrs;

public abstract class ThemeAttrs {

    public static final int[] themeAttrIds = new int[]{
            2130969180, 2130969625
    };

    public static final int[] styleAttrIds = new int[]{
            16842931,
            2130969192,
            2130969193,
            2130969194,
            2130969243,
            2130969253,
            2130969254
    };
}
