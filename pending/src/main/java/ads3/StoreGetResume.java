package ads3;

import app.coroutines2.d_2;
import og.c_2;

public final class StoreGetResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreGetResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // getServerTime's return, suspension marker included, is handed back unwrapped.
        return this.outer.getServerTime(this);
    }
}
