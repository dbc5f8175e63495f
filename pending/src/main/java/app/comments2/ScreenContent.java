/*
 * Holds every argument of a CommunityComposables.commentContent call, including three change
 * values and a default-flags value, so the call can be repeated through invoke with a composer.
 * invoke recomputes the three change values through d1.b_2.t and forwards everything else
 * unchanged, in constructor order, followed by the composer.
 */
package app.comments2;

import community.CommunityComment;
import community.Grade;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.community.navigation3.CommunityComposables;

public final class ScreenContent implements co.o_2 {
    public final p1.p_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Grade state;
    public final k0.b0_2 theme;
    public final CommunityComment content;
    public final List items;
    public final String query;
    public final boolean expanded;
    public final String hint;
    public final Set selectedIds;
    public final co.a_2 onBack;
    public final co.a_2 onRefresh;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final co.o_2 contentSlot;
    public final Function1 onItemClick;
    public final Function1 onLongPress;
    public final Function1 onScroll;
    public final Function1 onOpenProfile;
    public final Function1 onShare;
    public final Function1 onDismiss;
    public final co.a_2 onClose;
    /**
     * changed, changed1 and changed2 are raw values that invoke passes through d1.b_2.t before
     * use; defaultFlags is passed on as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;


    /**
     * Stores all arguments as given, with no null or range checks, so each value reaches
     * commentContent exactly as passed here.
     */
    public ScreenContent(p1.p_2 modifier, boolean enabled, boolean visible, Grade state, k0.b0_2 theme, CommunityComment content, List items, String query, boolean expanded, String hint, Set selectedIds,
                         co.a_2 onBack, co.a_2 onRefresh, Function1 onSelect, Function1 onChange, Function1 onSubmit, co.o_2 contentSlot, Function1 onItemClick, Function1 onLongPress,
                         Function1 onScroll, Function1 onOpenProfile, Function1 onShare, Function1 onDismiss, co.a_2 onClose, int changed, int changed1, int changed2,
                         int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.state = state;
        this.theme = theme;
        this.content = content;
        this.items = items;
        this.query = query;
        this.expanded = expanded;
        this.hint = hint;
        this.selectedIds = selectedIds;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.contentSlot = contentSlot;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.onOpenProfile = onOpenProfile;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second invoke argument is not read; every value used comes either from the fields or
     * from the composer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Only the first change value is OR-ed with 1 before d1.b_2.t. For example, a stored
        // changed of 4 becomes 5 and a changed of 5 stays 5, while changed1 and changed2 go in
        // unmodified.
        int updatedChanged = d1.b_2.t(changed | 1);
        int updatedChanged1 = d1.b_2.t(changed1);
        int updatedChanged2 = d1.b_2.t(changed2);

        // Arguments follow the constructor's order. The composer comes after onClose, followed by
        // the three computed change values and then defaultFlags.
        CommunityComposables.commentContent(modifier, enabled, visible, state, theme, content, items, query, expanded, hint, selectedIds, onBack, onRefresh, onSelect, onChange, onSubmit,
                                    contentSlot, onItemClick, onLongPress, onScroll, onOpenProfile, onShare, onDismiss, onClose, composer, updatedChanged, updatedChanged1, updatedChanged2, defaultFlags);
        return mn.b0_2.a;
    }
}
