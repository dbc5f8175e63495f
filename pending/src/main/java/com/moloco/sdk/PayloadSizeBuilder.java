/*
 * Protobuf lite builder whose setter stores a payload byte count in its AdController2 message.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadSizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPayloadBytes(long j) {
        // Copies the message first, so previously built messages stay unchanged.
        copyOnWrite();
        AdController2.setPayloadBytes((AdController2) this.instance, j);
    }

    public PayloadSizeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
