/*
 * Describes one goods item as an immutable, serializable value: prices and discount, stock and buy
 * limits, celeb, delivery and store info, banner link, images, options, benefits and a share link.
 * Fields are set only in the two constructors. The serializer constructor fills each field from
 * its argument when that field's bit in seen is set, and otherwise from the same default the
 * no-argument constructor uses. equals compares all 27 fields, and hashCode mixes the same fields
 * in the same order, so equal objects hash alike.
 */
package app.network.goods;


import network.model.FloatingInfoLinkType;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsDetail {
	public static final NetworkGoodsItemCompanion Companion = new NetworkGoodsItemCompanion();
	/**
	 * Per-field serializers indexed by declaration order. Only images (22), options (23) and
	 * benefits (24) need one, each an ArrayListSerializer wrapping the element serializer, and
	 * every other slot is null. The array must stay 27 long and aligned with the field order and
	 * the seen bits, so adding or moving a field means moving these entries too.
	 */
	public static final KSerializer[] childSerializers = new KSerializer[]{
			null, null, null, null, null, null, null, null, null, null,
			null, null, null, null, null, null, null, null, null, null,
			null, null, new ArrayListSerializer(NetworkImageSerializer.INSTANCE),
			new ArrayListSerializer(NetworkGoodsOptionSerializer.INSTANCE),
			new ArrayListSerializer(NetworkGoodsBenefitSerializer.INSTANCE),
			null, null};
	/**
	 * Defaults to -1 when absent in both constructors, unlike the other numbers, which default to
	 * 0.
	 */
	public final long id;
	public final String image;
	public final String name;
	public final String brief;
	public final GoodsOrderType badge;
	public final long price;

	/**
	 * 할인가(%)
	 */
	public final double discountRate;

	/**
	 * 할인가(원)
	 */
	public final long discountedPrice;
	public final long stock;
	public final NetworkCelebInfo celebInfo;

	/**
	 * 상세설명
	 */
	public final String content;
	public final boolean useStock;
	public final boolean isSelling;
	/**
	 * 옵션사용
	 */
	public final boolean useOption;
	/**
	 * useBuyLimit and buyLimit arrive as separate fields; this class does not check them against
	 * each other or against buyCount.
	 */
	public final boolean useBuyLimit;
	public final long buyLimit;
	/**
	 * 구매인원
	 */
	public final long buyCount;
	public final String bannerImage;
	public final String bannerLink;
	public final FloatingInfoLinkType bannerLinkType;
	/**
	 * 배송 정보
	 */
	public final NetworkGoodsDeliveryInfo goodsDeliveryInfo;
	/**
	 * 적립금
	 */
	public final long mileage;
	/**
	 * Raw List types: their elements are whatever the matching ArrayListSerializer in
	 * childSerializers decoded, using NetworkImageSerializer, NetworkGoodsOptionSerializer and
	 * NetworkGoodsBenefitSerializer respectively.
	 */
	public final List images;
	public final List options;
	public final List benefits;
	public final NetworkGoodsStoreInfo storeInfo;
	/**
	 * share link
	 */
	public final String shareLink;

	@Override
	public final boolean equals(Object other){
		if (this == other) return true;
		if (!(other instanceof NetworkGoodsDetail)) return false;
		NetworkGoodsDetail that = (NetworkGoodsDetail) other;
		if (this.id != that.id) return false;
		if (!java.util.Objects.equals(this.image, that.image)) return false;
		if (!java.util.Objects.equals(this.name, that.name)) return false;
		if (!java.util.Objects.equals(this.brief, that.brief)) return false;
		if (this.badge != that.badge) return false;
		if (this.price != that.price) return false;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// the doubleToLongBits value used in hashCode.
		if (Double.compare(this.discountRate, that.discountRate) != 0) return false;
		if (this.discountedPrice != that.discountedPrice) return false;
		if (this.stock != that.stock) return false;
		if (!java.util.Objects.equals(this.celebInfo, that.celebInfo)) return false;
		if (!java.util.Objects.equals(this.content, that.content)) return false;
		if (this.useStock != that.useStock) return false;
		if (this.isSelling != that.isSelling) return false;
		if (this.useOption != that.useOption) return false;
		if (this.useBuyLimit != that.useBuyLimit) return false;
		if (this.buyLimit != that.buyLimit) return false;
		if (this.buyCount != that.buyCount) return false;
		if (!java.util.Objects.equals(this.bannerImage, that.bannerImage)) return false;
		if (!java.util.Objects.equals(this.bannerLink, that.bannerLink)) return false;
		if (this.bannerLinkType != that.bannerLinkType) return false;
		if (!java.util.Objects.equals(this.goodsDeliveryInfo, that.goodsDeliveryInfo)) return false;
		if (this.mileage != that.mileage) return false;
		if (!java.util.Objects.equals(this.images, that.images)) return false;
		if (!java.util.Objects.equals(this.options, that.options)) return false;
		if (!java.util.Objects.equals(this.benefits, that.benefits)) return false;
		if (!java.util.Objects.equals(this.storeInfo, that.storeInfo)) return false;
		return java.util.Objects.equals(this.shareLink, that.shareLink);
	}

	@Override
	public final int hashCode(){
		long id = this.id;
		// Starts a 31-multiplier chain with id, folded to an int by XORing its high and low
		// halves. Every reference field is dereferenced directly, so hashCode needs all of them
		// non-null; both constructors supply non-null defaults for absent fields.
		int result = ((this.image).hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
		result = ((this.name).hashCode() + result) * 31;
		result = ((this.brief).hashCode() + result) * 31;
		result = (this.badge.hashCode() + result) * 31;
		long price = this.price;
		// Hashes the bit pattern of discountRate, so 0.0 and -0.0 give different hashes, in line
		// with equals.
		long discountRateBits = Double.doubleToLongBits(this.discountRate);
		long discountedPrice = this.discountedPrice;
		long stock = this.stock;
		// Folds price, discountRate, discountedPrice and stock into result in that order before
		// adding celebInfo's hash, keeping the field order used by equals.
		result = (this.celebInfo.hashCode() + ((((result + (int) (price ^ price >>> 32)) * 31
				+ (int) (discountRateBits ^ discountRateBits >>> 32)) * 31
				+ (int) (discountedPrice ^ discountedPrice >>> 32)) * 31
				+ (int) (stock ^ stock >>> 32)) * 31) * 31;
		result = ((this.content).hashCode() + result) * 31;
		// Each boolean adds 1 or 0 before the next multiplication by 31.
		result = (result + (this.useStock ? 1 : 0)) * 31;
		result = (result + (this.isSelling ? 1 : 0)) * 31;
		result = (result + (this.useOption ? 1 : 0)) * 31;
		result = (result + (this.useBuyLimit ? 1 : 0)) * 31;
		long buyLimit = this.buyLimit;
		long buyCount = this.buyCount;
		result = ((this.bannerImage).hashCode() + ((result + (int) (buyLimit ^ buyLimit >>> 32)) * 31 + (int) (buyCount ^ buyCount >>> 32)) * 31) * 31;
		result = ((this.bannerLink).hashCode() + result) * 31;
		result = (this.bannerLinkType.hashCode() + result) * 31;
		result = (this.goodsDeliveryInfo.hashCode() + result) * 31;
		long mileage = this.mileage;
		// mileage >>> 32 ^ mileage gives the same fold as mileage ^ mileage >>> 32, since XOR is
		// commutative; a mileage of 100 folds to 100.
		result = (this.images.hashCode() + (result + (int) (mileage >>> 32 ^ mileage)) * 31) * 31;
		result = (this.options.hashCode() + result) * 31;
		result = (this.benefits.hashCode() + result) * 31;
		result = (this.storeInfo.hashCode() + result) * 31;
		return this.shareLink.hashCode() + result;
	}

	@Override
	public final String toString(){
		// Lists every field in declaration order; content is printed in full, so the string can be
		// long.
		return new StringBuilder("NetworkGoodsDetail(id=").append(this.id)
				.append(", image=").append(this.image)
				.append(", name=").append(this.name)
				.append(", brief=").append(this.brief)
				.append(", badge=").append(this.badge)
				.append(", price=").append(this.price)
				.append(", discountRate=").append(this.discountRate)
				.append(", discountedPrice=").append(this.discountedPrice)
				.append(", stock=").append(this.stock)
				.append(", celebInfo=").append(this.celebInfo)
				.append(", content=").append(this.content)
				.append(", useStock=").append(this.useStock)
				.append(", isSelling=").append(this.isSelling)
				.append(", useOption=").append(this.useOption)
				.append(", useBuyLimit=").append(this.useBuyLimit)
				.append(", buyLimit=").append(this.buyLimit)
				.append(", buyCount=").append(this.buyCount)
				.append(", bannerImage=").append(this.bannerImage)
				.append(", bannerLink=").append(this.bannerLink)
				.append(", bannerLinkType=").append(this.bannerLinkType)
				.append(", goodsDeliveryInfo=").append(this.goodsDeliveryInfo)
				.append(", mileage=").append(this.mileage)
				.append(", images=").append(this.images)
				.append(", options=").append(this.options)
				.append(", benefits=").append(this.benefits)
				.append(", storeInfo=").append(this.storeInfo)
				.append(", shareLink=").append(this.shareLink).append(")").toString();
	}

	/**
	 * Builds a placeholder item. id is -1; strings are empty; prices and counts are zero; flags
	 * are false; badge is GoodsOrderType.None; the banner link type is App; and nested info
	 * objects are freshly created. The serializer constructor uses the same values for absent
	 * fields.
	 */
	public NetworkGoodsDetail(){
		this.id = -1L;
		this.image = "";
		this.name = "";
		this.brief = "";
		this.badge = GoodsOrderType.None;
		this.price = 0L;
		this.discountRate = 0.0;
		this.discountedPrice = 0L;
		this.stock = 0L;
		// A new NetworkCelebInfo is created for each instance, unlike the list fields below, which
		// share one object.
		this.celebInfo = new NetworkCelebInfo();
		this.content = "";
		this.useStock = false;
		this.isSelling = false;
		this.useOption = false;
		this.useBuyLimit = false;
		this.buyLimit = 0L;
		this.buyCount = 0L;
		this.bannerImage = "";
		this.bannerLink = "";
		this.bannerLinkType = FloatingInfoLinkType.App;
		this.goodsDeliveryInfo = new NetworkGoodsDeliveryInfo();
		this.mileage = 0L;
		// All three list fields get the very same EmptyList.INSTANCE object, so none of them should be changed
		// in place.
		List emptyList = EmptyList.INSTANCE;
		this.images = emptyList;
		this.options = emptyList;
		this.benefits = emptyList;
		this.storeInfo = new NetworkGoodsStoreInfo();
		this.shareLink = "";
	}

	// Used by the serializer: each bit of seen marks a field read from the input.
	public NetworkGoodsDetail(int seen,
			long id,
			String image,
			String name,
			String brief,
			GoodsOrderType badge,
			long price,
			double discountRate,
			long discountedPrice,
			long stock,
			NetworkCelebInfo celebInfo,
			String content,
			boolean useStock,
			boolean isSelling,
			boolean useOption,
			boolean useBuyLimit,
			long buyLimit,
			long buyCount,
			String bannerImage,
			String bannerLink,
			FloatingInfoLinkType bannerLinkType,
			NetworkGoodsDeliveryInfo goodsDeliveryInfo,
			long mileage,
			List images,
			List options,
			List benefits,
			NetworkGoodsStoreInfo storeInfo,
			String shareLink) {
		if ((seen & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGoodsDetailSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Example: seen = 3 (bits 1 and 2) keeps id and image from the arguments. With seen = 0,
		// every field takes the same default as in the no-argument constructor, including id -1.
		if ((seen & 1) == 0){
			this.id = -1L;
		} else{
			this.id = id;
		}
		if ((seen & 2) == 0){
			this.image = "";
		} else{
			this.image = image;
		}
		if ((seen & 4) == 0){
			this.name = "";
		} else{
			this.name = name;
		}
		if ((seen & 8) == 0){
			this.brief = "";
		} else{
			this.brief = brief;
		}
		// Bit 16 is field index 4 (badge); each later bit doubles, up to 67108864 = 2^26 for
		// shareLink, the 27th field.
		if ((seen & 16) == 0){
			this.badge = GoodsOrderType.None;
		} else{
			this.badge = badge;
		}
		if ((seen & 32) == 0){
			this.price = 0L;
		} else{
			this.price = price;
		}
		if ((seen & 64) == 0){
			this.discountRate = 0.0;
		} else{
			this.discountRate = discountRate;
		}
		if ((seen & 128) == 0){
			this.discountedPrice = 0L;
		} else{
			this.discountedPrice = discountedPrice;
		}
		if ((seen & 256) == 0){
			this.stock = 0L;
		} else{
			this.stock = stock;
		}
		if ((seen & 512) == 0){
			this.celebInfo = new NetworkCelebInfo();
		} else{
			this.celebInfo = celebInfo;
		}
		if ((seen & 1024) == 0){
			this.content = "";
		} else{
			this.content = content;
		}
		if ((seen & 2048) == 0){
			this.useStock = false;
		} else{
			this.useStock = useStock;
		}
		if ((seen & 4096) == 0){
			this.isSelling = false;
		} else{
			this.isSelling = isSelling;
		}
		if ((seen & 8192) == 0){
			this.useOption = false;
		} else{
			this.useOption = useOption;
		}
		if ((seen & 16384) == 0){
			this.useBuyLimit = false;
		} else{
			this.useBuyLimit = useBuyLimit;
		}
		if ((seen & 32768) == 0){
			this.buyLimit = 0L;
		} else{
			this.buyLimit = buyLimit;
		}
		if ((seen & 65536) == 0){
			this.buyCount = 0L;
		} else{
			this.buyCount = buyCount;
		}
		if ((seen & 131072) == 0){
			this.bannerImage = "";
		} else{
			this.bannerImage = bannerImage;
		}
		if ((seen & 262144) == 0){
			this.bannerLink = "";
		} else{
			this.bannerLink = bannerLink;
		}
		if ((seen & 524288) == 0){
			this.bannerLinkType = FloatingInfoLinkType.App;
		} else{
			this.bannerLinkType = bannerLinkType;
		}
		if ((seen & 1048576) == 0){
			this.goodsDeliveryInfo = new NetworkGoodsDeliveryInfo();
		} else{
			this.goodsDeliveryInfo = goodsDeliveryInfo;
		}
		if ((seen & 2097152) == 0){
			this.mileage = 0L;
		} else{
			this.mileage = mileage;
		}
		// Absent lists share the single EmptyList.INSTANCE object, as in the no-argument constructor.
		List emptyList = EmptyList.INSTANCE;
		// Bit 4194304 = 2^22 lines up with index 22 of childSerializers, the slot holding the
		// images list serializer.
		if ((seen & 4194304) == 0){
			this.images = emptyList;
		} else{
			this.images = images;
		}
		if ((seen & 8388608) == 0){
			this.options = emptyList;
		} else{
			this.options = options;
		}
		if ((seen & 16777216) == 0){
			this.benefits = emptyList;
		} else{
			this.benefits = benefits;
		}
		if ((seen & 33554432) == 0){
			this.storeInfo = new NetworkGoodsStoreInfo();
		} else{
			this.storeInfo = storeInfo;
		}
		if ((seen & 67108864) == 0){
			this.shareLink = "";
		} else{
			this.shareLink = shareLink;
		}
	}
}
