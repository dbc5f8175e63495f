/*
 * Saves the item and owner reference of a suspended t0_2.b call; resuming records the result and
 * calls b on the owner with null and itself, which continues from the saved label.
 */
package app.paging2;

public final class SdkContinuation extends tn.c_2 {
    public nn.y_2 item;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2 outer;
    public Object result;
    public int label;
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2 sdk;

    public SdkContinuation(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2 owner, rn.c_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.b(null, this);
    }
}
