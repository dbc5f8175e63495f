/*
 * Captures every argument of a CommunityUi.CommunityLayout call, plus four flag ints, so the
 * layout can be re-run later as a Function2 taking only a Composer and a changed value. invoke
 * passes the fields to CommunityLayout in the same order the constructor takes them. It rebuilds
 * three of the changed values from the stored flags and passes the fourth unchanged. The object is
 * immutable, so each run reproduces the same call with whatever composer it is given.
 */
package app.ui.compose;

import app.community6.CommunityUi;
import app.modifier.Modifier;
import app.state2.PagingItems;
import community.Holder;
import community.VoteRewardsCount;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    /**
     * Although named as state, this is a Modifier, and it is the layout's first argument.
     */
    public final Modifier contentState;
    public final boolean showHeader;
    public final boolean expandable;
    public final String title;
    public final String subtitle;
    public final boolean expanded;
    public final boolean loading;
    public final long timeoutMillis;
    public final List items;
    public final VoteRewardsCount theme;
    public final String label;
    public final String hint;
    public final String placeholder;
    public final String description;
    public final Holder style;
    public final List actions;
    public final String primaryText;
    public final String secondaryText;
    public final String footer;
    public final String badge;
    public final PagingItems viewModel;
    public final long lastUpdated;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onBack;
    /**
     * The four flag words go to CommunityLayout's four trailing int parameters. Only flagsA has
     * its low bit set before use.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    /**
     * All arguments are positional, and many neighbours share a type: runs of Strings, Function0s
     * and booleans, and two longs. A swapped pair still compiles and silently changes the layout,
     * so any change must keep this order matched with the CommunityLayout call in invoke.
     */
    public ScreenRenderer(Modifier contentState, boolean showHeader, boolean expandable, String title, String subtitle, boolean expanded, boolean loading, long timeoutMillis, List items, VoteRewardsCount theme, String label, String hint, String placeholder, String description, Holder style, List actions, String primaryText, String secondaryText, String footer, String badge, PagingItems viewModel, long lastUpdated, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function0 onRetry, Function1 onSelect, Function1 onChange, Function0 onBack, int flagsA, int flagsB, int flagsC, int flagsD) {
        super();
        this.contentState = contentState;
        this.showHeader = showHeader;
        this.expandable = expandable;
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.loading = loading;
        this.timeoutMillis = timeoutMillis;
        this.items = items;
        this.theme = theme;
        this.label = label;
        this.hint = hint;
        this.placeholder = placeholder;
        this.description = description;
        this.style = style;
        this.actions = actions;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footer = footer;
        this.badge = badge;
        this.viewModel = viewModel;
        this.lastUpdated = lastUpdated;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onBack = onBack;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word is ORed with 1 before updateChangedFlags. flagsB and flagsC go
        // through updateChangedFlags as stored, and flagsD skips it and is passed raw.
        int changedA = RecomposeFlags.updateChangedFlags((this.flagsA | 1));
        int changedB = RecomposeFlags.updateChangedFlags(this.flagsB);
        int changedC = RecomposeFlags.updateChangedFlags(this.flagsC);
        CommunityUi.CommunityLayout(this.contentState, this.showHeader, this.expandable, this.title, this.subtitle, this.expanded, this.loading, this.timeoutMillis, this.items, this.theme, this.label, this.hint, this.placeholder, this.description, this.style, this.actions, this.primaryText, this.secondaryText, this.footer, this.badge, this.viewModel, this.lastUpdated, this.onClick, this.onLongClick, this.onDismiss, this.onRetry, this.onSelect, this.onChange, this.onBack, composer, changedA, changedB, changedC, this.flagsD);
        return Unit.INSTANCE;
    }
}
