/*
 * Fluent builder for AppTerm: each setter calls copyOnWrite, then writes through AppTerm's static
 * setter to the instance held by the protobuf base builder, and returns itself for chaining.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppTermBuilder extends GeneratedMessageLite.Builder<AppTerm, AppTermBuilder> implements MessageLiteOrBuilder {
    
    public final AppTermBuilder setId(long id) {
        copyOnWrite();
        AppTerm.setId((AppTerm) this.instance, id);
        return this;
    }

    
    /**
     * A null link throws NullPointerException.
     */
    public final AppTermBuilder setLink(String link) {
        copyOnWrite();
        AppTerm.setLink((AppTerm) this.instance, link);
        return this;
    }

    
    public final AppTermBuilder setName(String name) {
        copyOnWrite();
        // A null name throws NullPointerException from the getClass check in AppTerm.setName.
        AppTerm.setName((AppTerm) this.instance, name);
        return this;
    }

    public AppTermBuilder(AppTerm lite) {
        super(lite);
    }
}
