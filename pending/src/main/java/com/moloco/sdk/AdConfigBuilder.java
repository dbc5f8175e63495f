/*
 * Mutable builder for AdConfig messages: each setter calls copyOnWrite, then writes one field into
 * the builder's instance through a static AdConfig setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setSkippable(boolean value) {
        // This must run before the write so that the shared default instance, or an already built
        // message, is left unchanged.
        this.copyOnWrite();
        AdConfig.setSkippable((AdConfig) this.instance, value);
    }

    public final void setClickUrl(String value) {
        this.copyOnWrite();
        AdConfig.setClickUrl((AdConfig) this.instance, value);
    }

    public AdConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
