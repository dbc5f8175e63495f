/*
 * Builder for Theme messages. Each setter calls copyOnWrite so that the builder's own Theme
 * instance is the one changed, then writes the field through Theme's static setter and returns
 * this for chaining.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeBuilder extends GeneratedMessageLite.Builder<Theme, ThemeBuilder> implements MessageLiteOrBuilder {
    public ThemeBuilder(Theme generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final ThemeBuilder setId(long id) {
        copyOnWrite();
        Theme.setId((Theme) this.instance, id);
        return this;
    }

    public final ThemeBuilder setImageUrl(String imageUrl) {
        copyOnWrite();
        // Theme.setImageUrl calls getClass on the string, so a null URL throws
        // NullPointerException; setName does the same.
        Theme.setImageUrl((Theme) this.instance, imageUrl);
        return this;
    }

    public final ThemeBuilder setName(String name) {
        copyOnWrite();
        Theme.setName((Theme) this.instance, name);
        return this;
    }
}
