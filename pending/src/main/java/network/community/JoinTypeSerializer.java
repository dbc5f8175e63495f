/*
 * Encodes a JoinType as the single int in its code field, and decodes that int by scanning
 * JoinType.values() in declaration order for the first constant with an equal code. A code that
 * matches no constant yields JoinType.Private rather than an error, so input with an unfamiliar
 * value still decodes. The instance and the descriptor are static and shared by every call.
 */
package network.community;

import app.obritec.ui2.AddressFormKt;
import app.serialization.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JoinTypeSerializer implements KSerializer {
    public static final JoinTypeSerializer instance = new JoinTypeSerializer();
    /**
     * Descriptor registered under the serial name NetworkCommunityJoinType; getDescriptor hands
     * back this same object each time.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.createDescriptor("NetworkCommunityJoinType", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JoinType value = (JoinType) obj;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(value, "value");
        encoder.encodeInt(value.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        JoinType[] values = JoinType.values();
        int length = values.length;
        int i = 0;
        // If two constants share a code, the earlier one wins; when the loop runs past the end,
        // obj is null and the fallback below applies.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((JoinType) obj).code == code) {
                break;
            }
            i++;
        }
        JoinType type = (JoinType) obj;
        return type == null ? JoinType.Private : type;
    }
}
