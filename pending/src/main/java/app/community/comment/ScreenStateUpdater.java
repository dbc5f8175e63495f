/*
 * Function object that stores every argument for CommunityScreens.showCommentInput and replays
 * that call with the same values when it is invoked with a composer as its first argument. The
 * second argument of invoke is ignored. paddingStart is OR-ed with 1 before going through
 * d1.b_2.t, so 0 becomes 1 and 1 stays 1. paddingEnd goes through d1.b_2.t unchanged, and
 * paddingTop is passed as is.
 */
package app.community.comment;

import app.callbacks.ItemState;
import community.Grade;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import screens.CommunityScreens;

// Recomposes the comment input with the captured arguments.
public final class ScreenStateUpdater implements co.o_2 {
    public final p1.p_2 state; public final boolean query; public final Grade repository;
    public final ItemState navigator; public final f6.c_2 viewModel; public final String tag;
    public final boolean category; public final Set keys;
    public final co.a_2 onConfirm, onCancel, onRetry;
    public final Function1 onSelected, onValueChange, onDismiss, onItemClick, onSubmit,
                           onExpand, onToggle;
    /**
     * These three ints go only to the last three parameters of showCommentInput, after the
     * composer. See invoke for how each one is transformed.
     */
    public final int paddingStart, paddingEnd, paddingTop;

    public ScreenStateUpdater(p1.p_2 state, boolean query, Grade repository, ItemState navigator,
            f6.c_2 viewModel, String tag, boolean category, Set keys,
            co.a_2 onConfirm, co.a_2 onCancel, Function1 onSelected,
            Function1 onValueChange, Function1 onDismiss, Function1 onItemClick,
            Function1 onSubmit, Function1 onExpand, Function1 onToggle, co.a_2 onRetry,
            int paddingStart, int paddingEnd, int paddingTop) {
        this.state = state; this.query = query; this.repository = repository;
        this.navigator = navigator; this.viewModel = viewModel; this.tag = tag;
        this.category = category; this.keys = keys; this.onConfirm = onConfirm;
        this.onCancel = onCancel; this.onSelected = onSelected; this.onValueChange = onValueChange;
        this.onDismiss = onDismiss; this.onItemClick = onItemClick; this.onSubmit = onSubmit;
        this.onExpand = onExpand; this.onToggle = onToggle; this.onRetry = onRetry;
        this.paddingStart = paddingStart; this.paddingEnd = paddingEnd; this.paddingTop = paddingTop;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        d1.n_2 composer = (d1.n_2) o;
        // Arguments are passed in constructor order. Adding or reordering a constructor parameter
        // needs the same change here and in showCommentInput.
        CommunityScreens.showCommentInput(this.state, this.query, this.repository, this.navigator,
            this.viewModel, this.tag, this.category, this.keys,
            this.onConfirm, this.onCancel, this.onSelected, this.onValueChange, this.onDismiss,
            this.onItemClick, this.onSubmit, this.onExpand, this.onToggle, this.onRetry,
            composer, d1.b_2.t(this.paddingStart | 1),
            d1.b_2.t(this.paddingEnd), this.paddingTop);
        return mn.b0_2.a;
    }
}
