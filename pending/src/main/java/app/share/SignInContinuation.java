/*
 * Acts as the continuation for ShareSender.send. It keeps the fields send needs to carry across a
 * suspension, and re-enters send when resumed.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

import serializers.ArtistDetailInfoSerializer;
import suspension.Continuation3;

public final class SignInContinuation extends Continuation3 {
    public Context context;
    public ArtistDetailInfoSerializer info;
    public Intent intent;
    public int label;
    public Object resultValue;
    public final ShareSender sender;

    public SignInContinuation(ShareSender shareSender, Continuation3 completion) {
        super(completion);
        this.sender = shareSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // After flagging label with its sign bit, send is called again with all four value
        // arguments null. The saved state goes through this continuation instead.
        this.label |= Integer.MIN_VALUE;
        return this.sender.send(null, null, null, null, this);
    }
}
