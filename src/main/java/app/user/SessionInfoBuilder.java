package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCloseDateTime(String closedatetime) {
        // copyOnWrite must come first so that an already built SessionInfo is left unchanged.
        copyOnWrite();
        SessionInfo.setCloseDateTime((SessionInfo) this.instance, closedatetime);
    }

    public final void setHasNew(boolean hasnew) {
        copyOnWrite();
        SessionInfo.setHasNew((SessionInfo) this.instance, hasnew);
    }

    /**
     * A null id throws NullPointerException inside SessionInfo.setId.
     */
    public final void setId(String id) {
        copyOnWrite();
        SessionInfo.setId((SessionInfo) this.instance, id);
    }

    public final void setIsEnd(boolean isend) {
        copyOnWrite();
        SessionInfo.setIsEnd((SessionInfo) this.instance, isend);
    }

    /**
     * Only the message is null-checked here; opendatetime is stored as given.
     */
    public final void setOpenDateTime(String opendatetime) {
        copyOnWrite();
        SessionInfo.setOpenDateTime((SessionInfo) this.instance, opendatetime);
    }

    public SessionInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
