/*
 * Coroutine body that clears the comments view model's error when either of the two results
 * reported by the captured Artist state is a FailureResult. invoke runs a fresh copy made by
 * create and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.FailureResult;
import app.payment.ui.CoroutineScope;

import collect.Artist;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;

import suspending.SuspendLambda;

public final class CommentsRefreshCoroutine extends SuspendLambda implements Function2 {
    public final Artist state;
    public final QualaNiaCommentsViewModel viewModel;

    public CommentsRefreshCoroutine(
            Artist commentsState, QualaNiaCommentsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.state = commentsState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommentsRefreshCoroutine(this.state, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommentsRefreshCoroutine result = (CommentsRefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object async) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(async);
        Artist uiState = this.state;
        // getResults() is called once per branch and its first and second entries are tested in
        // turn. The else-if means clearError runs at most once, even when both entries are
        // FailureResult. If neither entry is a failure, nothing happens.
        if (uiState.getResults().first instanceof FailureResult) {
            this.viewModel.clearError();
        } else if (uiState.getResults().second instanceof FailureResult) {
            this.viewModel.clearError();
        }
        return Unit.INSTANCE;
    }
}
