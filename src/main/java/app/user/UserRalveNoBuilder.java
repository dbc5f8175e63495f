/*
 * Fluent builder for UserRalveNo's two long fields, amount and ralveNoId; each setter copies on
 * write, stores the value through the message's static setter and returns this.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserRalveNoBuilder extends GeneratedMessageLite.Builder<UserRalveNo, UserRalveNoBuilder> implements MessageLiteOrBuilder {
    
    public final UserRalveNoBuilder setAmount(long amount) {
        copyOnWrite();
        UserRalveNo.setAmount((UserRalveNo) this.instance, amount);
        return this;
    }

    
    public final UserRalveNoBuilder setRalveNoId(long ralveNoId) {
        copyOnWrite();
        UserRalveNo.setRalveNoId((UserRalveNo) this.instance, ralveNoId);
        return this;
    }

    public UserRalveNoBuilder(UserRalveNo lite) {
        super(lite);
    }
}
