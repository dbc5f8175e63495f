/*
 * Replays one of five composables, each taking a Modifier2, a String and a flag word, chosen by
 * $variant. The first constructor stores the variant it is given. The second always selects
 * variant 3, whatever its last argument is. invoke casts its first argument to Composer and
 * dispatches on the variant. Any value other than 0 to 3 goes to ExpandableDescription.
 */
package app.auth;

import app.function.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import app.modifier.Modifier2;

import app.community.auth.SystemBarController;

import app.melvodex.ui.MelvoDexCardKt;

import app.quatelin.ui.QuateLinScreenKt;

import app.screen.compose.ScreenComposablesKt;

import app.lang.Unit;

public final class SwitchActionContent implements Function2 {
    public final int $$changed;
    public final Modifier2 $modifier;
    public final String $name;
    public final int $variant;

    /**
     * Differs from the other constructor only in where the String sits. That difference is what
     * lets Java tell the two overloads apart, since both take a Modifier2, a String and two ints.
     */
    public SwitchActionContent(Modifier2 modifier2, String str, int i, int i2) {
        this.$variant = i2;
        this.$modifier = modifier2;
        this.$name = str;
        this.$$changed = i;
    }

    public SwitchActionContent(Modifier2 modifier2, int i, String str, int i2) {
        this.$variant = 3;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$name = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int changedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                SystemBarController.AuthRemainingTimeRow(this.$modifier, this.$name, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                MelvoDexCardKt.gradeIconImage(this.$modifier, this.$name, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$name;
                MelvoDexCardKt.timeSticker(this.$modifier, str, composer, changedFlags3);
                return Unit.INSTANCE;
            // Unlike the other cases, the captured word is passed raw as SectionHeader's first
            // argument. The separate flag is built from a constant 1 rather than by ORing 1 into
            // $$changed.
            case 3:
                int changedFlags4 = ComposerKt.updateChangedFlags(1);
                QuateLinScreenKt.SectionHeader(this.$$changed, changedFlags4, composer, this.$name, this.$modifier);
                return Unit.INSTANCE;
            default:
                int changedFlags5 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                String str2 = this.$name;
                ScreenComposablesKt.ExpandableDescription(this.$modifier, str2, composer, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
