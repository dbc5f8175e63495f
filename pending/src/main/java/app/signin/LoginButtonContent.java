/*
 * Packages a call to LoginOptionButton as a function of a composer and an Integer. The constructor
 * captures the modifier, the icon resource, two colours, a label, a border, a click handler and
 * two flag words. invoke passes all of them through unchanged, apart from setting the low bit of
 * the changed flags.
 */
package app.signin;

import app.login.LoginComposablesKt;
import app.modifier.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginButtonContent
        implements Function2 {
    public final Modifier2 modifier;
    public final c0.x_2 border;
    public final String label;
    /**
     * Colours are held as raw long values and passed on without conversion.
     */
    public final long contentColor;
    public final long containerColor;
    public final Function0 onClick;
    public final int iconRes;
    public final int changedFlags;
    public final int defaultFlags;

    public LoginButtonContent(Modifier2 modifier, int iconRes, long containerColor, String label, long contentColor, c0.x_2 border, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.containerColor = containerColor;
        this.label = label;
        this.contentColor = contentColor;
        this.border = border;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier2 modifier = this.modifier;
        int iconRes = this.iconRes;
        long containerColor = this.containerColor;
        String label = this.label;
        long contentColor = this.contentColor;
        c0.x_2 border = this.border;
        Function0 onClick = this.onClick;
        d1.n_2 composer = (d1.n_2) composerArg;
        Integer num = (Integer) changedArg;
        // getClass dereferences the Integer, so a null changed argument fails here with
        // NullPointerException before the button is composed.
        num.getClass();
        // Only changedFlags gets the low bit ORed in; defaultFlags goes through exactly as stored.
        LoginComposablesKt.LoginOptionButton(modifier, iconRes, containerColor, label, contentColor, border, onClick, composer, d1.b_2.t(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
