/*
 * Coroutine step that receives a CommunityComment and writes it into the comments screen state. It
 * fills the mention user id and nickname from the comment's writer only where the state's current
 * values are empty strings. create stores the incoming comment in the mutable value field of a new
 * job, and invokeSuspend reads it from there.
 */
package app.comments2;

import community.CommunityComment;

import app.flow6.e2_2;

public final class UpdateNamesJob extends tn.i_2 implements co.o_2 {
    /**
     * Set only by create on the job it returns, and left null by the constructor, so invokeSuspend
     * must run on the job that create returns, as invoke does.
     */
    public Object value;
    public final CommentViewModel viewModel;

    public UpdateNamesJob(CommentViewModel viewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        UpdateNamesJob it = new UpdateNamesJob(viewModel, continuation);
        it.value = value;
        return it;
    }

    @Override
    public final Object invoke(Object comment, Object continuation) {
        UpdateNamesJob job = (UpdateNamesJob) this.create(comment, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i50.b_2.o(result);
        CommunityComment comment = (CommunityComment) this.value;
        e2_2 flow = this.viewModel.uiState;
        Object current;
        CommunityPostRepliesUiState state;
        String mentionUserId;
        String mentionUserNickname;
        // Fill in the mention target from the comment only where none is set yet
        do {
            // Both mention values are recomputed from the newly read state on every retry, so a
            // mention set in the meantime is kept rather than overwritten.
            current = flow.getValue();
            state = (CommunityPostRepliesUiState) current;
            mentionUserId = state.mentionUserId;
            // Emptiness is tested with length() == 0, so a non-empty state value always wins: a
            // state id of "" with writerId "u1" gives "u1", while a state id of "u7" stays "u7".
            // State values must therefore be non-null.
            if (mentionUserId.length() == 0) {
                mentionUserId = comment.writerId;
            }
            mentionUserNickname = state.mentionUserNickname;
            if (mentionUserNickname.length() == 0) {
                mentionUserNickname = comment.writerNickname;
            }
        } while (!flow.j(current,
                CommunityPostRepliesUiState.copy(state, null, false, null, null, comment, mentionUserId, mentionUserNickname, null, null, false, null, null, null, null, null, null, null,
                null, null, false, null, null, null, 67107967)));

        return mn.b0_2.a;
    }
}
