package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class AppTermsList extends GeneratedMessageLite<AppTermsList, ItemListBuilder> {
    public static final int APPTERMSLIST_FIELD_NUMBER = 1;
    private static final AppTermsList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList appTermsList_ = GeneratedMessageLite.emptyProtobufList();


    static {
        AppTermsList appTermsList = new AppTermsList();
        DEFAULT_INSTANCE = appTermsList;
        GeneratedMessageLite.registerDefaultInstance(AppTermsList.class, appTermsList);
    }

    public static void addAllAppTerms(AppTermsList $this, ArrayList $appTerm) {
        Internal.ProtobufList appTermsList$iv = $this.appTermsList_;
        if (!appTermsList$iv.isModifiable()) {
            $this.appTermsList_ = GeneratedMessageLite.mutableCopy(appTermsList$iv);
        }
        AbstractMessageLite.addAll($appTerm, $this.appTermsList_);
    }

    public static void clearAppTerms(AppTermsList $this) {
        $this.getClass();
        $this.appTermsList_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static AppTermsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppTermsList defaultInstance() {
        return getDefaultInstance();
    }

    public final List getAppTermsList() {
        return appTermsList_;
    }

    public static AppTermsList parseFrom(FileInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AppTermsList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] newMessageInfo = new Object[]{"appTermsList_", ThemeLinkProto.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", newMessageInfo);
        } else if (ordinal == 3) {
            return new AppTermsList();
        } else {
            if (ordinal == 4) {
                return new ItemListBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (AppTermsList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
