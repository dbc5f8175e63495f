/*
 * Continuation frame for the suspending fetchWeeklyInfo. L$0 keeps the view model across a
 * suspension, and label records the resume point. invokeSuspend stores the result, sets label's
 * sign bit to mark a resume, and re-enters fetchWeeklyInfo with this same frame.
 */
package app.lanratro.enter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.lanratro.enter.LanraTroMelvoDexEnterViewModel;

public final class LanraTroMelvoDexEnterViewModel$fetchWeeklyInfo$1 extends ContinuationImpl {
    public LanraTroMelvoDexEnterViewModel L$0;
    public Object result;
    public int label;
    public final LanraTroMelvoDexEnterViewModel this$0;

    public LanraTroMelvoDexEnterViewModel$fetchWeeklyInfo$1(LanraTroMelvoDexEnterViewModel p0, Continuation<Object> continuation) {
        super(continuation);
        this$0 = p0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return LanraTroMelvoDexEnterViewModel.fetchWeeklyInfo(this$0, this);
    }
}
