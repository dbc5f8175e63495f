/*
 * Holds the suspended state of NicknameViewModel.validateNickname. invokeSuspend stores the resume
 * value, marks the object as resumed and calls validateNickname again with it, so the check picks
 * up where it stopped.
 */
package app.nickname;

import app.continuation.BaseContinuation;
import app.coroutines2.Continuation2;
import kr.landebex.solroro.feature.signup.nickname.NicknameViewModel;

public final class NicknameCheckContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final NicknameViewModel viewModel;

    public NicknameCheckContinuation(NicknameViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells the re-entered call to use this object's saved state.
        this.label |= 0x80000000;
        return NicknameViewModel.validateNickname(this.viewModel, (String)null, (Continuation2)this);
    }
}
