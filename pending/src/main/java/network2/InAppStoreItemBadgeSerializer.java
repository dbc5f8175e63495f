/*
 * Lets kotlinx serialization carry an item badge as one primitive int. The encoded form holds only
 * the badge's code field, not its name or ordinal. Decoding reverses this by searching the enum
 * constants, and the single INSTANCE with its descriptor is shared by every caller.
 */
package network2;

/**
 * Serializes {@link ItemBadge} as its int code; unknown codes decode to {@link ItemBadge#Normal}.
 */
public final class InAppStoreItemBadgeSerializer implements xj.KSerializer {

    public static final InAppStoreItemBadgeSerializer INSTANCE = new InAppStoreItemBadgeSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkInAppStoreItemBadge", yj.e_2.f);

    @Override
    public final app.navigation7.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zj.Encoder encoder, Object obj) {
        ItemBadge itemBadge = (ItemBadge) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(itemBadge, "value");
        // Only the numeric code is written, so renaming or reordering constants leaves the wire
        // format unchanged as long as each code stays the same.
        encoder.encodeInt(itemBadge.code);
    }

    @Override
    public final Object deserialize(zj.Decoder decoder) {
        Object obj;
        mb.j0_2.W(decoder, "decoder");
        int code = decoder.decodeInt();
        ItemBadge[] values = ItemBadge.values();
        int length = values.length;
        int i = 0;
        // Linear scan in declaration order: if two constants share a code, the first declared one
        // wins, and obj is left null once i passes the last index.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((ItemBadge) obj).code == code) {
                break;
            }
            i++;
        }
        ItemBadge itemBadge = (ItemBadge) obj;
        return itemBadge != null ? itemBadge : ItemBadge.Normal;
    }
}
