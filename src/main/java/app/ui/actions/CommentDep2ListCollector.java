/*
 * Keeps a comment's reply count in step with a collected list. Each run compares the list size
 * minus one with subReplyCount of the first comment held by the view model. When the two differ,
 * it writes the new count into that comment and passes the comment to updateComment. It never
 * suspends and returns Unit.
 */
package app.ui.actions;

import java.util.List;

import app.community2.CommunityComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel;

public final class CommentDep2ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the collected list; create stores its first argument here on the new instance.
     */
    public Object L$0;

    public final CommunityCommentDep2ViewModel viewModel;

    public CommentDep2ListCollector(CommunityCommentDep2ViewModel communityCommentDep2ViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = communityCommentDep2ViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommentDep2ListCollector commentDep2ListCollector = new CommentDep2ListCollector(this.viewModel, continuation);
        commentDep2ListCollector.L$0 = obj;
        return commentDep2ListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentDep2ListCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.L$0;
        List comments = (List) this.viewModel.comments.getValue();
        // A null comments value skips the whole update.
        if (comments != null) {
            // An empty comment list gives null here, and nothing is updated. The head comment leads the list
            // (the view model's loadComments), so it is the first item.
            CommunityComment communityComment = (CommunityComment) CollectionsKt.firstOrNull(comments);
            // Keep the reply count of the comment in sync with the collected list.
            if (!(communityComment == null || ((long) list.size()) - 1 == communityComment.subReplyCount)) {
                // The comment object is changed in place before updateComment. For example, a list
                // of 4 gives 3, and if subReplyCount is already 3 nothing is written. An empty
                // list gives -1.
                communityComment.subReplyCount = ((long) list.size()) - 1;
                this.viewModel.updateComment(communityComment);
            }
        }
        return Unit.INSTANCE;
    }
}
