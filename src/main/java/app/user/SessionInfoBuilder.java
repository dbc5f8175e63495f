/*
 * Builder for SessionInfo messages with five fields: id, open and close date-time strings, and the
 * isEnd and hasNew flags. Each setter calls copyOnWrite before it writes, so already built
 * messages stay untouched. It then passes the value to SessionInfo's static setter and returns
 * this so calls can be chained.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionInfoBuilder extends GeneratedMessageLite.Builder<SessionInfo, SessionInfoBuilder> implements MessageLiteOrBuilder {
    public final SessionInfoBuilder setCloseDateTime(String closedatetime) {
        copyOnWrite();
        SessionInfo.setCloseDateTime((SessionInfo) this.instance, closedatetime);
        return this;
    }

    public final SessionInfoBuilder setHasNew(boolean hasnew) {
        copyOnWrite();
        SessionInfo.setHasNew((SessionInfo) this.instance, hasnew);
        return this;
    }

    public final SessionInfoBuilder setId(String id) {
        copyOnWrite();
        // SessionInfo.setId calls getClass on id, so a null id throws NullPointerException and
        // leaves the field unchanged.
        SessionInfo.setId((SessionInfo) this.instance, id);
        return this;
    }

    public final SessionInfoBuilder setIsEnd(boolean isend) {
        copyOnWrite();
        // The boolean setters store the value as given, with no checks.
        SessionInfo.setIsEnd((SessionInfo) this.instance, isend);
        return this;
    }

    public final SessionInfoBuilder setOpenDateTime(String opendatetime) {
        copyOnWrite();
        SessionInfo.setOpenDateTime((SessionInfo) this.instance, opendatetime);
        return this;
    }

    public SessionInfoBuilder(SessionInfo defaultInstance) {
        super(defaultInstance);
    }
}
