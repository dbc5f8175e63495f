package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppTermBuilder extends GeneratedMessageLite.Builder<AppTerm, AppTermBuilder> implements MessageLiteOrBuilder {
    
    public final AppTermBuilder setId(long j) {
        // copyOnWrite runs before each setter so the shared default instance is never changed.
        copyOnWrite();
        AppTerm.setId((AppTerm) this.instance, j);
        return this;
    }

    
    /**
     * A null str throws NullPointerException.
     */
    public final AppTermBuilder setLink(String str) {
        copyOnWrite();
        AppTerm.setLink((AppTerm) this.instance, str);
        return this;
    }

    
    public final AppTermBuilder setName(String str) {
        copyOnWrite();
        AppTerm.setName((AppTerm) this.instance, str);
        return this;
    }

    public AppTermBuilder(AppTerm lite) {
        super(lite);
    }
}
