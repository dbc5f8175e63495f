/*
 * Protobuf lite builder that writes a byte count into DataSize, whose static setter also marks the
 * field present.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataSizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setSizeBytes(long j) {
        // Copies first so built messages stay unchanged.
        copyOnWrite();
        DataSize.setDsizeBytes((DataSize) this.instance, j);
    }

    public DataSizeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
