/*
 * Builder for Vector2, created by Vector2.newBuilder from the default instance; setX and setY call
 * copyOnWrite, then assign x_ or y_ directly through Vector2's static setters.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Vector2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setX(float value) {
        this.copyOnWrite();
        Vector2.setX((Vector2) this.instance, value);
    }

    public final void setY(float value) {
        this.copyOnWrite();
        Vector2.setY((Vector2) this.instance, value);
    }

    public Vector2Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
