/*
 * Maps an optional DateTime to a nullable string for kotlinx.serialization. Writing uses toString;
 * reading parses the text and turns empty or unparsable strings into null instead of failing.
 * INSTANCE and the STRING-kind descriptor are shared statics.
 */
package serialization;

import app.ui4.DialogComponents;
import community.CommunityScreenHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import descriptors.EnumSerialDescriptor;

import marker.MarkerKindB;

import lang.ResultFailure;

import datetime.DateTime;
import datetime.InvitationStatus2;

public final class NullableInstantSerializer implements KSerializer {
    public static final NullableInstantSerializer INSTANCE = new NullableInstantSerializer();
    /**
     * Registered under the name NullableInstant; getDescriptor returns this same object on every
     * call.
     */
    public static final EnumSerialDescriptor descriptor = CommunityScreenHelpers.registerSerialDescriptor("NullableInstant", MarkerKindB.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null written by serialize reads back as null
        if (!decoder.decodeNotNullMark()) {
            return decoder.decodeNull();
        }
        String text = decoder.decodeString();
        // An empty string stands for a missing instant
        if (text.length() <= 0) {
            text = null;
        }
        if (text != null) {
            Object obj;
            // A thrown error is converted by DialogComponents.toFailure instead of propagating
            // from here. Any non-failure result is then cast to DateTime.
            try {
                obj = InvitationStatus2.parse(DateTime.Companion, text);
            } catch (Throwable th) {
                obj = DialogComponents.toFailure(th);
            }
            // A value that fails to parse decodes to null
            if (!(obj instanceof ResultFailure)) {
                return (DateTime) obj;
            }
            return null;
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DateTime instant = (DateTime) obj;
        // A non-null instant is written with toString. Reading it back depends on
        // InvitationStatus2.parse accepting that form; if it does not, the value decodes to null.
        if (instant == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(instant.toString());
        }
    }
}
