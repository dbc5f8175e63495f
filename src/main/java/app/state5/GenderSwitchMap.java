/*
 * Builds a lookup from Gender ordinal to switch index; only Male maps to 1, and every other entry
 * stays 0.
 */
package app.state5;

import app.model.Gender;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$app$model$Gender;

    static {
        int[] map = new int[Gender.values().length];
        try {
            map[Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Gender = map;
    }
}
