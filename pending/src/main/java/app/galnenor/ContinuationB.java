package app.galnenor;

import java.io.Serializable;

/**
 * Resume state for loadGalnenorStatus; result is stored first so the re-entered call can read it.
 */
public final class ContinuationB extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationB(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable loadGalnenorStatus = this.this$0.loadGalnenorStatus(this);
        // The suspension marker goes back unwrapped.
        return loadGalnenorStatus == ng.a_2.COROUTINE_SUSPENDED ? loadGalnenorStatus : new ig.l_2(loadGalnenorStatus);
    }
}
