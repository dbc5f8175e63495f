/*
 * Immutable record of an id and image string, a badge, a bonus percentage, a product id, current
 * and original prices, name and label texts, a limit given as a type plus a count, and a
 * sub-label. The constructor null-checks all ten reference fields, so equals and hashCode
 * dereference them without guards. equals tests the twelve fields in declaration order and stops
 * at the first mismatch; hashCode folds the same fields in the same order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import app.model.InAppProductPrice;

public final class InAppStorePackage {
    
    public final String id;
    public final String imageUrl;
    public final Badge badge;
    public final int bonusPercentage;
    public final String productId;
    public final InAppProductPrice price;
    public final InAppProductPrice originPrice;
    public final String name;
    public final String label;
    public final LimitType limitType;
    public final int limitCount;
    public final String subLabel;


    /**
     * bonusPercentage and limitCount are plain ints with no range enforced, so negative values or
     * values above 100 are stored as given. price and originPrice are also stored independently;
     * nothing here relates one to the other.
     */
    public InAppStorePackage(String id, String imageUrl, Badge badge, int bonusPercentage, String productId, InAppProductPrice price, InAppProductPrice originPrice, String name, String label, LimitType limitType, int limitCount, String subLabel) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(originPrice, "originPrice");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(limitType, "limitType");
        Intrinsics.checkNotNullParameter(subLabel, "subLabel");
        this.id = id;
        this.imageUrl = imageUrl;
        this.badge = badge;
        this.bonusPercentage = bonusPercentage;
        this.productId = productId;
        this.price = price;
        this.originPrice = originPrice;
        this.name = name;
        this.label = label;
        this.limitType = limitType;
        this.limitCount = limitCount;
        this.subLabel = subLabel;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InAppStorePackage)) {
            return false;
        } else {
            InAppStorePackage that = (InAppStorePackage) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (this.badge != that.badge) {
                return false;
            } else if (this.bonusPercentage != that.bonusPercentage) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originPrice, that.originPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (this.limitType != that.limitType) {
                return false;
            } else if (this.limitCount != that.limitCount) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subLabel, that.subLabel);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (((result) + this.imageUrl.hashCode()) * 31);
        // bonusPercentage is added as a raw int rather than hashed: with running value r this step
        // gives ((badgeHash + r) * 31 + bonusPercentage) * 31, so raising bonusPercentage by 1
        // raises this intermediate value by 31.
        result = ((this.badge.hashCode() + result) * 31 + this.bonusPercentage) * 31;
        result = (((result) + this.productId.hashCode()) * 31);
        result = (this.price.hashCode() + result) * 31;
        result = (this.originPrice.hashCode() + result) * 31;
        result = (((result) + this.name.hashCode()) * 31);
        result = (((result) + this.label.hashCode()) * 31);
        // limitCount is folded in the same raw way, so a limitCount of 0 adds nothing beyond the
        // multiplication by 31.
        result = ((this.limitType.hashCode() + result) * 31 + this.limitCount) * 31;
        // subLabel is the last field and is added without a final multiply, which matches the fold
        // used in the other records.
        return this.subLabel.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("InAppStorePackage(id=").append(this.id).append(", imageUrl=").append(this.imageUrl)
                .append(", badge=").append(this.badge).append(", bonusPercentage=").append(this.bonusPercentage).append(", productId=").append(this.productId)
                .append(", price=").append(this.price).append(", originPrice=").append(this.originPrice).append(", name=").append(this.name)
                .append(", label=").append(this.label).append(", limitType=").append(this.limitType).append(", limitCount=").append(this.limitCount)
                .append(", subLabel=").append(this.subLabel).append(")").toString();
    }
}
