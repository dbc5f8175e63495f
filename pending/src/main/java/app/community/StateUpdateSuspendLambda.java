package app.community;

import app.coroutines.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.community2.ActivationStep;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.function.BinaryFunction;
import app.obritec.ui2.AddressFormKt;
import app.lang.UnitValue;
import app.model.Artist;
import app.model.EvneRen;

/**
 * Runs for each EvneRen value and moves the tab selection to a slot that has an artist.
 */
public final class StateUpdateSuspendLambda extends SuspendLambda implements BinaryFunction {
    public Object value;
    public final CommunityViewModel viewModel;

    public StateUpdateSuspendLambda(CommunityViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        StateUpdateSuspendLambda copy = new StateUpdateSuspendLambda(viewModel, completion);
        copy.value = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Makes a fresh copy that holds the artists, then runs it at once.
        return ((StateUpdateSuspendLambda) create((EvneRen) var1, (Continuation2) var2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        CoroutineSingletons var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(var1);

        EvneRen artists = (EvneRen) this.value;
        Artist favorite = artists.favorite;
        UnitValue unit = UnitValue.INSTANCE;
        // With no favorite artist, the selection is left unchanged.
        if (favorite == null) {
            return unit;
        }
        CommunityViewModel viewModel = this.viewModel;
        Object current = viewModel.tabSelectionView.getValue();
        AddressFormKt.requireNonNull(current);
        // Switches on the ordinal of the current tabSelectionView step. 0 gives MY_FIRST. 1 gives
        // MY_SECOND only when secondFavorite exists, otherwise MY_FIRST. 2 gives MY_THIRD only
        // when thirdFavorite exists, otherwise MY_FIRST. Higher ordinals change nothing, and a
        // null current step throws.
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
