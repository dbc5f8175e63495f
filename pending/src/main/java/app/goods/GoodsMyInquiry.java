package app.goods;

import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;
import strings.ToStringHelper;

/**
 * Immutable value, one per inquiry row. All six fields take part in equals and hashCode.
 */
public final class GoodsMyInquiry {
    public final String id;
    public final DateTime date;
    public final String title;
    public final MyInquiryState myInquiryState;
    public final String imageUrl;
    public final String cursor;

    public GoodsMyInquiry(String id, DateTime date, String title, MyInquiryState myInquiryState, String imageUrl, String cursor) {
        AddressFormKt.checkParameterIsNotNull(id, "id");
        AddressFormKt.checkParameterIsNotNull(date, "date");
        AddressFormKt.checkParameterIsNotNull(title, "title");
        AddressFormKt.checkParameterIsNotNull(myInquiryState, "myInquiryState");
        AddressFormKt.checkParameterIsNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterIsNotNull(cursor, "cursor");
        this.id = id;
        this.date = date;
        this.title = title;
        this.myInquiryState = myInquiryState;
        this.imageUrl = imageUrl;
        this.cursor = cursor;
    }

    // Each bit of mask keeps the source's value for the matching field.
    public static GoodsMyInquiry copy(GoodsMyInquiry source, String id, String title, MyInquiryState myInquiryState, int mask) {
        // date, imageUrl and cursor have no parameter. With bit 2, 16 or 32 clear they become
        // null, so callers must set those bits. Mask 50 (2 + 16 + 32) keeps them and takes id,
        // title and state from the arguments. Mask 63 copies everything.
        String newId = (mask & 1) != 0 ? source.id : id;
        DateTime newDate = (mask & 2) != 0 ? source.date : null;
        String newTitle = (mask & 4) != 0 ? source.title : title;
        MyInquiryState newState = (mask & 8) != 0 ? source.myInquiryState : myInquiryState;
        String newImageUrl = (mask & 16) != 0 ? source.imageUrl : null;
        String newCursor = (mask & 32) != 0 ? source.cursor : null;
        // Checks run only after all six values are resolved, before the constructor repeats them.
        AddressFormKt.checkParameterIsNotNull(newId, "id");
        AddressFormKt.checkParameterIsNotNull(newDate, "date");
        AddressFormKt.checkParameterIsNotNull(newTitle, "title");
        AddressFormKt.checkParameterIsNotNull(newState, "myInquiryState");
        AddressFormKt.checkParameterIsNotNull(newImageUrl, "imageUrl");
        AddressFormKt.checkParameterIsNotNull(newCursor, "cursor");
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
        if (!AddressFormKt.areEqual(this.id, goodsMyInquiry.id)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.date, goodsMyInquiry.date)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.title, goodsMyInquiry.title)) {
            return false;
        }
        // myInquiryState is compared by reference, so each state must be one shared instance.
        if (this.myInquiryState != goodsMyInquiry.myInquiryState) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.imageUrl, goodsMyInquiry.imageUrl)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.cursor, goodsMyInquiry.cursor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        // date goes through HashCodes.hashInto and the strings through ComposeUtils.hashInto, all
        // in field order.
        hash = HashCodes.hashInto(this.date, hash, 31);
        hash = ComposeUtils.hashInto(this.title, hash, 31);
        hash = (this.myInquiryState.hashCode() + hash) * 31;
        hash = ComposeUtils.hashInto(this.imageUrl, hash, 31);
        return this.cursor.hashCode() + hash;
    }

    public String toString() {
        return ToStringHelper.build(new StringBuilder("GoodsMyInquiry(id=").append(this.id).append(", date=").append(this.date)
                .append(", title=").append(this.title).append(", myInquiryState=").append(this.myInquiryState)
                .append(", imageUrl=").append(this.imageUrl).append(", cursor="), this.cursor, ")");
    }
}
