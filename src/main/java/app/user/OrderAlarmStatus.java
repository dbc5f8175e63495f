package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;

public final class OrderAlarmStatus extends GeneratedMessageLite<OrderAlarmStatus, OrderAlarmStatusBuilder> implements MessageLiteOrBuilder {
    public static final int CANORDERCONFIRMCOUNT_FIELD_NUMBER = 1;
    public static final int HASNEWALARM_FIELD_NUMBER = 3;
    public static final int INTEGRATIONUSERID_FIELD_NUMBER = 2;
    private static final OrderAlarmStatus DEFAULT_INSTANCE;
    private static volatile Parser<OrderAlarmStatus> PARSER;
    private long canOrderConfirmCount_;
    private boolean hasNewAlarm_;
    private String integrationUserId_ = "";

    public static void setCanOrderConfirmCount(OrderAlarmStatus orderAlarmStatus, long canOrderConfirmCount) {
        orderAlarmStatus.canOrderConfirmCount_ = canOrderConfirmCount;
    }

    public static void setHasNewAlarm(OrderAlarmStatus orderAlarmStatus, boolean hasNewAlarm) {
        orderAlarmStatus.hasNewAlarm_ = hasNewAlarm;
    }

    public static void setIntegrationUserId(OrderAlarmStatus orderAlarmStatus, String integrationUserId) {
        orderAlarmStatus.getClass();
        integrationUserId.getClass();
        orderAlarmStatus.integrationUserId_ = integrationUserId;
    }

    public static OrderAlarmStatus sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderAlarmStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderAlarmStatus parseFrom(FileInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderAlarmStatus();
            case NEW_BUILDER:
                return new OrderAlarmStatusBuilder(sharedDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002Ȉ\u0003\u0007", new Object[]{"canOrderConfirmCount_", "integrationUserId_", "hasNewAlarm_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderAlarmStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderAlarmStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final long getCanOrderConfirmCount() {
        return this.canOrderConfirmCount_;
    }

    public final boolean getHasNewAlarm() {
        return this.hasNewAlarm_;
    }

    public final String getIntegrationUserId() {
        return this.integrationUserId_;
    }

    static {
        OrderAlarmStatus orderAlarmStatus = new OrderAlarmStatus();
        DEFAULT_INSTANCE = orderAlarmStatus;
        GeneratedMessageLite.registerDefaultInstance(OrderAlarmStatus.class, orderAlarmStatus);
    }
}
