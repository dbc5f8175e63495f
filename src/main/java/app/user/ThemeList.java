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

public final class ThemeList extends GeneratedMessageLite<ThemeList, ThemeListBuilder> implements MessageLiteOrBuilder {
    private static final ThemeList DEFAULT_INSTANCE;
    private static volatile Parser<ThemeList> PARSER;
    public static final int THEMES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Theme> themes_ = emptyProtobufList();

    static {
        ThemeList themeList = new ThemeList();
        DEFAULT_INSTANCE = themeList;
        GeneratedMessageLite.registerDefaultInstance(ThemeList.class, themeList);
    }

    public static void addAllThemes(ThemeList themeList, ArrayList arrayList) {
        Internal.ProtobufList<Theme> protobufList = themeList.themes_;
        if (!protobufList.isModifiable()) {
            themeList.themes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, themeList.themes_);
    }

    public static void clearThemes(ThemeList themeList) {
        themeList.getClass();
        themeList.themes_ = emptyProtobufList();
    }

    public static ThemeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeList parseFrom(FileInputStream fileInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ThemeList();
            case NEW_BUILDER:
                return new ThemeListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"themes_", Theme.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThemeList> parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeList.class) {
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

    public final int getThemesCount() {
        return this.themes_.size();
    }

    public final List getThemesList() {
        return this.themes_;
    }
}
