/*
 * A composable callback that forwards fifteen stored values, the Composer from invoke, and
 * b_2.t(1) to VoteScreensKt.showVotePage.
 */
package app.cheering;

import app.model.RewardMarker;
import app.screen.compose.VoteScreensKt;
import app.vote.model.VoteType;

import co.Function0;
import co.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.b_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mn.Unit;

import app.modifier.s_2;

import zo.q_2;

/**
 * All fields are final and set only in the constructor, so every redraw uses exactly the values
 * captured when the instance was built.
 */
public final class ItemClickHandler implements Function2 {
    public final s_2 state;
    public final long id;
    public final String title;
    public final List subtitles;
    public final q_2 icon;
    public final VoteType colors;
    public final RewardMarker item;
    public final String description;
    public final boolean enabled;
    public final boolean selected;
    public final String token;
    public final Function0 action;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;

    public ItemClickHandler(s_2 state, long id, String title, List subtitles,
            q_2 icon, VoteType colors, RewardMarker item,
            String description, boolean enabled, boolean selected, String token,
            Function0 action, Function1 onClick, Function1 onLongClick, Function1 onDismiss, int kind) {
        this.state = state;
        this.id = id;
        this.title = title;
        this.subtitles = subtitles;
        this.icon = icon;
        this.colors = colors;
        this.item = item;
        this.description = description;
        this.enabled = enabled;
        this.selected = selected;
        this.token = token;
        this.action = action;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed only as a type check. Its value does not reach
        // showVotePage, and a null or non-Integer value throws.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value is built from the constant 1 rather than from any stored flags, so
        // every invoke passes the same number.
        int changed = b_2.t(1);
        // Arguments are passed in constructor order. Adding, removing or reordering a field means
        // changing the constructor, the field list and this call together.
        VoteScreensKt.showVotePage(
        this.state, this.id, this.title, this.subtitles, this.icon, this.colors, this.item, this.description, this.enabled, this.selected, this.token, this.action, this.onClick, this.onLongClick, this.onDismiss, $composer, changed);
        return Unit.INSTANCE;
    }
}
