/*
 * Immutable list entry for one inquiry: id, Instant date, title, MyInquiryState, image string and
 * cursor string, all required non-null. copy builds a new entry from an existing one, taking id,
 * title and state either from its arguments or from the source according to mask, and taking date,
 * imageUrl and cursor only from the source. equals, hashCode and toString cover all six fields.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class GoodsMyInquiry {
    public final String id;
    public final Instant date;
    public final String title;
    public final MyInquiryState myInquiryState;
    public final String imageUrl;
    public final String cursor;

    public GoodsMyInquiry(String id, Instant date, String title, MyInquiryState myInquiryState, String imageUrl, String cursor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(myInquiryState, "myInquiryState");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.id = id;
        this.date = date;
        this.title = title;
        this.myInquiryState = myInquiryState;
        this.imageUrl = imageUrl;
        this.cursor = cursor;
    }

    // Each bit of mask keeps the source's value for the matching field.
    public static GoodsMyInquiry copy(GoodsMyInquiry source, String id, String title, MyInquiryState myInquiryState, int mask) {
        // Bit 1 keeps the source id, bit 4 the title, bit 8 the state; a clear bit takes the
        // argument instead. Example: mask 59 (1 + 2 + 8 + 16 + 32) keeps everything from the
        // source except the title, which comes from the title argument.
        String newId = (mask & 1) != 0 ? source.id : id;
        // date, imageUrl and cursor have no argument: with bit 2, 16 or 32 clear the value is null
        // and the matching check below throws, so callers must set all three bits.
        Instant newDate = (mask & 2) != 0 ? source.date : null;
        String newTitle = (mask & 4) != 0 ? source.title : title;
        MyInquiryState newState = (mask & 8) != 0 ? source.myInquiryState : myInquiryState;
        String newImageUrl = (mask & 16) != 0 ? source.imageUrl : null;
        String newCursor = (mask & 32) != 0 ? source.cursor : null;
        // Checks run after all six values are chosen, so a null argument for a field whose mask
        // bit is set is ignored rather than rejected.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newDate, "date");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newState, "myInquiryState");
        Intrinsics.checkNotNullParameter(newImageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(newCursor, "cursor");
        return new GoodsMyInquiry(newId, newDate, newTitle, newState, newImageUrl, newCursor);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyInquiry)) {
            return false;
        }
        GoodsMyInquiry goodsMyInquiry = (GoodsMyInquiry) other;
        if (!Intrinsics.areEqual(this.id, goodsMyInquiry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, goodsMyInquiry.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, goodsMyInquiry.title)) {
            return false;
        }
        // State is compared by reference, not with equals.
        if (this.myInquiryState != goodsMyInquiry.myInquiryState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, goodsMyInquiry.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, goodsMyInquiry.cursor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the six fields in declaration order; date, title and imageUrl are added as hash *
        // 31 + fieldHash after the previous step already multiplied, so those joins multiply
        // twice. Only fields that equals compares are mixed, so equal entries always hash alike.
        int hash = this.id.hashCode() * 31;
        hash = (hash * 31 + java.util.Objects.hashCode(this.date));
        hash = (hash * 31 + java.util.Objects.hashCode(this.title));
        hash = (this.myInquiryState.hashCode() + hash) * 31;
        hash = (hash * 31 + java.util.Objects.hashCode(this.imageUrl));
        // cursor is added last, with no multiply after it.
        return this.cursor.hashCode() + hash;
    }

    public String toString() {
        return new StringBuilder("GoodsMyInquiry(id=").append(this.id).append(", date=").append(this.date)
                .append(", title=").append(this.title).append(", myInquiryState=").append(this.myInquiryState)
                .append(", imageUrl=").append(this.imageUrl).append(", cursor=").append(this.cursor).append(")").toString();
    }
}
