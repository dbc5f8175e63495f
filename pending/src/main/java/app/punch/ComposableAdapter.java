/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer and a flags value. The constructor used sets kind. The first constructor stores a
 * Function1 and leads to ComposeScreensKt.NotificationToggleRow. The second stores a String and
 * leads to ComposeDialogs.showThumbnailImage. Both use the one Object slot $androidHeadersSection,
 * which invoke casts according to kind.
 */
package app.punch;

import app.navigation.route.ComposeDialogs;
import app.ui.screens3.ComposeScreensKt;

import kotlin.jvm.functions.Function1;

public final class ComposableAdapter implements co.o_2 {
    public final int kind;
    public final p1.s_2 $modifier;
    public final long $startupTime;
    public final boolean $isEnabled;
    /**
     * Holds a Function1 when kind is 0 and a String when kind is 1; any other pairing fails with a
     * ClassCastException in invoke.
     */
    public final Object $androidHeadersSection;
    public final int $title;

    public ComposableAdapter(p1.s_2 modifier, long startupTime, boolean isEnabled, Function1 onChange, int title) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$startupTime = startupTime;
        this.$isEnabled = isEnabled;
        this.$androidHeadersSection = onChange;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                // Bit 0 of the stored value is forced on before the call through d1.b_2.t, so 4
                // becomes 5. The incoming flags argument only has to be a non-null Integer.
                int changed = d1.b_2.t(this.$title | 1);
                boolean enabled = this.$isEnabled;
                Function1 function1 = (Function1) this.$androidHeadersSection;
                ComposeScreensKt.NotificationToggleRow(this.$modifier, this.$startupTime, enabled, function1, composer, changed);
                return mn.b0_2.a;
            default:
                d1.n_2 composer2 = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed2 = d1.b_2.t(this.$title | 1);
                boolean enabled2 = this.$isEnabled;
                long startupTime = this.$startupTime;
                // The boolean and the long swap places compared with kind 0: here enabled comes
                // before startupTime.
                ComposeDialogs.showThumbnailImage(this.$modifier, (String) this.$androidHeadersSection, enabled2, startupTime, composer2, changed2);
                return mn.b0_2.a;
        }
    }

    public ComposableAdapter(p1.s_2 modifier, String text, boolean isEnabled, long startupTime, int title) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$androidHeadersSection = text;
        this.$isEnabled = isEnabled;
        this.$startupTime = startupTime;
        this.$title = title;
    }
}
