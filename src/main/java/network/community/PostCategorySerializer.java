/*
 * Serializes a PostCategory as the int in its code field. Unlike the JoinType and MemberGrade
 * serializers, it builds its descriptor with kotlinx's PrimitiveSerialDescriptor and checks its
 * arguments with Kotlin's Intrinsics. Decoding maps an unknown code to PostCategory.None instead
 * of failing.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PostCategorySerializer implements KSerializer {
    public static final PostCategorySerializer instance = new PostCategorySerializer();
    /**
     * Primitive INT descriptor named NetworkCommunityPostCategory, so formats see a plain integer.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkCommunityPostCategory", PrimitiveKind.INT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PostCategory value = (PostCategory) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int code = decoder.decodeInt();
        // values() returns a fresh array on every call, so each decode allocates one; the scan
        // keeps the first constant whose code matches.
        PostCategory[] values = PostCategory.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((PostCategory) obj).code == code) {
                break;
            }
            i++;
        }
        PostCategory category = (PostCategory) obj;
        return category == null ? PostCategory.None : category;
    }
}
