package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserRalveNoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    
    public final void setAmount(long j) {
        // copyOnWrite runs before each setter so the shared default instance the builder began
        // from stays unchanged.
        copyOnWrite();
        UserRalveNo.setAmount((UserRalveNo) this.instance, j);
    }

    
    public final void setRalveNoId(long j) {
        copyOnWrite();
        UserRalveNo.setRalveNoId((UserRalveNo) this.instance, j);
    }

    public UserRalveNoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
