/*
 * An immutable record of one goods item: images, name, artist, price, sale state, two bonus
 * amounts, delivery fees, an event banner, page HTML, policy and seller text, and a share link.
 * The main constructor rejects null for every reference field, so equals, hashCode and toString
 * can use those fields directly. A second constructor fills fields from a bit mask with fixed
 * defaults, and the static copy builds a changed instance from an existing one, also driven by a
 * bit mask. Equality, hashing and text form all cover all fourteen fields in the same order.
 */
package app.goods;

import collections.EmptyList;
import compat.ComposeUtils;
import errors.ErrorRaiser;
import app.obritec.ui2.AddressFormKt;
import java.util.List;
import app.model.EventBanner;
import app.model.WebDestination;
import text.ToStringHelper;

public final class GoodsInfo {
    public final String artist;
    public final DeliveryFeeInfo deliveryFeeInfo;
    public final String detailPageHtmlData;
    public final EventBanner eventBanner;
    public final String exchangeRefundPolicy;
    public final List imageUrls;
    public final String mainImageUrl;
    public final String name;
    /**
     * solroroBonus and solroroBonusWithExamplePay are plain longs with no range check; copy sets
     * them to 0L unless their mask bits are set.
     */
    public final long solroroBonus;
    public final long solroroBonusWithExamplePay;
    public final long price;
    public final String sellerInfo;
    public final String shareLink;
    public final SaleState saleState;

    public GoodsInfo(String mainImageUrl, List imageUrls, String name, String artist, long price, SaleState saleState, long solroroBonus, long solroroBonusWithExamplePay, DeliveryFeeInfo deliveryFeeInfo, EventBanner eventBanner, String detailPageHtmlData, String exchangeRefundPolicy, String sellerInfo, String shareLink) {
        // Only reference fields are checked; price and the two bonus values can be any long,
        // including negative.
        AddressFormKt.checkParameterNotNull(mainImageUrl, "mainImageUrl");
        AddressFormKt.checkParameterNotNull(imageUrls, "imageUrls");
        AddressFormKt.checkParameterNotNull(name, "name");
        AddressFormKt.checkParameterNotNull(artist, "artist");
        AddressFormKt.checkParameterNotNull(saleState, "saleState");
        AddressFormKt.checkParameterNotNull(deliveryFeeInfo, "deliveryFeeInfo");
        AddressFormKt.checkParameterNotNull(eventBanner, "eventBanner");
        AddressFormKt.checkParameterNotNull(detailPageHtmlData, "detailPageHtmlData");
        AddressFormKt.checkParameterNotNull(exchangeRefundPolicy, "exchangeRefundPolicy");
        AddressFormKt.checkParameterNotNull(sellerInfo, "sellerInfo");
        AddressFormKt.checkParameterNotNull(shareLink, "shareLink");
        this.mainImageUrl = mainImageUrl;
        this.imageUrls = imageUrls;
        this.name = name;
        this.artist = artist;
        this.price = price;
        this.saleState = saleState;
        this.solroroBonus = solroroBonus;
        this.solroroBonusWithExamplePay = solroroBonusWithExamplePay;
        this.deliveryFeeInfo = deliveryFeeInfo;
        this.eventBanner = eventBanner;
        this.detailPageHtmlData = detailPageHtmlData;
        this.exchangeRefundPolicy = exchangeRefundPolicy;
        this.sellerInfo = sellerInfo;
        this.shareLink = shareLink;
    }

