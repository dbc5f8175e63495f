/*
 * Suspend block that reads the load state of the held Artist flow and calls the view model's
 * clearSnackbar when the refresh or the append state is a FailureResult. The LaunchScope it is
 * invoked with is not read. invoke rebuilds the block through create, runs it to the end and
 * always returns Unit.
 */
package galnenor.notice.comments;

import app.flow.FailureResult;
import app.payment.ui.LaunchScope;
import collect.Artist;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel;

public final class ReloadOnFailure extends SuspendLambda implements Function2 {

    public final Artist flow;
    public final QualaNiaNoticeCommentsViewModel viewModel;

    public ReloadOnFailure(Artist artist, QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.flow = artist;
        this.viewModel = qualaNiaNoticeCommentsViewModel;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new ReloadOnFailure(this.flow, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadOnFailure reloadOnFailure = (ReloadOnFailure) create((LaunchScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadOnFailure.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Artist flow = this.flow;
        // loadState() is called again for each check, so each side sees the state at that moment;
        // any other refresh or append value leaves the view model untouched.
        if (flow.loadState().refresh instanceof FailureResult
                || flow.loadState().append instanceof FailureResult) {
            this.viewModel.clearSnackbar();
        }
        return Unit.INSTANCE;
    }
}
