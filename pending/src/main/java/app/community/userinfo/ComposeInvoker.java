/*
 * Captures every argument of ScreenComponents.showModalContent so the call can run later as a
 * two-argument function of a composer object and an Integer. invoke casts the first argument to
 * d1.n_2, ignores the numeric value of the second, and forwards the stored fields unchanged along
 * with a flags value derived from the stored changed field.
 */
package app.community.userinfo;

import community.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.navigation.routes.ScreenComponents;

public final class ComposeInvoker implements Function2 {
    public final p1.p_2 modifier;
    public final UserInfo state;
    public final boolean enabled;
    public final Function0 content;
    public final Function0 title;
    public final Function0 subtitle;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    /**
     * Flags captured at construction; invoke sets bit 0 before handing them to d1.b_2.t, so a
     * stored 0 arrives as 1 and a stored 6 as 7.
     */
    public final int changed;

    public ComposeInvoker(p1.p_2 modifier, UserInfo state, boolean enabled, Function0 content, Function0 title, Function0 subtitle, Function0 leadingIcon, Function0 trailingIcon, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        d1.n_2 composer = (d1.n_2) composerObj;
        ((Integer) changedObj).intValue();
        // The value read from changedObj is discarded; only the stored flags feed this call.
        int t = d1.b_2.t(this.changed | 1);
        Function0 leadingIcon = this.leadingIcon;
        Function0 trailingIcon = this.trailingIcon;
        ScreenComponents.showModalContent(this.modifier, this.state, this.enabled, this.content, this.title, this.subtitle, leadingIcon, trailingIcon, composer, t);
        return Unit.INSTANCE;
    }
}
