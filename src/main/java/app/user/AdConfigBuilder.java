package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setApply(boolean value) {
        // copyOnWrite must run before each setter so that a message already built is never
        // changed.
        this.copyOnWrite();
        AdConfig.setApply((AdConfig) this.instance, value);
    }

    public final void setId(long value) {
        this.copyOnWrite();
        AdConfig.setId((AdConfig) this.instance, value);
    }

    public final void setName(String value) {
        // A null name throws NullPointerException inside AdConfig.setName.
        this.copyOnWrite();
        AdConfig.setName((AdConfig) this.instance, value);
    }

    public final void setTimeoutSeconds(long value) {
        this.copyOnWrite();
        AdConfig.setTimeoutSeconds((AdConfig) this.instance, value);
    }

    public AdConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
