package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for OrderAlarmStatus. Every setter runs copyOnWrite before writing, so the shared
 * default instance it starts from is never changed.
 */
public final class OrderAlarmStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    
    public final void setCanOrderConfirmCount(long j) {
        copyOnWrite();
        OrderAlarmStatus.setCanOrderConfirmCount((OrderAlarmStatus) this.instance, j);
    }

    
    public final void setHasNewAlarm(boolean z) {
        copyOnWrite();
        OrderAlarmStatus.setHasNewAlarm((OrderAlarmStatus) this.instance, z);
    }

    
    /**
     * A null str throws NullPointerException.
     */
    public final void setIntegrationUserId(String str) {
        copyOnWrite();
        OrderAlarmStatus.setIntegrationUserId((OrderAlarmStatus) this.instance, str);
    }

    public OrderAlarmStatusBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
