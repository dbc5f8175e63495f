/*
 * Fluent builder for OrderAlarmStatus, which holds a confirm count, an integration user id string
 * and a new-alarm flag; every setter copies the message on write, delegates to its static setter
 * and returns this for chaining.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrderAlarmStatusBuilder extends GeneratedMessageLite.Builder<OrderAlarmStatus, OrderAlarmStatusBuilder> implements MessageLiteOrBuilder {
    
    public final OrderAlarmStatusBuilder setCanOrderConfirmCount(long canOrderConfirmCount) {
        copyOnWrite();
        // Any long is stored as given, negatives included; neither this method nor the static
        // setter checks the range.
        OrderAlarmStatus.setCanOrderConfirmCount((OrderAlarmStatus) this.instance, canOrderConfirmCount);
        return this;
    }

    
    public final OrderAlarmStatusBuilder setHasNewAlarm(boolean hasNewAlarm) {
        copyOnWrite();
        OrderAlarmStatus.setHasNewAlarm((OrderAlarmStatus) this.instance, hasNewAlarm);
        return this;
    }

    
    /**
     * A null integrationUserId throws NullPointerException.
     */
    public final OrderAlarmStatusBuilder setIntegrationUserId(String integrationUserId) {
        copyOnWrite();
        OrderAlarmStatus.setIntegrationUserId((OrderAlarmStatus) this.instance, integrationUserId);
        return this;
    }

    public OrderAlarmStatusBuilder(OrderAlarmStatus lite) {
        super(lite);
    }
}
