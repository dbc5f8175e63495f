/*
 * DataStore serializer that reads, writes and supplies the default for one of seven protobuf lite
 * message types, chosen once by the kind passed to the constructor. The constructor caches that
 * type's default instance. readFrom parses the stream into the type, getDefaultValue returns the
 * cached instance, and writeTo encodes a message of the type. Parse failures become
 * CorruptionException, and write IOExceptions pass through unchanged via sneaky.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.FileInputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import com.google.protobuf.MessageLite;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.IOException;
import kotlin.coroutines.Continuation;

/**
 * Serializer for one of the stored proto messages; {@link #kind} picks which one.
 */
public final class ProtoSerializer implements Serializer<Object> {

    /**
     * The three switches agree on this mapping for kind: 0 EventPassInfo, 1 UserProfile, 2
     * ThemeList, 3 CompanyInfo, 4 AppCurrencies, 5 UserCurrencies and 6 AppTermsList.
     */
    public final int kind;

    /**
     * Default message for kind, set once by the constructor and returned by getDefaultValue on
     * every call.
     */
    public final MessageLite defaultInstance;

    /**
     * Kinds 1 to 6 take their own type's default; kind 0 falls to the default branch, which is
     * EventPassInfo.
     */
    public ProtoSerializer(int kind) {
        this.kind = kind;
        // Each case returns right after setting defaultInstance, since a final field must be
        // assigned exactly once on every path.
        switch (kind) {
            case 1:
                UserProfile defaultInstance = UserProfile.getDefaultInstance();
                // checkNotNullExpressionValue throws if getDefaultInstance returned null, naming
                // the call in the message.
                Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstance;
                return;
            case 2:
                ThemeList defaultInstanceForType = ThemeList.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultInstanceForType, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstanceForType;
                return;
            case 3:
                CompanyInfo defaultInstance2 = CompanyInfo.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultInstance2, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstance2;
                return;
            case 4:
                AppCurrencies defaultInstanceCopy = AppCurrencies.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultInstanceCopy, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstanceCopy;
                return;
            case 5:
                UserCurrencies defaultInstanceCopy2 = UserCurrencies.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultInstanceCopy2, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstanceCopy2;
                return;
            case 6:
                AppTermsList defaultInstance3 = AppTermsList.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultInstance3, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstance3;
                return;
            default:
                EventPassInfo defaultInstanceForType2 = EventPassInfo.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultInstanceForType2, "getDefaultInstance(...)");
                this.defaultInstance = defaultInstanceForType2;
                return;
        }
    }

    @Override
    public Object readFrom(InputStream input, Continuation continuation) {
        // The stream must be a FileInputStream, or this cast throws ClassCastException before any
        // case runs.
        FileInputStream stream = (FileInputStream) input;
        // Kinds 0 to 5 each parse their own type; any other kind, including 6, falls to the
        // AppTermsList branch.
        switch (this.kind) {
            case 0:
                // An InvalidProtocolBufferException from malformed or truncated input is rethrown
                // as CorruptionException with the message "Cannot read proto." and the original as cause. Every
                // case does the same.
                try {
                    // parseFrom reads to the end of the stream. An empty stream yields the default
                    // EventPassInfo rather than an error, because an empty protobuf encoding is a
                    // valid message with every field unset.
                    EventPassInfo parseFrom = EventPassInfo.parseFrom(stream);
                    return parseFrom;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
            case 1:
                try {
                    UserProfile parseFrom2 = UserProfile.parseFrom(stream);
                    return parseFrom2;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
            case 2:
                try {
                    ThemeList parseFrom3 = ThemeList.parseFrom((FileInputStream) stream);
                    return parseFrom3;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
            case 3:
                try {
                    CompanyInfo parseFrom4 = CompanyInfo.parseFrom(stream);
                    return parseFrom4;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
            case 4:
                try {
                    AppCurrencies parseFrom5 = AppCurrencies.parseFrom(stream);
                    return parseFrom5;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
            case 5:
                try {
                    UserCurrencies parseFrom6 = UserCurrencies.parseFrom(stream);
                    return parseFrom6;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
            // Kind 6 lands here and parses AppTermsList.
            default:
                try {
                    AppTermsList parseFrom7 = AppTermsList.parseFrom(stream);
                    return parseFrom7;
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>sneaky(new CorruptionException("Cannot read proto.", e));
                }
        }
    }

    @Override
    public Object getDefaultValue() {
        // Each case only casts the cached default to the kind's type, and no new message is made.
        // DataStore uses this value when there is no stored data yet.
        int kind = this.kind;
        Object defaultInstance = this.defaultInstance;
        switch (kind) {
            case 0:
                // Kind 0 has no constructor case, but the constructor's default branch stores
                // EventPassInfo, so this cast matches.
                return (EventPassInfo) defaultInstance;
            case 1:
                return (UserProfile) defaultInstance;
            case 2:
                return (ThemeList) defaultInstance;
            case 3:
                return (CompanyInfo) defaultInstance;
            case 4:
                return (AppCurrencies) defaultInstance;
            case 5:
                return (UserCurrencies) defaultInstance;
            default:
                // Kind 6 reaches here and gets the AppTermsList stored by the constructor's case
                // 6.
                return (AppTermsList) defaultInstance;
        }
    }

    /**
     * Writes obj to output through the message's own writeTo. obj must be of the kind's type, or the
     * cast throws ClassCastException. The method always returns Unit.INSTANCE.
     */
    @Override
    public Unit writeTo(Object obj, OutputStream output, Continuation continuation) {
        // The cast in each case runs before write, so a mismatched message throws before any byte
        // reaches output.
        switch (this.kind) {
            case 0:
                write((EventPassInfo) obj, output);
                return Unit.INSTANCE;
            case 1:
                write((UserProfile) obj, output);
                return Unit.INSTANCE;
            case 2:
                write((ThemeList) obj, output);
                return Unit.INSTANCE;
            case 3:
                write((CompanyInfo) obj, output);
                return Unit.INSTANCE;
            case 4:
                write((AppCurrencies) obj, output);
                return Unit.INSTANCE;
            case 5:
                write((UserCurrencies) obj, output);
                return Unit.INSTANCE;
            default:
                write((AppTermsList) obj, output);
                return Unit.INSTANCE;
        }
    }

    /** DataStore's Kotlin interface declares no checked exceptions; they pass through unchanged. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable error) throws E {
        // Because E is erased, this cast checks nothing at runtime and the checked exception
        // object is thrown as is. Call sites set E to RuntimeException, so they need no throws
        // clause, and they write throw in front so the compiler sees the branch end.
        throw (E) error;
    }

    /**
     * Shared by every writeTo case. MessageLite.writeTo writes the serialized bytes with no length
     * prefix, so parseFrom in readFrom can read the whole stream back.
     */
    private static void write(MessageLite message, OutputStream output) {
        try {
            // writeTo encodes the message straight to output; an IOException here reaches the
            // caller unchanged through sneaky, not wrapped in a CorruptionException.
            message.writeTo(output);
        } catch (IOException e) {
            throw ProtoSerializer.<RuntimeException>sneaky(e);
        }
    }
}
