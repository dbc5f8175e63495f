/*
 * An immutable entry in a paged list of a user's goods items, with an id, a kotlinx.datetime
 * Instant, an order number, image, item and option names, an ErcState, and a cursor string. The
 * constructor rejects null for every field except ercState, which may be null. equals and hashCode
 * cover all eight fields, and hashCode uses Objects.hash, which treats a null ercState as 0.
 */
package app.goods;

import app.network.goods.ErcState;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class GoodsMyERC {
    public final Instant date;
    public final ErcState ercState;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String optionName;
    public final String orderNumber;
    /**
     * cursor is required to be non-null, like the other string fields.
     */
    public final String cursor;

    /**
     * The Instant parameter is named dateTime, but its null check reports the name "date",
     * matching the field.
     */
    public GoodsMyERC(String id, Instant dateTime, String orderNumber, String imageUrl, String name, String optionName, ErcState ercState, String cursor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dateTime, "date");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(optionName, "optionName");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.id = id;
        this.date = dateTime;
        this.orderNumber = orderNumber;
        this.imageUrl = imageUrl;
        this.name = name;
        this.optionName = optionName;
        // ercState is stored without a null check, so it may be null.
        this.ercState = ercState;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyERC)) {
            return false;
        }
        GoodsMyERC goodsMyERC = (GoodsMyERC) other;
        // Intrinsics.areEqual handles the possibly null ercState; the other fields are non-null
        // from construction.
        return Intrinsics.areEqual(this.id, goodsMyERC.id)
                && Intrinsics.areEqual(this.date, goodsMyERC.date)
                && Intrinsics.areEqual(this.orderNumber, goodsMyERC.orderNumber)
                && Intrinsics.areEqual(this.imageUrl, goodsMyERC.imageUrl)
                && Intrinsics.areEqual(this.name, goodsMyERC.name)
                && Intrinsics.areEqual(this.optionName, goodsMyERC.optionName)
                && Intrinsics.areEqual(this.ercState, goodsMyERC.ercState)
                && Intrinsics.areEqual(this.cursor, goodsMyERC.cursor);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the eight fields into an array and folds them with multiplier 31, so
        // the order here defines the hash.
        return Objects.hash(this.id, this.date, this.orderNumber, this.imageUrl, this.name, this.optionName, this.ercState, this.cursor);
    }

    @Override
    public final String toString() {
        // Text form lists every field in constructor order; the Instant is shown through its own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsMyERC(id=");
        sb.append(this.id);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", optionName=");
        sb.append(this.optionName);
        sb.append(", ercState=");
        sb.append(this.ercState);
        sb.append(", cursor=");
        return sb.append(this.cursor).append(")").toString();
    }
}
