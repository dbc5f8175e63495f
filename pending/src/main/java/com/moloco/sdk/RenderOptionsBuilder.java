/*
 * Mutable builder for RenderOptions messages: each of the four setters calls copyOnWrite before
 * writing its field into the builder's instance through a static RenderOptions setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setMuted(boolean value) {
        // This must run first so that the shared default instance, or an already built message, is
        // not changed by the write.
        this.copyOnWrite();
        RenderOptions.setMuted((RenderOptions) this.instance, value);
    }

    public final void setFullscreen(boolean value) {
        this.copyOnWrite();
        RenderOptions.setFullscreen((RenderOptions) this.instance, value);
    }

    /**
     * The value is passed on as given; this method checks no range.
     */
    public final void setVolume(float value) {
        this.copyOnWrite();
        RenderOptions.setVolume((RenderOptions) this.instance, value);
    }

    public final void setAutoplay(boolean value) {
        this.copyOnWrite();
        RenderOptions.setAutoplay((RenderOptions) this.instance, value);
    }

    public RenderOptionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
