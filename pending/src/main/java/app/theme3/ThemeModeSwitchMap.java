/*
 * Builds a static int table with one entry per ThemeMode constant. Table positions 1, 3, 4 and 5
 * map to case numbers 1 to 4, and every other position stays 0.
 */
package app.theme3;

import app.deeplink.ThemeMode;

public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$app$theme$mode$ThemeMode;

    static {
        int[] mapping = new int[ThemeMode.values().length];
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            // Each write sits in its own try, so a NoSuchFieldError skips just that one entry.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$theme$mode$ThemeMode = mapping;
    }
}
