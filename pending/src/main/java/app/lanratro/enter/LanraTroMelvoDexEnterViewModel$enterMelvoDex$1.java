package app.lanratro.enter;

import app.model.ProportionInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.lanratro.enter.LanraTroMelvoDexEnterViewModel;

/**
 * Continuation frame for enterMelvoDex. L$0 and L$1 keep the view model and currency info alive
 * across suspension; label is the resume point.
 */
public final class LanraTroMelvoDexEnterViewModel$enterMelvoDex$1 extends ContinuationImpl {
    public LanraTroMelvoDexEnterViewModel L$0;
    public ProportionInfo L$1;
    public Object result;
    public int label;
    public final LanraTroMelvoDexEnterViewModel this$0;

    public LanraTroMelvoDexEnterViewModel$enterMelvoDex$1(LanraTroMelvoDexEnterViewModel p0, Continuation<Object> continuation) {
        super(continuation);
        this$0 = p0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells enterMelvoDex this frame is resuming, so it continues from
        // label rather than starting over.
        label |= 0x80000000;
        return LanraTroMelvoDexEnterViewModel.enterMelvoDex(this$0, null, this);
    }
}
