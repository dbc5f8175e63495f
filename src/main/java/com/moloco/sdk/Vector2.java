package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Vector2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Vector2 DEFAULT_INSTANCE = new Vector2();
    private static volatile Parser<Vector2> PARSER;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private float x_;
    private float y_;

    public static Vector2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setX(Vector2 vector2, float value) {
        vector2.x_ = value;
    }

    public static Vector2Builder newBuilder() {
        return (Vector2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setY(Vector2 vector2, float value) {
        vector2.y_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Vector2();
            case NEW_BUILDER:
                return new Vector2Builder(getDefault());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u0001", new Object[]{"x_", "y_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Vector2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Vector2.class, DEFAULT_INSTANCE);
    }
}
