/*
 * GalnenorError for a product id with no product details; only productId is supplied, and the
 * code, debug text and message follow from it. Equality, hashing and toString depend on productId
 * alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HasNoProductDetail
extends GalnenorError {
    public final String message;
    public final String productId;
    public final String debugMessage;
    public final int responseCode;

    public HasNoProductDetail(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        // Smallest int and "empty" debug text, the same values FailOrder reports.
        this.responseCode = Integer.MIN_VALUE;
        this.debugMessage = "empty";
        // The message embeds productId, so for id "p1" it begins "productId: p1 " followed by the
        // fixed Korean text.
        this.message = "productId: " + productId + " 상품 정보가 없음. 콘솔 또는 어드민 상품 정보 확인 필요.";
    }

    @Override
    public int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public String getDebugMessage() {
        return this.debugMessage;
    }

    @Override
    public String getMessageBody() {
        return this.message;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HasNoProductDetail)) return false;
        HasNoProductDetail hasNoProductDetail = (HasNoProductDetail)object;
        if (Intrinsics.areEqual(this.productId, hasNoProductDetail.productId)) return true;
        return false;
    }

    public int hashCode() {
        return this.productId.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("HasNoProductDetail(productId=").append(this.productId).append(")").toString();
    }
}
