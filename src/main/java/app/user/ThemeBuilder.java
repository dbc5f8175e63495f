package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setId(long j) {
        // copyOnWrite runs before every field change, so a message already built from this builder
        // keeps its old values.
        copyOnWrite();
        Theme.setId((Theme) this.instance, j);
    }

    public final void setImageUrl(String str) {
        copyOnWrite();
        Theme.setImageUrl((Theme) this.instance, str);
    }

    public final void setName(String str) {
        copyOnWrite();
        Theme.setName((Theme) this.instance, str);
    }
}
