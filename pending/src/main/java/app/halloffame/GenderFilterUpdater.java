/*
 * Suspend lambda that turns the favorite artist carried by an EvneRen into a FlagState and writes
 * it into the view model's uiState. create binds the EvneRen to a fresh instance, and invoke runs
 * that instance's body with Unit.
 */
package app.halloffame;

import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.model.Artist;
import app.model.FlagState;
import app.model.Gender;
import app.model.EvneRen;
import app.ui4.DialogComponents;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

/**
 * Each EvneRen emission sets the gender filter from the favorite artist.
 */
public final class GenderFilterUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object userResult;
    public final HallOfFameViewModel viewModel;

    public GenderFilterUpdater(HallOfFameViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        GenderFilterUpdater genderFilterUpdater = new GenderFilterUpdater(this.viewModel, continuation);
        genderFilterUpdater.userResult = obj;
        return genderFilterUpdater;
    }

    @Override
    public final Object invoke(Object evneRen, Object continuation) {
        return ((GenderFilterUpdater) create((EvneRen) evneRen, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HallOfFameUiState hallOfFameUiState;
        final MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        final Artist favorite = ((EvneRen) this.userResult).favorite;
        Gender genderType;
        // A missing favorite leaves genderType null, which ends as All below.
        if (favorite != null) {
            genderType = favorite.genderType;
        } else {
            genderType = null;
        }
        int index;
        if (genderType == null) {
            index = -1;
        } else {
            // The table gives 1 for ordinal 0, 2 for ordinal 1 and 0 for any other ordinal.
            index = GenderMapping.$SwitchMap$app$model$Gender[genderType.ordinal()];
        }
        // Index 1 selects Male, 2 selects Female and anything else All. For example, a null gender
        // gives -1 and an ordinal of 2 or more gives 0, and both end as All.
        FlagState selectedGenderFilterType = index != 1 ? index != 2 ? FlagState.All : FlagState.Female : FlagState.Male;
        mutableStateFlow = this.viewModel.uiState;
        // The compareAndSet retry guards against concurrent writers. Mask 191 leaves only bit 6
        // clear, matching the seventh argument, the new filter.
        do {
            value = mutableStateFlow.getValue();
            hallOfFameUiState = (HallOfFameUiState) value;
        } while (!mutableStateFlow.compareAndSet( value, HallOfFameUiState.copy( hallOfFameUiState, null, false, null, false, null, null, selectedGenderFilterType, null, 191 )));
        return Unit.INSTANCE;
    }
}
