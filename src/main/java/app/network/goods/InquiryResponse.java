/*
 * Immutable serializable inquiry response holding content, creation time, numeric id and title,
 * compared by value. Text fields default to empty and id to 0, but a missing createTime is filled
 * with the current system-clock Instant at construction. equals includes createTime, so defaulted
 * objects built at different instants differ. hashCode folds the four fields with multiplier 31 in
 * declaration order.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class InquiryResponse {
    public static final InquiryResponseCompanion Companion = new InquiryResponseCompanion();
    public final String content;
    public final Instant createTime;
    public final long id;
    public final String title;

    /**
     * createTime is not a constant: each construction builds a new Instant, unlike the fixed
     * defaults of the other fields.
     */
    public InquiryResponse() {
        // The Instant companion is touched before the clock is read.
        Instant.Companion.getClass();
        // Reads the current time from the system clock, so the value depends on when construction
        // happens.
        Instant dateTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        this.content = "";
        this.createTime = dateTime;
        this.id = 0;
        this.title = "";
    }

    // Deserialization constructor: each bit of i marks a field that was present
    public InquiryResponse(int i, String content, Instant dateTime, long id, String title) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkGoodsMyInquiryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow declaration order: 1 is content, 2 is createTime, 4 is id and 8 is title.
        if ((i & 1) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        // Bit 2 marks createTime. Without it, the time of decoding is stored, so decoding the same
        // payload twice usually gives objects that equals treats as different.
        if ((i & 2) == 0) {
            Instant.Companion.getClass();
            this.createTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        } else {
            this.createTime = dateTime;
        }
        if ((i & 4) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((i & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryResponse)) {
            return false;
        }
        InquiryResponse inquiryResponse = (InquiryResponse) obj;
        if (!java.util.Objects.equals(this.content, inquiryResponse.content)) {
            return false;
        }
        if (!java.util.Objects.equals(this.createTime, inquiryResponse.createTime)) {
            return false;
        }
        if (this.id != inquiryResponse.id) {
            return false;
        }
        return java.util.Objects.equals(this.title, inquiryResponse.title);
    }

    @Override
    public final int hashCode() {
        // Computes (content * 31 + createTime) * 31 as the partial hash, then adds the folded id
        // and title.
        int m = ((this.createTime).hashCode() + this.content.hashCode() * 31) * 31;
        long id = this.id;
        // The long id is folded by xoring its upper 32 bits into its lower bits before being
        // truncated to int. For example, id = 1L << 32 folds to 1.
        return this.title.hashCode() + ((((int) (id ^ (id >>> 32))) + m) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NetworkGoodsMyInquiryResponse(content=");
        m.append(this.content);
        m.append(", createTime=");
        m.append(this.createTime);
        m.append(", id=");
        m.append(this.id);
        m.append(", title=");
        return m.append(this.title).append(")").toString();
    }
}
