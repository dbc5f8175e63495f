/*
 * Serializes LikeToday values as a single int. serialize writes the value's code, and deserialize
 * reads an int and scans LikeToday.values() in order for the first constant carrying that code.
 */
package network.community;

import descriptors.PrimitiveKinds;
import app.navigation7.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import serialhelpers.DataBindingUtils;
import serialization.KSerializer;
import serializers.PrimitiveDescriptor;

public final class NetworkCommunityLikeToday implements KSerializer {
    public static final NetworkCommunityLikeToday INSTANCE = new NetworkCommunityLikeToday();
    public static final PrimitiveDescriptor descriptor = DataBindingUtils.primitiveDescriptor("NetworkCommunityLikeToday", PrimitiveKinds.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LikeToday likeToday = (LikeToday) obj;
        app.obritec.ui2.AddressFormKt.checkParameterNotNull(encoder, "encoder");
        app.obritec.ui2.AddressFormKt.checkParameterNotNull(likeToday, "value");
        encoder.encodeInt(likeToday.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        LikeToday likeToday;
        app.obritec.ui2.AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        LikeToday[] values = LikeToday.values();
        int length = values.length;
        int i = 0;
        // Linear search over every constant; reaching the end without a match sets likeToday to
        // null, which marks the no-match case.
        while (true) {
            if (i < length) {
                likeToday = values[i];
                if (likeToday.code == code) {
                    break;
                }
                i++;
            } else {
                likeToday = null;
                break;
            }
        }
        // A code that no constant carries is not an error: it decodes as LikeToday.False.
        return likeToday == null ? LikeToday.False : likeToday;
    }
}
