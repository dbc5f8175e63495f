/*
 * Holds the state of a suspended ShareManager.shareContent call: a manager, helper and intent in
 * L$0 to L$2, plus result and label. invokeSuspend stores the resume value, sets label's sign bit,
 * then calls shareContent again with itself.
 */
package app.image;

import android.content.Intent;

public final class ShareIntentContinuation extends og.c_2 {
    public ShareManager L$0;
    public ShareHelper L$1;
    public Intent L$2;
    public Object result;
    public int label;
    public final ShareManager this$0;

    public ShareIntentContinuation(ShareManager manager, mg.d_2 continuation) {
        this.this$0 = manager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.shareContent(null, null, null, null, this);
    }
}
