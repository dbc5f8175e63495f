/*
 * Two-argument suspend lambda that empties the view model's comments flow. The Card it is invoked
 * with is never read, so any event routed here clears the list. invoke builds a fresh instance
 * through create and runs its body to the end at once, because the body never suspends.
 */
package galnenor.notice.comments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel;

public final class ClearReplies extends SuspendLambda implements Function2 {

    public final QualaNiaNoticeCommentsViewModel viewModel;

    public ClearReplies(QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qualaNiaNoticeCommentsViewModel;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new ClearReplies(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is handed back to the caller whatever
        // the body did.
        ClearReplies clearReplies = (ClearReplies) create((Card) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearReplies.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = qualaNiaNoticeCommentsViewModel.comments;
        Object value;
        // Compare-and-set loop: the value read only serves as the expected value for
        // compareAndSet, so a write by another thread between read and set makes the set fail and
        // the loop retry, and the last write is always the empty list.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }
}
