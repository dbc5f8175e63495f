/*
 * Builds a fixed set of sample goods data once, in the static initializer, when the class is first
 * loaded, and exposes it through public static final fields. The same imageUrls list feeds
 * sampleCampaign, which is in turn the base copied into each of the seven sampleProducts entries.
 * sampleOptions is the source for both option-row lists and is also attached to some sample
 * orders. Assignments run in dependency order, so sampleCampaign and sampleSettings exist before
 * sampleProducts copies them.
 */
package app.campaign2;

import com.bumptech.glide.e_2;

import app.goods.DeliveryFeeInfo;
import goods.AlternateSaleState;
import app.goods.DefaultSaleState;
import goods.DeliveryRegionMethod;
import app.goods.GoodsDetail;
import app.goods.GoodsInfo;
import app.goods.GoodsOption;
import app.goods.GoodsOrder;
import app.goods.GoodsOrderOption;
import app.goods.GoodsOrderOptionPrice;
import goods.LimitedSaleState;
import app.model.EventBanner;
import app.model.WebDestination;
import app.ui.goods.SelectableGoodsOptionItem;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;

public abstract class MerchandiseSamples {
    public static final GoodsInfo sampleCampaign;
    public static final ArrayList<SelectableGoodsOptionItem> highlightedOptionRows;
    public static final List<String> imageUrls;
    public static final ArrayList<SelectableGoodsOptionItem> optionRows;
    public static final List<GoodsOption> sampleOptions;
    public static final List<GoodsDetail> sampleProducts;
    public static final GoodsOrder sampleSettings;

