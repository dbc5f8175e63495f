/*
 * Converts NetworkQuizChoiceType to and from a bare integer for kotlinx.serialization, using each
 * constant's code field as the wire value. serialize writes only that code, and deserialize reads
 * one int and scans the enum's constants for a matching code.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkQuizChoiceTypeSerializer implements KSerializer {
    /**
     * One shared instance is enough because the class keeps no state of its own.
     */
    public static final NetworkQuizChoiceTypeSerializer INSTANCE = new NetworkQuizChoiceTypeSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkQuizChoiceType", yj.e_2.f);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when the value is not a NetworkQuizChoiceType.
        NetworkQuizChoiceType networkQuizChoiceType = (NetworkQuizChoiceType) value;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(networkQuizChoiceType, "value");
        encoder.encodeInt(networkQuizChoiceType.code);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        mb.j0_2.W(decoder, "decoder");
        int code = decoder.decodeInt();
        // Constants are scanned in declaration order and the scan stops at the first match, so
        // when two constants share a code the earlier one is returned.
        NetworkQuizChoiceType[] values = NetworkQuizChoiceType.values();
        int length = values.length;
        int i = 0;
        NetworkQuizChoiceType networkQuizChoiceType;
        while (true) {
            // Resetting at the top of each pass means that running past the last index exits with
            // null.
            networkQuizChoiceType = null;
            if (i >= length) {
                break;
            }
            NetworkQuizChoiceType candidate = values[i];
            if (candidate.code == code) {
                networkQuizChoiceType = candidate;
            }
            if (networkQuizChoiceType != null) {
                break;
            }
            i++;
        }
        // Unknown codes fall back to MultipleChoice.
        return networkQuizChoiceType == null ? NetworkQuizChoiceType.MultipleChoice : networkQuizChoiceType;
    }
}
