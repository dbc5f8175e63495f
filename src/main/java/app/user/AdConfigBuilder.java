/*
 * Builder for AdConfig messages. Each setter first calls copyOnWrite, so the message being edited
 * is not one already handed out by build. It then writes one field through AdConfig's static
 * setter and returns this, allowing calls to be chained.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdConfigBuilder extends GeneratedMessageLite.Builder<AdConfig, AdConfigBuilder> implements MessageLiteOrBuilder {
    public final AdConfigBuilder setApply(boolean value) {
        this.copyOnWrite();
        AdConfig.setApply((AdConfig) this.instance, value);
        return this;
    }

    public final AdConfigBuilder setId(long value) {
        this.copyOnWrite();
        AdConfig.setId((AdConfig) this.instance, value);
        return this;
    }

    public final AdConfigBuilder setName(String value) {
        this.copyOnWrite();
        // AdConfig.setName calls getClass on the name, so a null name throws NullPointerException
        // before any field changes.
        AdConfig.setName((AdConfig) this.instance, value);
        return this;
    }

    public final AdConfigBuilder setTimeoutSeconds(long value) {
        this.copyOnWrite();
        AdConfig.setTimeoutSeconds((AdConfig) this.instance, value);
        return this;
    }

    public AdConfigBuilder(AdConfig defaultInstance) {
        super(defaultInstance);
    }
}