    /**
     * Bit 1 << n of mask picks a default for the n-th field in main-constructor order: bit 1 is
     * mainImageUrl, 2 is imageUrls, up to 8192 for shareLink. mainImageUrl and shareLink have no
     * parameter here, so they get "" only when bits 1 and 8192 are set; otherwise null is passed
     * to the main constructor, whose null checks reject it. Example: mask 1 | 2 | 8192 = 8195
     * gives "" for both strings, EmptyList.INSTANCE for images and the caller's values for the
     * rest.
     */
    public GoodsInfo(List imageUrls, String name, String artist, long price, DefaultSaleState saleState, long solroroBonus, long solroroBonusWithExamplePay, DeliveryFeeInfo deliveryFeeInfo, EventBanner eventBanner, String detailPageHtmlData, String exchangeRefundPolicy, String sellerInfo, int mask) {
        // The default DeliveryFeeInfo passes mask 127, which sets all seven of its bits, so every
        // delivery field takes its own default, including "" for the guide and
        // DeliveryRegionMethod.None.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? EmptyList.INSTANCE : imageUrls, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : artist, (mask & 16) != 0 ? 0L : price, (mask & 32) != 0 ? DefaultSaleState.INSTANCE : saleState, (mask & 64) != 0 ? 0L : solroroBonus, (mask & 128) != 0 ? 0L : solroroBonusWithExamplePay, (mask & 256) != 0 ? new DeliveryFeeInfo(0L, false, 0L, 0L, 0L, null, 127) : deliveryFeeInfo, (mask & 512) != 0 ? new EventBanner(null, null, new WebDestination("", ""), 27) : eventBanner, (mask & 1024) != 0 ? "" : detailPageHtmlData, (mask & 2048) != 0 ? "" : exchangeRefundPolicy, (mask & 4096) != 0 ? "" : sellerInfo, (mask & 8192) != 0 ? "" : null);
    }

    // Each set bit in mask keeps the current value of that field
    public static GoodsInfo copy(GoodsInfo goodsInfo, String newName, String newArtist, long newPrice, SaleState newSaleState, DeliveryFeeInfo newDeliveryFeeInfo, int mask) {
        // Only name, artist, price, saleState and deliveryFeeInfo take new values; every other
        // field is carried over when its bit is set and otherwise becomes null or 0L, and a null
        // then fails the constructor's checks. Example: to change only price, pass all fourteen
        // bits (16383) minus bit 16, which is 16367.
        String mainImageUrl = (mask & 1) != 0 ? goodsInfo.mainImageUrl : null;
        List imageUrls = (mask & 2) != 0 ? goodsInfo.imageUrls : null;
        String name = (mask & 4) != 0 ? goodsInfo.name : newName;
        String artist = (mask & 8) != 0 ? goodsInfo.artist : newArtist;
        long price = (mask & 16) != 0 ? goodsInfo.price : newPrice;
        SaleState saleState = (mask & 32) != 0 ? goodsInfo.saleState : newSaleState;
        long solroroBonus = (mask & 64) != 0 ? goodsInfo.solroroBonus : 0L;
        long solroroBonusWithExamplePay = (mask & 128) != 0 ? goodsInfo.solroroBonusWithExamplePay : 0L;
        DeliveryFeeInfo deliveryFeeInfo = (mask & 256) != 0 ? goodsInfo.deliveryFeeInfo : newDeliveryFeeInfo;
        EventBanner eventBanner = (mask & 512) != 0 ? goodsInfo.eventBanner : null;
        String detailPageHtmlData = (mask & 1024) != 0 ? goodsInfo.detailPageHtmlData : null;
        String exchangeRefundPolicy = (mask & 2048) != 0 ? goodsInfo.exchangeRefundPolicy : null;
        String sellerInfo = (mask & 4096) != 0 ? goodsInfo.sellerInfo : null;
        String shareLink = (mask & 8192) != 0 ? goodsInfo.shareLink : null;
        // The result goes through the main constructor, so the same null checks hold for copies.
        return new GoodsInfo(mainImageUrl, imageUrls, name, artist, price, saleState, solroroBonus, solroroBonusWithExamplePay, deliveryFeeInfo, eventBanner, detailPageHtmlData, exchangeRefundPolicy, sellerInfo, shareLink);
    }

    public final String getArtist() {
        return this.artist;
    }

    public final DeliveryFeeInfo getDeliveryFeeInfo() {
        return this.deliveryFeeInfo;
    }

    public final String getDetailPageHtmlData() {
        return this.detailPageHtmlData;
    }

