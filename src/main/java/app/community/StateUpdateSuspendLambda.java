/*
 * Each EvneRen value reaches a fresh instance through create, and invoke returns whatever
 * invokeSuspend returns. With no first favourite, nothing changes. Otherwise the step currently in
 * tabSelectionView picks which later favourite to check, and tabSelection is set to that slot or
 * falls back to MY_FIRST.
 */
package app.community;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.community2.ActivationStep;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.Artist;
import app.model.EvneRen;

/**
 * Runs for each EvneRen value and moves the tab selection to a slot that has an artist.
 */
public final class StateUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CommunityViewModel viewModel;

    public StateUpdateSuspendLambda(CommunityViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StateUpdateSuspendLambda copy = new StateUpdateSuspendLambda(viewModel, completion);
        copy.value = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        return ((StateUpdateSuspendLambda) create((EvneRen) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        CoroutineSingletons var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(var1);

        EvneRen artists = (EvneRen) this.value;
        Artist favorite = artists.favorite;
        Unit unit = Unit.INSTANCE;
        // Returning before tabSelectionView is read means a null selection does not throw while
        // there is no favourite.
        if (favorite == null) {
            return unit;
        }
        CommunityViewModel viewModel = this.viewModel;
        // The current step comes from tabSelectionView, but the new one is written to
        // tabSelection.
        Object current = viewModel.tabSelectionView.getValue();
        if (current == null) {
            throw new NullPointerException();
        }
        // Ordinal 0 maps to MY_FIRST. Ordinal 1 maps to MY_SECOND if secondFavorite is set, and
        // ordinal 2 to MY_THIRD if thirdFavorite is set; otherwise either falls back to MY_FIRST.
        // Any higher ordinal leaves the selection unchanged. For example, ordinal 2 with
        // thirdFavorite null resets the selection to MY_FIRST.
        int ordinal = ((ActivationStep) current).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    if (artists.thirdFavorite == null) {
                        viewModel.tabSelection.setValue(ActivationStep.MY_FIRST);
                    } else {
                        viewModel.tabSelection.setValue(ActivationStep.MY_THIRD);
                    }
                }
            } else if (artists.secondFavorite == null) {
                viewModel.tabSelection.setValue(ActivationStep.MY_FIRST);
            } else {
                viewModel.tabSelection.setValue(ActivationStep.MY_SECOND);
            }
        } else {
            viewModel.tabSelection.setValue(ActivationStep.MY_FIRST);
        }

        return unit;
    }
}
