/*
 * Captures every argument of PunchComposables.SelectOrderBar so the call can be replayed later as
 * a two-argument function of a Composer and an int. invoke casts the first argument to Composer
 * and requires the second to be a Number. It forwards all captured values in order, changing only
 * the last three. minWidth is ORed with 1 and passed through ComposerKt.updateChangedFlags,
 * minHeight goes through updateChangedFlags as it is, and padding is passed unchanged.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import app.functions.SuspendFunction2;

import kotlin.Unit;

import app.model.CurrencyAmount;

import app.modifier.Modifier2;

import app.navroute.favorites.PunchComposables;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;
import java.util.Map;

public final class ListScreenContent implements SuspendFunction2 {
    public final Modifier2 state;
    public final String title;
    public final String subtitle;
    public final List items;
    public final Map extras;
    public final long id;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final long startTime;
    public final long endTime;
    public final boolean expanded;
    public final CurrencyAmount spans;
    public final boolean clickable;
    public final Function0 header;
    public final SuspendFunction2 content;
    public final Function0 footer;
    public final Function0 actions;
    public final Function0 trailing;
    public final int minWidth;
    public final int minHeight;
    public final int padding;

    /**
     * Fields follow the constructor's argument order, which matches SelectOrderBar's parameter
     * order. Adding a parameter means changing the constructor, the fields and invoke together.
     */
    public ListScreenContent(Modifier2 state, String title, String subtitle, List items, Map extras, long id, boolean enabled, boolean visible, boolean loading, long startTime, long endTime, boolean expanded, CurrencyAmount spans, boolean clickable, Function0 header, SuspendFunction2 content, Function0 footer, Function0 actions, Function0 trailing, int minWidth, int minHeight, int padding) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.extras = extras;
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expanded = expanded;
        this.spans = spans;
        this.clickable = clickable;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.actions = actions;
        this.trailing = trailing;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        PunchComposables.SelectOrderBar(state, title, subtitle, items, extras, id, enabled, visible, loading, startTime, endTime, expanded, spans, clickable, header, content, footer, actions, trailing, composer, ComposerKt.updateChangedFlags(minWidth | 1), ComposerKt.updateChangedFlags(minHeight), padding);
        return Unit.INSTANCE;
    }
}
