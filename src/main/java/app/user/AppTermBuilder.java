package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppTermBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    
    public final void setId(long j) {
        // copyOnWrite runs before each setter so the shared default instance is never changed.
        copyOnWrite();
        AppTerm.setId((AppTerm) this.instance, j);
    }

    
    /**
     * A null str throws NullPointerException.
     */
    public final void setLink(String str) {
        copyOnWrite();
        AppTerm.setLink((AppTerm) this.instance, str);
    }

    
    public final void setName(String str) {
        copyOnWrite();
        AppTerm.setName((AppTerm) this.instance, str);
    }

    public AppTermBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
