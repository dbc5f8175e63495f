/*
 * Builds a no-argument callback that reads the current UI state and passes two of its values to a
 * two-argument action. Kind 0 expects CommunityMainUiState and sends its communityId and myGrade;
 * any other kind expects CommunityPostDetailUiState and sends communityId and postId.
 */
package app.community;

import app.chat.CommunityPostDetailUiState;
import community.Grade;
import compose.runtime.internal.ComposeState;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;

public final class StateValueAction implements Function0 {

    public final ComposeState state;

    public final SuspendFunction2 action;

    public final int kind;

    public StateValueAction(SuspendFunction2 function2, ComposeState composeState, int i) {
        this.kind = i;
        this.action = function2;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // State is read at call time, not when the object is built, and each value comes
                // from its own getValue() call.
                String communityId = ((CommunityMainUiState) this.state.getValue()).communityId;
                Grade myGrade = ((CommunityMainUiState) this.state.getValue()).myGrade;
                this.action.invoke(communityId, myGrade);
                return Unit.INSTANCE;
            default:
                String communityId2 = ((CommunityPostDetailUiState) this.state.getValue()).communityId;
                String postId = ((CommunityPostDetailUiState) this.state.getValue()).postId;
                this.action.invoke(communityId2, postId);
                return Unit.INSTANCE;
        }
    }
}
