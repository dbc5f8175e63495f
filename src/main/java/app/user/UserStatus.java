package app.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class UserStatus extends GeneratedMessageLite<UserStatus, UserStatusBuilder> implements MessageLiteOrBuilder {
    public static final int CANADVIEW_FIELD_NUMBER = 7;
    public static final int CANAPPRATING_FIELD_NUMBER = 2;
    public static final int CANGETATTENDANCEREWARD_FIELD_NUMBER = 4;
    public static final int CANGETMEALREWARD_FIELD_NUMBER = 5;
    public static final int CANLEVELUP_FIELD_NUMBER = 3;
    private static final UserStatus DEFAULT_INSTANCE;
    public static final int HASADPASS_FIELD_NUMBER = 8;
    public static final int HASNEWBADGE_FIELD_NUMBER = 6;
    public static final int HASRAFFLETICKETBADGE_FIELD_NUMBER = 9;
    private static volatile Parser<UserStatus> PARSER;
    public static final int USERTERMS_FIELD_NUMBER = 1;
    private boolean canAdView_;
    private boolean canAppRating_;
    private boolean canGetAttendanceReward_;
    private boolean canGetMealReward_;
    private boolean canLevelUp_;
    private boolean hasAdPass_;
    private boolean hasNewBadge_;
    private boolean hasRaffleTicketBadge_;
    private Internal.ProtobufList<TermsAgreement> userTerms_ = emptyProtobufList();

    static {
        UserStatus userStatus = new UserStatus();
        DEFAULT_INSTANCE = userStatus;
        GeneratedMessageLite.registerDefaultInstance(UserStatus.class, userStatus);
    }

    public static void addAllUserTerms(UserStatus userStatus, ArrayList arrayList) {
        Internal.ProtobufList<TermsAgreement> protobufList = userStatus.userTerms_;
        if (!protobufList.isModifiable()) {
            userStatus.userTerms_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, userStatus.userTerms_);
    }

    public static void clearUserTerms(UserStatus userStatus) {
        userStatus.getClass();
        userStatus.userTerms_ = emptyProtobufList();
    }

    public static void setCanAdView(UserStatus userStatus, boolean canAdView) {
        userStatus.canAdView_ = canAdView;
    }

    public static void setCanAppRating(UserStatus userStatus, boolean canAppRating) {
        userStatus.canAppRating_ = canAppRating;
    }

    public static void setCanGetAttendanceReward(UserStatus userStatus, boolean canGetAttendanceReward) {
        userStatus.canGetAttendanceReward_ = canGetAttendanceReward;
    }

    public static void setCanGetMealReward(UserStatus userStatus, boolean canGetMealReward) {
        userStatus.canGetMealReward_ = canGetMealReward;
    }

    public static void setCanLevelUp(UserStatus userStatus, boolean canLevelUp) {
        userStatus.canLevelUp_ = canLevelUp;
    }

    public static void setHasAdPass(UserStatus userStatus, boolean hasAdPass) {
        userStatus.hasAdPass_ = hasAdPass;
    }

    public static void setHasNewBadge(UserStatus userStatus, boolean hasNewBadge) {
        userStatus.hasNewBadge_ = hasNewBadge;
    }

    public static void setHasRaffleTicketBadge(UserStatus userStatus, boolean hasRaffleTicketBadge) {
        userStatus.hasRaffleTicketBadge_ = hasRaffleTicketBadge;
    }

    public static UserStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserStatus getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserStatus parseFrom(FileInputStream fileInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserStatus();
            case NEW_BUILDER:
                return new UserStatusBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u001b\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007", new Object[]{"userTerms_", TermsAgreement.class, "canAppRating_", "canLevelUp_", "canGetAttendanceReward_", "canGetMealReward_", "hasNewBadge_", "canAdView_", "hasAdPass_", "hasRaffleTicketBadge_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (UserStatus.class) {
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

    public final boolean getCanAdView() {
        return this.canAdView_;
    }

    public final boolean getCanAppRating() {
        return this.canAppRating_;
    }

    public final boolean getCanGetAttendanceReward() {
        return this.canGetAttendanceReward_;
    }

    public final boolean getCanGetMealReward() {
        return this.canGetMealReward_;
    }

    public final boolean getCanLevelUp() {
        return this.canLevelUp_;
    }

    public final boolean getHasAdPass() {
        return this.hasAdPass_;
    }

    public final boolean getHasNewBadge() {
        return this.hasNewBadge_;
    }

    public final boolean getHasRaffleTicketBadge() {
        return this.hasRaffleTicketBadge_;
    }

    public final List getUserTermsList() {
        return this.userTerms_;
    }
}
