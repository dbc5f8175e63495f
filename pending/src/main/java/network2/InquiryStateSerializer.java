/*
 * Encodes an inquiry state as a single int holding its code field and decodes it by scanning the
 * enum constants for that code. The INSTANCE and descriptor fields are the only state, and both
 * are shared.
 */
package network2;

/**
 * Serializes {@link NetworkInquiryState} as its int code; unknown codes decode to {@link NetworkInquiryState#Waiting}.
 */
public final class InquiryStateSerializer implements xj.KSerializer {

    public static final InquiryStateSerializer INSTANCE = new InquiryStateSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkInquiryState", yj.e_2.f);

    @Override
    public final app.navigation7.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zj.Encoder encoder, Object obj) {
        NetworkInquiryState state = (NetworkInquiryState) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(state, "value");
        // Only the code travels, so the wire value depends on each constant's code rather than its
        // position or name.
        encoder.encodeInt(state.code);
    }

    @Override
    public final Object deserialize(zj.Decoder decoder) {
        Object obj;
        mb.j0_2.W(decoder, "decoder");
        int code = decoder.decodeInt();
        NetworkInquiryState[] values = NetworkInquiryState.values();
        int length = values.length;
        int i = 0;
        // Scans constants in declaration order and stops at the first code match, so a duplicated
        // code always resolves to the earlier constant; no match leaves obj null.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((NetworkInquiryState) obj).code == code) {
                break;
            }
            i++;
        }
        NetworkInquiryState state = (NetworkInquiryState) obj;
        return state != null ? state : NetworkInquiryState.Waiting;
    }
}
