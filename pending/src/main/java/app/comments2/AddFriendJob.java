/*
 * Coroutine step for one user id: unless that id is among the admin ids, it rewrites the comments
 * screen state so its events come from nn.n_2.r0 over the current events and a new ShowUserInfo
 * built from the id and the view model's postId. create builds a fresh job with the same view
 * model and id, invoke runs that fresh job's invokeSuspend once, and the state write repeats until
 * uiState's j call accepts it.
 */
package app.comments2;

import java.util.Collection;
import java.util.Set;

import app.flow6.e2_2;

public final class AddFriendJob extends tn.i_2 implements co.o_2 {
    public final CommentViewModel viewModel;
    public final String friendId;

    public AddFriendJob(CommentViewModel viewModel, String friendId, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.friendId = friendId;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new AddFriendJob(viewModel, friendId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is discarded, and invoke returns the same mn.b0_2.a value it
        // passed in.
        AddFriendJob job = (AddFriendJob) create(scope, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i50.b_2.o(result);
        CommentViewModel viewModel = this.viewModel;
        // Admin ids are read from viewModel.state, while the write below goes through
        // viewModel.uiState. This check runs only once, before the loop, and is not repeated on
        // retries.
        Set adminIds = ((CommunityPostRepliesUiState) ((e2_2) viewModel.state.a).getValue()).adminIds;
        String friendId = this.friendId;
        // For an admin id, nothing changes and the job just returns.
        if (!adminIds.contains(friendId)) {
            e2_2 flow;
            Object current;
            CommunityPostRepliesUiState state;
            // Append the event, retrying until the compare-and-set succeeds
            do {
                // The flow and its value are read again on every pass, so a rejected j call
                // retries against the latest state instead of a stale snapshot.
                flow = viewModel.uiState;
                current = flow.getValue();
                state = (CommunityPostRepliesUiState) current;
            } while (!flow.j(current,
                    CommunityPostRepliesUiState.copy(state, null, false, null, null, null, null, null, null, null, false, null, null, null, null,
                    null, null, null, null, null, false, null, nn.n_2.r0((Collection) state.events, new ShowUserInfo(friendId, viewModel.postId)), null,
                    50331647)));
        }
        return mn.b0_2.a;
    }
}
