/*
 * Captures the view models, modifier and callbacks of a community post screen and, when invoked
 * through co.o_2 with a d1.n_2 and an Integer, forwards them to
 * CommunityPostScreensKt.CommunityPostScreen. The constructor only copies arguments into final
 * fields; the trailing changed argument is dropped.
 */
package app.chat;

import app.community.join.CommunityJoinViewModel;

import kotlin.jvm.functions.Function1;

import postscreens.CommunityPostScreensKt;

public final class ScreenWrapper implements co.o_2 {
    public final p1.p_2 modifier;
    public final ModerationViewModel viewModel;
    public final CommunityJoinViewModel joinViewModel;
    public final co.a_2 onBack;
    public final Function1 onItemClick;
    public final co.o_2 onSuccess;
    public final co.o_2 onFailure;
    public final co.o_2 onConfirm;
    public final Function1 onSelect;
    /**
     * content and slots are the co.p_2 and co.q_2 arguments, and onSuccess, onFailure and
     * onConfirm are co.o_2; all are passed through without being called here.
     */
    public final co.p_2 content;
    public final co.q_2 slots;
    public final Function1 onEvent;

    public ScreenWrapper(p1.p_2 modifier,
                         ModerationViewModel viewModel,
                         CommunityJoinViewModel joinViewModel,
                         co.a_2 onBack,
                         Function1 onItemClick,
                         co.o_2 onSuccess,
                         co.o_2 onFailure,
                         co.o_2 onConfirm,
                         Function1 onSelect,
                         co.p_2 content,
                         co.q_2 slots,
                         Function1 onEvent,
                         int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.joinViewModel = joinViewModel;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.content = content;
        this.slots = slots;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // A non-d1.n_2 obj fails at this cast, and a null or non-Integer i fails on the following
        // line.
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) i).getClass();

        // Computed from the constant 1 each time, never from the constructor's changed value.
        int changed = d1.b_2.t(1);

        co.q_2 slots = this.slots;
        Function1 onEvent = this.onEvent;
        CommunityPostScreensKt.CommunityPostScreen(modifier,
                viewModel,
                joinViewModel,
                onBack,
                onItemClick,
                onSuccess,
                onFailure,
                onConfirm,
                onSelect,
                content,
                slots,
                onEvent,
                composer, changed);
        return mn.b0_2.a;
    }
}
