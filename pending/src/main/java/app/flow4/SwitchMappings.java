/*
 * Builds, once at class load, a table from enum ordinal to a switch case label, sized by
 * EnumUtils.values(9) and filled slot by slot in a static block; callers read it as
 * mapping[ordinal].
 */
package app.flow4;

import app.enums.EnumUtils;

/**
 * Maps the ordinals of a nine-value enum to the case labels of a switch.
 */
public abstract class SwitchMappings {
    public static final int[] mapping;

    static {
        // Slots that are never assigned keep the default 0, which no label here uses, since labels
        // run from 1 to 9.
        int[] ordinals = new int[EnumUtils.values(9).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels do not follow ordinal order: ordinal 6 gets label 3, while ordinals 2 through
            // 5 get labels 4 through 7.
            ordinals[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        mapping = ordinals;
    }
}
