package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeBuilder extends GeneratedMessageLite.Builder<Theme, ThemeBuilder> implements MessageLiteOrBuilder {
    public ThemeBuilder(Theme generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final ThemeBuilder setId(long j) {
        // copyOnWrite runs before every field change, so a message already built from this builder
        // keeps its old values.
        copyOnWrite();
        Theme.setId((Theme) this.instance, j);
        return this;
    }

    public final ThemeBuilder setImageUrl(String str) {
        copyOnWrite();
        Theme.setImageUrl((Theme) this.instance, str);
        return this;
    }

    public final ThemeBuilder setName(String str) {
        copyOnWrite();
        Theme.setName((Theme) this.instance, str);
        return this;
    }
}
