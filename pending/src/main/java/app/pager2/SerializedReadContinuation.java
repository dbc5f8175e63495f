/*
 * Paused state of the static StreamProcessor.readSerialized, saving a serializer, channel,
 * charset, body holder and two values across suspension.
 */
package app.pager2;

import io.ktor.utils.io.y_2;

import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.Continuation;

public final class SerializedReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public KSerializer serializer;
    public Object savedData;
    public y_2 channel;
    public Object savedInput;
    public Charset charset;
    public MultiRoleHolder savedBody;
    public int label;
    public final StreamProcessor owner;

    public SerializedReadContinuation(StreamProcessor streamProcessor, Continuation continuation3) {
        super(continuation3);
        this.owner = streamProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        // readSerialized is static, so owner goes in as its first argument; its result is returned
        // unwrapped, suspend marker included.
        return StreamProcessor.readSerialized(this.owner, null, null, null, null, this);
    }
}
