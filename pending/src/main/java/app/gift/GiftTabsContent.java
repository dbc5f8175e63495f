/*
 * Captures every argument of a NotificationContent call so the call can be replayed later on a
 * given Composer. invoke re-issues the call with the stored values. Before that, the first flag
 * word has its lowest bit forced on and passes through updateChangedFlags together with mask,
 * while extraFlags is forwarded unchanged.
 */
package app.gift;

import app.punch.orderdetail.ScreenComponents;

import app.modifier.ModifierCompanion;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import functions.Function0;
import functions.SuspendFunction2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class GiftTabsContent implements SuspendFunction2 {

    public final List allItems;
    public final boolean enabled;
    public final List gifts;
    public final Function0 onBack;
    public final Function0 onFriendClick;
    public final Function0 onGiftClick;
    public final ModifierCompanion modifier;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final int flags;
	public final int mask;
	public final int extraFlags;
    public final boolean selected;
    public final boolean showIcon;
    public final boolean showLabel;
	public final List friends;

    /**
     * Parameters follow NotificationContent's order, and invoke forwards gifts, friends and
     * allItems to the three list slots in that order. The constructor stores each list reference
     * as given.
     */
    public GiftTabsContent(ModifierCompanion modifier, boolean enabled, boolean selected, boolean showIcon, boolean showLabel, List gifts, List friends, List allItems, Function0 onGiftClick, Function1 onSelect, Function0 onFriendClick, Function0 onBack, Function1 onDismiss, int flags, int mask, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.gifts = gifts;
		this.friends = friends;
        this.allItems = allItems;
        this.onGiftClick = onGiftClick;
        this.onSelect = onSelect;
        this.onFriendClick = onFriendClick;
        this.onBack = onBack;
		this.onDismiss = onDismiss;
		this.flags = flags;
		this.mask = mask;
		this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object p) {
		// p is never read here. Only the composer and the captured fields shape the call.
		Composer composer2 = (Composer)composer;
		// The lowest bit is set before the update, so flags 0 becomes 1. mask is updated as it
		// stands, without this extra bit.
		int i = flags | 1;
        int i2 = ComposerKt.updateChangedFlags(i);
        int i3 = ComposerKt.updateChangedFlags(this.mask);
        int i4 = this.extraFlags;
        Function1 function1 = this.onDismiss;
        ScreenComponents.NotificationContent(this.modifier, this.enabled, this.selected, this.showIcon, this.showLabel, this.gifts, this.friends, this.allItems, this.onGiftClick, this.onSelect, this.onFriendClick, this.onBack, function1, composer2, i2, i3, i4);
        return Unit.INSTANCE;
    }
}
