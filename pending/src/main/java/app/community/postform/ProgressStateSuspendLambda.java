/*
 * Applies a chosen LimitOption to the post form. create stores the option, and invokeSuspend turns
 * its ordinal into an upper bound. It then writes IntRangeClass(2, bound, 1) into the form state
 * held in the view model's uiState. The write goes through a compare-and-set loop, so concurrent
 * writers are not overwritten.
 */
package app.community.postform;

import androidx.fragment.app.g0_2;
import app.postform.PostFormUiState;
import community.LimitOption;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.ranges.IntRangeClass;

public final class ProgressStateSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set by create from the first argument of invoke and read back as a LimitOption in
     * invokeSuspend.
     */
    public Object option;
    public final NewsViewModel viewModel;

    public ProgressStateSuspendLambda(NewsViewModel newsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressStateSuspendLambda progressStateSuspendLambda = new ProgressStateSuspendLambda(this.viewModel, continuation);
        progressStateSuspendLambda.option = obj;
        return progressStateSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        ProgressStateSuspendLambda lambda = (ProgressStateSuspendLambda) create((LimitOption) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Depends on the declaration order of LimitOption's constants; reordering them changes
        // which bound each option receives.
        int ordinal = ((LimitOption) this.option).ordinal();
        int limit;
        // Ordinal 0 gives 0, 1 gives 25 and 2 gives 40; any other ordinal throws g0_2 before the
        // state is touched. Example: ordinal 1 yields IntRangeClass(2, 25, 1).
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new g0_2(0);
                }
                limit = 40;
            } else {
                limit = 25;
            }
        } else {
            limit = 0;
        }
        MutableStateFlow uiState = this.viewModel.uiState;
        while (true) {
            Object value = uiState.getValue();
            CommunityWritePostFormUiState communityWritePostFormUiState = (CommunityWritePostFormUiState) value;
            // The nested copies replace the range inside formState. If another writer changed
            // uiState between the read and the set, the loop retries on the newer value.
            if (uiState.compareAndSet(value, CommunityWritePostFormUiState.copy$default(communityWritePostFormUiState, false, false, false, PostFormUiState.copy$default(communityWritePostFormUiState.formState, null, null, new IntRangeClass(2, limit, 1), null, null, null, 507), false, false, false, null, null, 2015)))
                return Unit.INSTANCE;
        }
    }
}
