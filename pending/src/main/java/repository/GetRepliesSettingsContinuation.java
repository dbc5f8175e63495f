/*
 * Re-enters RepliesRepository.getRepliesSettings: invokeSuspend keeps the incoming value in
 * result, ORs Integer.MIN_VALUE into state without clearing any bit, and returns
 * getRepliesSettings(this) to the caller.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetRepliesSettingsContinuation extends c_2 {
    public int state;
    public final RepliesRepository repository;
    public Object result;

    public GetRepliesSettingsContinuation(RepliesRepository repliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = repliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getRepliesSettings(this);
    }
}
