/*
 * Immutable pair of two required lists, packages and products. equals compares packages first and
 * then products, each by content. hashCode is the packages hash times 31 plus the products hash.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class InAppStoreItems {
    
    public final List packages;
    public final List products;
    
    public InAppStoreItems(List packages, List products) {
        Intrinsics.checkNotNullParameter(packages, "packages");
        Intrinsics.checkNotNullParameter(products, "products");
        this.packages = packages;
        this.products = products;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InAppStoreItems)) {
            return false;
        } else {
            InAppStoreItems that = (InAppStoreItems) other;
            if (!Intrinsics.areEqual(this.packages, that.packages)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.products, that.products);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // With two standard empty lists, each hash is 1, which gives 1 * 31 + 1 = 32.
        return this.packages.hashCode() * 31 + this.products.hashCode();
    }
    
    @Override
    public final String toString() {
        return "InAppStoreItems(packages=" + this.packages + ", products=" + this.products + ")";
    }
}