    public final EventBanner getEventBanner() {
        return this.eventBanner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsInfo)) {
            return false;
        }
        GoodsInfo goodsInfo = (GoodsInfo) other;
        // Longs are compared with ==, and all other fields through AddressFormKt.areEqual, in the
        // same order as hashCode and toString.
        return AddressFormKt.areEqual(this.mainImageUrl, goodsInfo.mainImageUrl)
                && AddressFormKt.areEqual(this.imageUrls, goodsInfo.imageUrls)
                && AddressFormKt.areEqual(this.name, goodsInfo.name)
                && AddressFormKt.areEqual(this.artist, goodsInfo.artist)
                && this.price == goodsInfo.price
                && AddressFormKt.areEqual(this.saleState, goodsInfo.saleState)
                && this.solroroBonus == goodsInfo.solroroBonus
                && this.solroroBonusWithExamplePay == goodsInfo.solroroBonusWithExamplePay
                && AddressFormKt.areEqual(this.deliveryFeeInfo, goodsInfo.deliveryFeeInfo)
                && AddressFormKt.areEqual(this.eventBanner, goodsInfo.eventBanner)
                && AddressFormKt.areEqual(this.detailPageHtmlData, goodsInfo.detailPageHtmlData)
                && AddressFormKt.areEqual(this.exchangeRefundPolicy, goodsInfo.exchangeRefundPolicy)
                && AddressFormKt.areEqual(this.sellerInfo, goodsInfo.sellerInfo)
                && AddressFormKt.areEqual(this.shareLink, goodsInfo.shareLink);
    }

    public final List getImageUrls() {
        // Returns the same List reference that was given to the constructor; this class makes no
        // copy of it.
        return this.imageUrls;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSolroroBonus() {
        return this.solroroBonus;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a 31-multiplier fold in field order, starting from mainImageUrl;
        // helper calls fold in the list and the string fields.
        int result = ErrorRaiser.hashListCombine(this.imageUrls, this.mainImageUrl.hashCode() * 31, 31);
        result = ComposeUtils.hashStringCombine(this.name, result, 31);
        result = ComposeUtils.hashStringCombine(this.artist, result, 31);
        // Each long is reduced to an int by XOR of its high and low 32 bits before folding, the
        // same reduction Long.hashCode uses.
        result = (this.saleState.hashCode() + (result + ((int) (this.price ^ (this.price >>> 32)))) * 31) * 31;
        result = (this.deliveryFeeInfo.hashCode() + ((result + ((int) (this.solroroBonus ^ (this.solroroBonus >>> 32)))) * 31 + ((int) ((this.solroroBonusWithExamplePay >>> 32) ^ this.solroroBonusWithExamplePay))) * 31) * 31;
        result = (this.eventBanner.hashCode() + result) * 31;
        result = ComposeUtils.hashStringCombine(this.detailPageHtmlData, result, 31);
        result = ComposeUtils.hashStringCombine(this.exchangeRefundPolicy, result, 31);
        result = ComposeUtils.hashStringCombine(this.sellerInfo, result, 31);
        // shareLink is added last without a further multiply by 31.
        return this.shareLink.hashCode() + result;
    }

    public final long getSolroroBonusWithExamplePay() {
        return this.solroroBonusWithExamplePay;
    }

    public final long getPrice() {
        return this.price;
    }

    public final SaleState getSaleState() {
        return this.saleState;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value, matching the data-class form used by the other types in
        // this package.
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsInfo(mainImageUrl=");
        sb.append(this.mainImageUrl);
        sb.append(", imageUrls=");
        sb.append(this.imageUrls);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", saleState=");
        sb.append(this.saleState);
        sb.append(", solroroBonus=");
        sb.append(this.solroroBonus);
        sb.append(", solroroBonusWithExamplePay=");
        sb.append(this.solroroBonusWithExamplePay);
        sb.append(", deliveryFeeInfo=");
        sb.append(this.deliveryFeeInfo);
        sb.append(", eventBanner=");
        sb.append(this.eventBanner);
        sb.append(", detailPageHtmlData=");
        sb.append(this.detailPageHtmlData);
        sb.append(", exchangeRefundPolicy=");
        sb.append(this.exchangeRefundPolicy);
        sb.append(", sellerInfo=");
        sb.append(this.sellerInfo);
        sb.append(", shareLink=");
        // The last field and the closing ")" are appended through ToStringHelper.build, which
        // returns the finished text.
        return ToStringHelper.build(sb, this.shareLink, ")");
    }
}
