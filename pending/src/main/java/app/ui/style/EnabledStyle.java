/*
 * Style variant holding a float value and two colors packed into long values. Its fields are
 * compared one by one with Float.compare and ColorUtils.colorEquals, and hashed in the same field
 * order.
 */
package app.ui.style;

import base.LongHashing;

import app.obritec.ui2.CoroutineLauncher;

import app.compat.internal.ComposeUtils;

import graphics.ColorUtils;

import strings.ToStringHelper;

public final class EnabledStyle extends CoroutineLauncher {
    public final float value;
    public final long startColor;
    public final long endColor;

    public EnabledStyle(float value, long startColor, long endColor) {
        this.value = value;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnabledStyle)) {
            return false;
        }
        EnabledStyle other = (EnabledStyle) o;
        float f = other.value;
        // Float.compare, rather than ==, treats NaN as equal to itself and 0.0 as different from
        // -0.0. This matches floatToIntBits in hashCode, so equal objects hash alike.
        if (Float.compare(this.value, f) != 0) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.startColor, other.startColor)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.endColor, other.endColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The float's bit pattern times 31 seeds the hash. hashCombineLong then mixes in
        // startColor, and hashLong(endColor) is added last.
        int i = Float.floatToIntBits(this.value) * 31;
        int stable = ColorUtils.stable;
        int i2 = ComposeUtils.hashCombineLong(this.startColor, i, 31);
        return LongHashing.hashLong(this.endColor) + i2;
    }

    @Override
    public final String toString() {
        // Colors are rendered through colorToString rather than printed as raw long numbers.
        String start = ColorUtils.colorToString(this.startColor);
        String end = ColorUtils.colorToString(this.endColor);
        return ToStringHelper.appendTail(new StringBuilder("Enabled(value=").append(this.value).append(", startColor=").append(start)
                .append(", endColor="), end, ")");
    }
}
