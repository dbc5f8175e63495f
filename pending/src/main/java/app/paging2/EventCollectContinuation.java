/*
 * Saves the collector and current item of a suspended a30.s_2.b call; on resume it records the
 * result and calls b again with null and itself.
 */
package app.paging2;

public final class EventCollectContinuation extends tn.c_2 {
    public a30.s_2 collector;
    public nn.y_2 item;
    public final a30.s_2 outer;
    public Object result;
    public int label;

    public EventCollectContinuation(a30.s_2 eventCollector, rn.c_2 continuation) {
        super(continuation);
        this.outer = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.b(null, this);
    }
}
