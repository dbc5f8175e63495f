/*
 * Immutable value for one listed item: text fields, a long price and stock count, two flags, a
 * SaleState and a cursor string. The full constructor rejects null for every reference field, and
 * the mask constructor fills chosen arguments with defaults before delegating to it. equals,
 * hashCode and toString walk all eleven fields in declaration order, so two items are
 * interchangeable as map keys or set members only when every field, cursor included, matches.
 */
package app.goods;


public final class Goods {
    public final String id;
    public final String name;
    public final String description;
    public final long price;
    public final String imageUrl;
    public final String artist;
    public final boolean isNew;
    public final long stock;
    public final boolean almostSoldOut;
    public final SaleState saleState;
    public final String cursor;

    /**
     * Callers must pass non-null strings and a non-null SaleState; each check throws before any
     * field is set, so no half-built Goods exists. price and stock are taken as given, with no
     * range or sign check.
     */
    public Goods(String id, String name, String description, long price, String imageUrl, String artist, boolean isNew, long stock, boolean almostSoldOut, SaleState saleState, String cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(artist, "artist");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleState, "saleState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.id = id;
        this.name = name;
        this.description = description;
        this.price = price;
        this.imageUrl = imageUrl;
        this.artist = artist;
        this.isNew = isNew;
        this.stock = stock;
        this.almostSoldOut = almostSoldOut;
        this.saleState = saleState;
        this.cursor = cursor;
    }

    // Each bit of mask selects the default value for the matching argument.
    public Goods(String id, String name, String description, long price, String artist, boolean isNew, long stock, boolean almostSoldOut, SaleState saleState, int mask) {
        // There is no imageUrl or cursor argument here: with bit 16 clear the fixed built-in image
        // string is used, with it set the image is empty, and cursor is always empty. Example:
        // mask 528 (16 + 512) keeps id, name, description, price, artist, isNew, stock and
        // almostSoldOut from the arguments, empties imageUrl and uses DefaultSaleState.INSTANCE.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? 0L : price,
                (mask & 16) != 0 ? ""
                : "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg",
                (mask & 32) != 0 ? "" : artist, (mask & 64) != 0 ? false : isNew, (mask & 128) != 0 ? 0L : stock,
                (mask & 256) != 0 ? false : almostSoldOut, (mask & 512) != 0 ? DefaultSaleState.INSTANCE : saleState,
                "");
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; strings and
     * saleState go through their equals, longs and booleans compare by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Goods)) {
            return false;
        }
        Goods goods = (Goods) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, goods.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, goods.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, goods.description)) {
            return false;
        }
        if (this.price != goods.price) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, goods.imageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.artist, goods.artist)) {
            return false;
        }
        if (this.isNew != goods.isNew) {
            return false;
        }
        if (this.stock != goods.stock) {
            return false;
        }
        if (this.almostSoldOut != goods.almostSoldOut) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.saleState, goods.saleState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, goods.cursor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a multiply-by-31 chain over exactly the fields equals compares, in the same order,
        // so equal items always hash alike.
        int hash = this.id.hashCode() * 31;
        hash = ((hash + java.util.Objects.hashCode(this.name)) * 31);
        hash = ((hash + java.util.Objects.hashCode(this.description)) * 31);
        // Each long is folded to an int by XOR of its high and low 32 bits: price 5000000000 has
        // high word 1 and low word 705032704, giving 705032705.
        hash = (((hash + (int) (this.price ^ this.price >>> 32)) * 31 + java.util.Objects.hashCode(this.imageUrl)) * 31);
        hash = ((hash + java.util.Objects.hashCode(this.artist)) * 31);
        // Booleans add 1 for true and 0 for false before the next multiply.
        hash = (hash + (this.isNew ? 1 : 0)) * 31;
        hash = ((hash + (int) (this.stock >>> 32 ^ this.stock)) * 31 + (this.almostSoldOut ? 1 : 0)) * 31;
        hash = (this.saleState.hashCode() + hash) * 31;
        // cursor is added last without a further multiply, closing the chain.
        return this.cursor.hashCode() + hash;
    }

    public String toString() {
        return new StringBuilder("Goods(id=").append(this.id).append(", name=").append(this.name)
                .append(", description=").append(this.description).append(", price=").append(this.price)
                .append(", imageUrl=").append(this.imageUrl).append(", artist=").append(this.artist)
                .append(", isNew=").append(this.isNew).append(", stock=").append(this.stock)
                .append(", almostSoldOut=").append(this.almostSoldOut).append(", saleState=").append(this.saleState)
                .append(", cursor=").append(this.cursor).append(")").toString();
    }
}
