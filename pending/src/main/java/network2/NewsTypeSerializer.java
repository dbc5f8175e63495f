package network2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes {@link NetworkNewsType} as its int code; unknown codes decode to {@link NetworkNewsType#Normal}.
 */
public final class NewsTypeSerializer implements xj.KSerializer {

    /**
     * Stateless singleton, so one instance serves every call.
     */
    public static final NewsTypeSerializer INSTANCE = new NewsTypeSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkNewsType", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final app.navigation7.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zj.Encoder encoder, Object obj) {
        NetworkNewsType newsType = (NetworkNewsType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(newsType, "value");
        // Only the int code goes on the wire, so each code must stay unique and stable.
        encoder.encodeInt(newsType.code);
    }

    @Override
    public final Object deserialize(zj.Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int code = decoder.decodeInt();
        NetworkNewsType[] values = NetworkNewsType.values();
        int length = values.length;
        int i = 0;
        // Linear scan. If two constants share a code, the first in declaration order wins.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((NetworkNewsType) obj).code == code) {
                break;
            }
            i++;
        }
        NetworkNewsType newsType = (NetworkNewsType) obj;
        // An unknown code, such as one newer than this client knows, yields Normal instead of
        // failing.
        return newsType != null ? newsType : NetworkNewsType.Normal;
    }
}
