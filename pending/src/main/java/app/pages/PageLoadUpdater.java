/*
 * Suspend lambda that takes a List and writes an amount into the PageSaverViewModel state. The
 * amount is computed from the list by ComposeHelpersKt.amountForCurrency with the captured config.
 * create makes a copy holding the list in L$0, and invoke runs that copy's invokeSuspend at once.
 * The write is a compare-and-set loop that retries until it succeeds.
 */
package app.pages;

import base.Unit;
import coroutines.Continuation2;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.ui.util3.ComposeHelpersKt;
import app.coroutines2.CoroutineSingletons;
import java.util.List;
import lambdas.SuspendLambda;
import app.model.RalveNo2;

public final class PageLoadUpdater extends SuspendLambda implements SuspendFunction2 {
    public final RalveNo2 $config;
    public final PageSaverViewModel $viewModel;
    /**
     * The List passed to create; invokeSuspend reads it back.
     */
    public Object L$0;

    public PageLoadUpdater(PageSaverViewModel pageSaverViewModel, RalveNo2 ralveNo2, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = pageSaverViewModel;
        this.$config = ralveNo2;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PageLoadUpdater pageLoadUpdater = new PageLoadUpdater(this.$viewModel, this.$config, continuation);
        pageLoadUpdater.L$0 = obj;
        return pageLoadUpdater;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        PageLoadUpdater pageLoadUpdater = (PageLoadUpdater) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        pageLoadUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        List list = (List) this.L$0;
        while (true) {
            MutableStateFlow stateFlow = this.$viewModel.state;
            Object value = stateFlow.getValue();
            // Mask 7 keeps the first three fields from the current value, so null, null and 0L are
            // only placeholders, and only the fourth field is set. The amount is recomputed on
            // every retry.
            if (stateFlow.compareAndSet(value, InputVotingUiState.copy((InputVotingUiState) value, null, null, 0L, ComposeHelpersKt.amountForCurrency(list, this.$config), 7))) {
                return Unit.INSTANCE;
            }
        }
    }
}
