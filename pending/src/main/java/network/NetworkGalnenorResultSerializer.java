package network;

import kotlin.jvm.internal.Intrinsics;

import nu.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes NetworkGalnenorResult as its int code, so renaming a constant keeps the wire format but
 * changing a code does not.
 */
public final class NetworkGalnenorResultSerializer implements KSerializer {
    public static final NetworkGalnenorResultSerializer instance = new NetworkGalnenorResultSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkGalnenorResult", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NetworkGalnenorResult networkGalnenorResult;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        NetworkGalnenorResult[] values = NetworkGalnenorResult.values();
        int length = values.length;
        // The first constant in declaration order with a matching code wins.
        int i = 0;
        while (true) {
            if (i < length) {
                networkGalnenorResult = values[i];
                if (networkGalnenorResult.code == decodeInt) {
                    break;
                }
                i++;
            } else {
                networkGalnenorResult = null;
                break;
            }
        }
        // Codes the enum does not know map to Undefined instead of throwing, so unexpected values
        // still decode.
        if (networkGalnenorResult == null) {
            return NetworkGalnenorResult.Undefined;
        }
        return networkGalnenorResult;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkGalnenorResult networkGalnenorResult = (NetworkGalnenorResult) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(networkGalnenorResult, "value");
        encoder.encodeInt(networkGalnenorResult.code);
    }
}
