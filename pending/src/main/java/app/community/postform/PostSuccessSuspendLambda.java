/*
 * Handles the write-complete event of the post form. It takes the first queued event from the
 * observed state and shows a toast whose text depends on whether the post is a notice. It then
 * passes the post's id and data to onPosted and drops that event from the view model's uiState.
 * The event is read through the captured state object but removed from viewModel.uiState.
 */
package app.community.postform;

import android.content.Context;
import androidx.compose.runtime.State;
import androidx.fragment.app.g0_2;
import app.community.screen.CommunityComposables;
import compose.runtime.internal.w0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kr.landebex.solroro.R;

public final class PostSuccessSuspendLambda extends SuspendLambda implements Function2 {
    public final Context context;
    public final Function2 onPosted;
    public final NewsViewModel viewModel;
    public final w0_2 state;

    public PostSuccessSuspendLambda(Context context, Function2 onPosted, NewsViewModel newsViewModel, w0_2 state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onPosted = onPosted;
        this.viewModel = newsViewModel;
        this.state = state;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostSuccessSuspendLambda(this.context, this.onPosted, this.viewModel, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once;
        // invokeSuspend never suspends, so Unit comes back only after the whole step.
        PostSuccessSuspendLambda lambda = (PostSuccessSuspendLambda) create((CoroutineScope) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State composeState = this.state;
        // first throws NoSuchElementException when events is empty, so this must only run while an
        // event is queued; a head of any other type fails at this cast.
        WriteComplete writeComplete = (WriteComplete) CollectionsKt.first(((CommunityWritePostFormUiState) composeState.getValue()).events);
        // Reached with a false result only when the head entry is null, which ends in a g0_2 being
        // thrown.
        if (!(writeComplete instanceof WriteComplete)) {
            throw new g0_2(0);
        }
        // Example: isNotice true picks notice_has_been_posted, false picks post_has_been_made. The
        // state is read again here rather than reused from the earlier read.
        int message = ((CommunityWritePostFormUiState) composeState.getValue()).isNotice ? R.string.notice_has_been_posted : R.string.post_has_been_made;
        // No format arguments are supplied, so the chosen string is shown as it stands.
        String[] formatArgs = new String[0];
        CommunityComposables.showToast(this.context, message, formatArgs);
        String id = writeComplete.id;
        // Runs before the event is removed, so the callback fires once per invocation even if the
        // update loop below retries.
        this.onPosted.invoke(id, writeComplete.data);
        NewsViewModel newsViewModel = this.viewModel;
        while (true) {
            MutableStateFlow uiState = newsViewModel.uiState;
            Object value = uiState.getValue();
            CommunityWritePostFormUiState communityWritePostFormUiState = (CommunityWritePostFormUiState) value;
            // Compare-and-set retry: a concurrent change makes the CAS fail and the copy is
            // rebuilt from the fresh value. drop(1) removes only the handled head, leaving later
            // events queued.
            if (uiState.compareAndSet(value, CommunityWritePostFormUiState.copy$default(communityWritePostFormUiState, false, false, false, null, false, false, false, CollectionsKt.drop((Iterable) communityWritePostFormUiState.events, 1), null, 1535)))
                return Unit.INSTANCE;
        }
    }
}
