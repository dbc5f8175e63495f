package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for OrderAlarmStatus. Every setter runs copyOnWrite before writing, so the shared
 * default instance it starts from is never changed.
 */
public final class OrderAlarmStatusBuilder extends GeneratedMessageLite.Builder<OrderAlarmStatus, OrderAlarmStatusBuilder> implements MessageLiteOrBuilder {
    
    public final OrderAlarmStatusBuilder setCanOrderConfirmCount(long j) {
        copyOnWrite();
        OrderAlarmStatus.setCanOrderConfirmCount((OrderAlarmStatus) this.instance, j);
        return this;
    }

    
    public final OrderAlarmStatusBuilder setHasNewAlarm(boolean z) {
        copyOnWrite();
        OrderAlarmStatus.setHasNewAlarm((OrderAlarmStatus) this.instance, z);
        return this;
    }

    
    /**
     * A null str throws NullPointerException.
     */
    public final OrderAlarmStatusBuilder setIntegrationUserId(String str) {
        copyOnWrite();
        OrderAlarmStatus.setIntegrationUserId((OrderAlarmStatus) this.instance, str);
        return this;
    }

    public OrderAlarmStatusBuilder(OrderAlarmStatus lite) {
        super(lite);
    }
}
