/*
 * Composable lambda that stores the arguments for SideMenuUiKt.ProjectSideMenuContent and forwards
 * them when invoked with a composer. The constructor's seven a_2 arguments land in the fields in
 * the order received, so iconStart holds the argument passed as trailingModifier and
 * trailingModifier the one passed as shape. invoke passes the fields back in that same order, so
 * ProjectSideMenuContent receives them in the order the constructor got them.
 */
package app.punch.menu;

import app.model.ProfileBadge;
import app.sidemenu.SideMenuUiKt;

import co.a_2;
import co.o_2;

import compose.runtime.internal.n_2;

import mn.b0_2;

import app.modifier.s_2;

public final class ContentBinder implements o_2 {
    public final s_2 source;
    public final String title;
    public final String subtitle;
    public final ProfileBadge style;
    public final String label;
    public final long timeout;
    public final a_2 iconStart;
    public final a_2 iconEnd;
    public final a_2 background;
    public final a_2 border;
    public final a_2 padding;
    public final a_2 shape;
    public final a_2 trailingModifier;
    public final int changedBits;
    public final int changedBitsAlt;
    public final int flags;

    public ContentBinder(
            s_2 modifier,
            String title,
            String subtitle,
            ProfileBadge style,
            String label,
            long timeout,
            a_2 trailingModifier,
            a_2 iconStart,
            a_2 iconEnd,
            a_2 background,
            a_2 border,
            a_2 padding,
            a_2 shape,
            int changedBits,
            int changedBitsAlt,
            int flags
    ) {
        this.source = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.label = label;
        this.timeout = timeout;
        this.iconStart = trailingModifier;
        this.iconEnd = iconStart;
        this.background = iconEnd;
        this.border = background;
        this.padding = border;
        this.shape = padding;
        this.trailingModifier = shape;
        this.changedBits = changedBits;
        this.changedBitsAlt = changedBitsAlt;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object bits) {
        n_2 composer2 = (n_2) composer;
        ((Integer) bits).intValue();
        // changedBits is ORed with 1 before going through d1.b_2.t, while changedBitsAlt goes
        // through unchanged; flags is passed as it is.
        int changed = d1.b_2.t(this.changedBits | 1);
        int changedAlt = d1.b_2.t(this.changedBitsAlt);
        s_2 source = this.source;
        String title = this.title;
        String subtitle = this.subtitle;
        ProfileBadge style = this.style;
        String label = this.label;
        long timeout = this.timeout;
        a_2 iconStart = this.iconStart;
        a_2 iconEnd = this.iconEnd;
        a_2 background = this.background;
        a_2 border = this.border;
        a_2 padding = this.padding;
        a_2 shape = this.shape;
        a_2 trailingModifier = this.trailingModifier;
        int flags = this.flags;
        SideMenuUiKt.ProjectSideMenuContent(source, title, subtitle, style, label, timeout, iconStart, iconEnd, background, border, padding, shape, trailingModifier, composer2, changed, changedAlt, flags);
        return b0_2.a;
    }
}
