/*
 * Holds the arguments of ProfileScreensKt.CorporationInfoContent and, when invoked with a
 * Composer, calls it again with the stored info and three colors. The invocation's int only has to
 * be an Integer, and its value is not read.
 */
package app.ui.amount;

import app.model.CorporationInfo;

import app.profile.ProfileScreensKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AmountRateContent implements kotlin.jvm.functions.Function2 {
    public final CorporationInfo corporationInfo;
    public final long titleColor;
    public final long valueColor;
    public final long dividerColor;
    public final int changed;

    public AmountRateContent(CorporationInfo corporationInfo, long titleColor, long valueColor, long dividerColor, int changed) {
        this.corporationInfo = corporationInfo;
        this.titleColor = titleColor;
        this.valueColor = valueColor;
        this.dividerColor = dividerColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is set before updateChangedFlags; for example, changed = 6 becomes 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long value = this.valueColor;
        long divider = this.dividerColor;
        ProfileScreensKt.CorporationInfoContent(this.corporationInfo, this.titleColor, value, divider, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
