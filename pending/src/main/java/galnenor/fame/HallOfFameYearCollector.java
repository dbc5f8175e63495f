/*
 * Reacts to each list collected for the hall of fame view model. When the list is empty, it moves
 * the year back by one through setYear, as long as the year in filterStateFlow is above 2021. It
 * never suspends and finishes with Unit.
 */
package galnenor.fame;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel;

public final class HallOfFameYearCollector extends SuspendLambda implements Function2 {

    /**
     * The collected list, which create stores from its first argument and invokeSuspend casts to
     * List.
     */
    public Object L$0;

    public final HallOfFameViewModel viewModel;

    public HallOfFameYearCollector(HallOfFameViewModel hallOfFameViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hallOfFameViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        HallOfFameYearCollector hallOfFameYearCollector = new HallOfFameYearCollector(this.viewModel, continuation);
        hallOfFameYearCollector.L$0 = obj;
        return hallOfFameYearCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance, so one run's L$0 never carries over into
        // another.
        return ((HallOfFameYearCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty result steps back one year, but not before 2021.
        if (((List) this.L$0).isEmpty()) {
            HallOfFameViewModel hallOfFameViewModel = this.viewModel;
            // For example, year 2023 with an empty list calls setYear(2022); at year 2021 nothing
            // changes, so 2021 is the lowest year reached this way.
            if (((HallOfFameUiState) hallOfFameViewModel.filterStateFlow.getValue()).year > 2021) {
                hallOfFameViewModel.setYear(((HallOfFameUiState) hallOfFameViewModel.filterStateFlow.getValue()).year - 1);
            }
        }
        return Unit.INSTANCE;
    }
}
