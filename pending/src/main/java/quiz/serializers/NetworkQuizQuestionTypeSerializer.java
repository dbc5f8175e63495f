/*
 * Converts NetworkQuizQuestionType to and from a single integer for kotlinx.serialization, with
 * each constant's code field as the wire value. serialize emits just that code, and deserialize
 * reads an int and searches the enum's constants for one carrying it.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkQuizQuestionTypeSerializer implements KSerializer {
    /**
     * A single instance serves every caller, since the class holds no state of its own.
     */
    public static final NetworkQuizQuestionTypeSerializer INSTANCE = new NetworkQuizQuestionTypeSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkQuizQuestionType", yj.e_2.f);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a NetworkQuizQuestionType makes this cast throw ClassCastException.
        NetworkQuizQuestionType networkQuizQuestionType = (NetworkQuizQuestionType) value;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(networkQuizQuestionType, "value");
        encoder.encodeInt(networkQuizQuestionType.code);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        mb.j0_2.W(decoder, "decoder");
        int code = decoder.decodeInt();
        // The search walks the constants in declaration order and returns the first hit, so
        // duplicate codes resolve to whichever constant is declared first.
        NetworkQuizQuestionType[] values = NetworkQuizQuestionType.values();
        int length = values.length;
        int i = 0;
        NetworkQuizQuestionType networkQuizQuestionType;
        while (true) {
            // The variable is cleared on every pass, so when i reaches length the loop breaks with
            // null rather than a stale candidate.
            networkQuizQuestionType = null;
            if (i >= length) {
                break;
            }
            NetworkQuizQuestionType candidate = values[i];
            if (candidate.code == code) {
                networkQuizQuestionType = candidate;
            }
            if (networkQuizQuestionType != null) {
                break;
            }
            i++;
        }
        // Unknown codes fall back to Text.
        return networkQuizQuestionType == null ? NetworkQuizQuestionType.Text : networkQuizQuestionType;
    }
}
