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

public final class AdConfigList extends GeneratedMessageLite<AdConfigList, AdConfigListBuilder> implements MessageLiteOrBuilder {
    public static final int ADSETTINGS_FIELD_NUMBER = 1;
    private static volatile Parser<AdConfigList> PARSER;
    private static final AdConfigList DEFAULT_INSTANCE = new AdConfigList();
    private Internal.ProtobufList<AdConfig> adSettings_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(AdConfigList.class, DEFAULT_INSTANCE);
    }

    public static void addAllAdSettings(AdConfigList adConfigList, ArrayList values) {
        Internal.ProtobufList<AdConfig> adSettings = adConfigList.adSettings_;
        if (!adSettings.isModifiable()) {
            adConfigList.adSettings_ = GeneratedMessageLite.mutableCopy(adSettings);
        }
        AbstractMessageLite.addAll(values, adConfigList.adSettings_);
    }

    public static void clearAdSettings(AdConfigList adConfigList) {
        adConfigList.getClass();
        adConfigList.adSettings_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static AdConfigList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfigList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfigList parseFrom(FileInputStream fileInputStream) throws InvalidProtocolBufferException {
        return (AdConfigList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    public final List getAdSettingsList() {
        return adSettings_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdConfigList();
            case NEW_BUILDER:
                return new AdConfigListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"adSettings_", AdConfig.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfigList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