    static {
        // The five strings are identical. The result, kept in listOf, becomes imageUrls and is
        // also the first GoodsInfo argument below, so both refer to one object.
        List<String> listOf = e_2.z0(new String[]{"https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg", "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg", "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg", "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg", "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg"});
        imageUrls = listOf;
        // Used only by sampleCampaign. sampleProducts entries 0 to 3 pass deliveryFeeInfo2, or a
        // copy of it, in the same copy$default position instead.
        DeliveryFeeInfo deliveryFeeInfo = new DeliveryFeeInfo(2500L, true, 50000L, 0L, 0L, null, 120);
        WebDestination webDestination = new WebDestination("https://www.naver.com", "네이버");
        // The only GoodsInfo built from scratch; each of the seven sampleProducts entries starts
        // from a copy$default of it.
        sampleCampaign = new GoodsInfo(listOf, "공식 응원봉 액세서리 밴드", "세븐틴", 28900L, DefaultSaleState.INSTANCE, 1289L, 500L, deliveryFeeInfo, new EventBanner("0", "https://m.signdp.co.kr/web/upload/NNEditor/20180530/20160323113536759_15539.jpg", webDestination, 24), "https://www.tus-wa.com/maps/785/thumbs1/10471.png", "", "", 8193);
        // Entries 0 and 6 of sampleProducts reuse this exact object, while entries 1 to 5 use
        // copies of it.
        sampleSettings = new GoodsOrder(28900L, 254);
        // Eight options with ids "0" to "7". Both row lists below follow this order, one row per
        // option.
        List<GoodsOption> listOf2 = e_2.z0(new GoodsOption[]{new GoodsOption("0", "옵션 1", false, 0L, 28), new GoodsOption("1", "옵션 2", true, 1000L, 16), new GoodsOption("2", "옵션 3", true, 1L, 16), new GoodsOption("3", "옵션 4", true, 10L, true), new GoodsOption("4", "옵션 5", false, 0L, 28), new GoodsOption("5", "옵션 6", true, 10L, 16), new GoodsOption("6", "옵션 7", true, 5L, 16), new GoodsOption("7", "옵션 8", true, 10L, true)});
        sampleOptions = listOf2;
        Iterable<GoodsOption> iterable = (Iterable<GoodsOption>) listOf2;
        // The computed number only sets the starting capacity; the list still grows to hold all
        // eight rows.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (GoodsOption goodsOption : iterable) {
            // Rows pass false here and true in highlightedOptionRows, so the two lists differ only
            // in that flag and point at the same GoodsOption objects.
            arrayList.add(new SelectableGoodsOptionItem(goodsOption, false, 12));
        }
        optionRows = arrayList;
        Iterable<GoodsOption> iterable2 = (Iterable<GoodsOption>) sampleOptions;
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable2, 10));
        for (GoodsOption goodsOption2 : iterable2) {
            arrayList2.add(new SelectableGoodsOptionItem(goodsOption2, true, 12));
        }
        highlightedOptionRows = arrayList2;
        Iterable<GoodsOption> iterable3 = (Iterable<GoodsOption>) sampleOptions;
        ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable3, 10));
        for (GoodsOption goodsOption3 : iterable3) {
            String optionName = goodsOption3.name;
            arrayList3.add(new GoodsOrderOption(null, optionName, "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg", new GoodsOrderOptionPrice(goodsOption3.id, 1L, 1800L, new LimitedSaleState(2000L, 10)), 1));
        }
        DeliveryRegionMethod deliveryRegionMethod = DeliveryRegionMethod.ALL;
        // Base delivery info for entries 0 to 3. Entries 2 and 3 copy it with
        // DeliveryRegionMethod.None and Post in place of ALL.
        DeliveryFeeInfo deliveryFeeInfo2 = new DeliveryFeeInfo(3000L, true, 10000L, "배송안내 문구 영역", 3000L, 3000L, deliveryRegionMethod);
        // Seven entries, with ids "0" to "6", whose ids match entries in SampleGalnenorItems.
        // Entries 2, 4 and 5 attach sampleOptions to their GoodsOrder copy. Entry 4 holds
        // 9000000000000000000, about 2.2e17 below Long.MAX_VALUE, so doubling it overflows a long.
        sampleProducts = e_2.z0(new GoodsDetail[]{new GoodsDetail("0", GoodsInfo.copy$default(sampleCampaign, null, null, 0L, null, deliveryFeeInfo2, 16127), sampleSettings), new GoodsDetail("1", GoodsInfo.copy$default(sampleCampaign, "2019 GFRIEND ASIA TOUR", "GFRIEND", 28900L, new LimitedSaleState(31790L, 10), DeliveryFeeInfo.copy$default(deliveryFeeInfo2, 2500L, null, 95), 16067), GoodsOrder.copy$default(sampleSettings, 1L, false, 0L, 0L, false, null, 249)), new GoodsDetail("2", GoodsInfo.copy$default(sampleCampaign, "Butter (Piano Sheet Music)", "BTS", 4000L, new LimitedSaleState(5000L, 20), DeliveryFeeInfo.copy$default(deliveryFeeInfo2, 0L, DeliveryRegionMethod.None, 63), 15939), GoodsOrder.copy$default(sampleSettings, 19L, true, 5L, 0L, true, sampleOptions, 1)), new GoodsDetail("3", GoodsInfo.copy$default(sampleCampaign, "1st Mini Album ‘FEARLESS’", "LE SSERAFIM", 7125L, new LimitedSaleState(7500L, 5), DeliveryFeeInfo.copy$default(deliveryFeeInfo2, 0L, DeliveryRegionMethod.Post, 63), 15939), GoodsOrder.copy$default(sampleSettings, 3L, true, 10L, 0L, false, null, 193)), new GoodsDetail("4", GoodsInfo.copy$default(sampleCampaign, "MEMORIES : SECOND STORY ", "투모로우바이투게더", 900000000000000000L, new LimitedSaleState(9000000000000000000L, 90), null, 16323), GoodsOrder.copy$default(sampleSettings, 1000L, false, 0L, 0L, true, sampleOptions, 57)), new GoodsDetail("5", GoodsInfo.copy$default(sampleCampaign, "NewJeans 1st EP ‘New Jeans’", "뉴진스", 1000000L, DefaultSaleState.INSTANCE, null, 16195), GoodsOrder.copy$default(sampleSettings, 999999L, true, 10L, 5L, true, sampleOptions, 1)), new GoodsDetail("6", GoodsInfo.copy$default(sampleCampaign, "BLACKPINK PHOTO T-SHIRTS", "블랙핑크", 100000L, AlternateSaleState.INSTANCE, null, 16195), sampleSettings)});
    }
}
