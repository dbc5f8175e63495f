/*
 * Replays one PassScreenKt.SectionHeader call with the captured modifier, title, subtitle, post
 * type, style and config whenever it is invoked with a composer.
 */
package app.alrolio.ui;

import mn.b0_2;

import app.model.PostType;

import app.modifier.s_2;

import app.serialization.list.PassScreenKt;

import text.ranges.n0_2;

public final class SettingsLambda implements co.o_2 {
    public final s_2 $modifier;
    public final String $title;
    public final String $subtitle;
    public final PostType $type;
    public final int $style;
    public final n0_2 $config;
    public final int $$changed;
    public final int $$default;
    public SettingsLambda(s_2 modifier, String title, String subtitle, PostType type, int style, n0_2 config, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$type = type;
        this.$style = style;
        this.$config = config;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed mask before d1.b_2.t, so a stored 0 enters as 1.
        // $$default goes through unchanged as the final argument. The second invoke argument must
        // be an Integer but is otherwise ignored.
        int updateChangedFlags = d1.b_2.t(this.$$changed | 1);
        PassScreenKt.SectionHeader(this.$modifier, this.$title, this.$subtitle, this.$type, this.$style, this.$config, composer, updateChangedFlags, this.$$default);
        return b0_2.a;
    }
}
