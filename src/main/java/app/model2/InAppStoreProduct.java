/*
 * Immutable record of an id, a badge, a bonus percentage, an image string, two lists, a price and
 * a product id. The constructor rejects null for all seven reference fields. equals walks the
 * eight fields in declaration order and compares the lists by content. hashCode mixes the same
 * fields in the same order, using 31 as the multiplier.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.model.InAppProductPrice;

public final class InAppStoreProduct {
    
    public final String id;
    public final Badge badge;
    public final int bonusPercentage;
    public final String imageUrl;
    public final List currencies;
    public final List bonusCurrencies;
    public final InAppProductPrice price;
    public final String productId;


    /**
     * Both lists are stored as passed, with no copy, so a later change to either list through
     * another reference also changes this object's equals and hashCode.
     */
    public InAppStoreProduct(String id, Badge badge, int bonusPercentage, String imageUrl, List currencies, List bonusCurrencies, InAppProductPrice price, String productId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(bonusCurrencies, "bonusCurrencies");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.id = id;
        this.badge = badge;
        this.bonusPercentage = bonusPercentage;
        this.imageUrl = imageUrl;
        this.currencies = currencies;
        this.bonusCurrencies = bonusCurrencies;
        this.price = price;
        this.productId = productId;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InAppStoreProduct)) {
            return false;
        } else {
            InAppStoreProduct that = (InAppStoreProduct) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.badge != that.badge) {
                return false;
            } else if (this.bonusPercentage != that.bonusPercentage) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencies, that.currencies)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bonusCurrencies, that.bonusCurrencies)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.productId, that.productId);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // bonusPercentage enters the hash as a raw int between badge and imageUrl: with badge hash
        // b and running value r, this step yields ((b + r) * 31 + bonusPercentage) * 31.
        result = ((this.badge.hashCode() + result) * 31 + this.bonusPercentage) * 31;
        result = (((result) + this.imageUrl.hashCode()) * 31);
        // List hashes and list equality depend on element order, so two products holding the same
        // currencies in a different order neither compare nor hash as equal.
        result = ((result + this.currencies.hashCode()) * 31);
        result = ((result + this.bonusCurrencies.hashCode()) * 31);
        result = (this.price.hashCode() + result) * 31;
        return this.productId.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("InAppStoreProduct(id=").append(this.id).append(", badge=").append(this.badge)
                .append(", bonusPercentage=").append(this.bonusPercentage).append(", imageUrl=").append(this.imageUrl).append(", currencies=")
                .append(this.currencies).append(", bonusCurrencies=").append(this.bonusCurrencies).append(", price=").append(this.price).append(", productId=").append(this.productId).append(")").toString();
    }
}
