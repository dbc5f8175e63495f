/*
 * Captures fifteen values plus an int flags when built; when invoked, it casts its first argument
 * to d1.n_2 and passes that object, every captured value and two ints from d1.b_2.t to
 * PhotoPostsScreens.MainHeaderBar, then returns mn.b0_2.a. The fields are final and set only in
 * the constructor, so every call forwards the same values. The second invoke argument is never
 * read.
 */
package app.feed2;

import app.serialization.extra.PhotoPostsScreens;
import kotlin.jvm.functions.Function1;

public final class AppDialogContent implements co.o_2 {
    public final p1.p_2 modifier;
    public final String title;
    public final boolean visible;
    public final boolean selected;
    public final boolean checked;
    public final String subtitle;
    public final boolean loading;
    public final boolean dismissible;
    public final boolean dark;
    public final boolean compact;
    public final co.a_2 leadingContent;
    public final Function1 onClick;
    public final co.a_2 trailingContent;
    public final co.a_2 textContent;
    public final co.a_2 supportingContent;
    public final int flags;

    /**
     * The changed parameter is accepted but never stored. Only flags survives construction, so
     * changed has no effect on what invoke forwards.
     */
    public AppDialogContent(p1.p_2 modifier,
                     String title,
                     boolean visible,
                     boolean selected,
                     boolean checked,
                     String subtitle,
                     boolean loading,
                     boolean dismissible,
                     boolean dark,
                     boolean compact,
                     co.a_2 leadingContent,
                     Function1 onClick,
                     co.a_2 trailingContent,
                     co.a_2 textContent,
                     co.a_2 supportingContent,
                     int changed,
                     int flags) {
        this.modifier = modifier;
        this.title = title;
        this.visible = visible;
        this.selected = selected;
        this.checked = checked;
        this.subtitle = subtitle;
        this.loading = loading;
        this.dismissible = dismissible;
        this.dark = dark;
        this.compact = compact;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.textContent = textContent;
        this.supportingContent = supportingContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final d1.n_2 composer = (d1.n_2)obj;
        // The two trailing ints come from d1.b_2.t, first with the constant 1 and then with the
        // stored flags. MainHeaderBar receives them after the composer, in that order.
        final int t_ = d1.b_2.t(1);
        final int t_2 = d1.b_2.t(flags);
        PhotoPostsScreens.MainHeaderBar(modifier, title, visible, selected, checked, subtitle, loading, dismissible, dark, compact, leadingContent, onClick, trailingContent, textContent, supportingContent, composer, t_, t_2);
        return mn.b0_2.a;
    }
}
