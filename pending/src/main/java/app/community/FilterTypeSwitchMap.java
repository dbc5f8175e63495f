/*
 * Builds an int table sized to the FilterType count, with slot 4 set to 1 and the rest 0; a
 * NoSuchFieldError leaves it all zeros.
 */
package app.community;

import app.filter.FilterType;

public abstract class FilterTypeSwitchMap {

    public static final int[] $SwitchMap$app$filter$FilterType;

    static {
        int[] mapping = new int[FilterType.values().length];
        try {
            FilterType all = FilterType.All;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$filter$FilterType = mapping;
    }
}
