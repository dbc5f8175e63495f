/*
 * Builds, once at class load, a shared list of three sample inquiry records derived from one
 * template, and maps an inquiry state to a string resource id. The template gets a fixed local
 * date at midnight in TimeZoneInfo.zone. Each list entry is a copy of that template that passes in
 * a new title, id or state.
 */
package app.campaign2;

import com.bumptech.glide.e_2;

import java.util.List;

import app.goods.MyInquiryState;
import app.goods.GoodsMyInquiry;

import app.obritec.ui2.AddressFormKt;

import app.date.TimeZoneInfo;
import app.date.DateTime;
import app.date.LocalDate2;

public abstract class CampaignItems {
    public static final List items;

    static {
        // Reading Companion triggers initialization of TimeZoneInfo before its zone field is used
        // below.
        TimeZoneInfo.Companion.getClass();
        DateTime instantAtZone = AddressFormKt.toInstantAtZone(
                new LocalDate2(2022, 7, 22, 0, 0), TimeZoneInfo.zone);
        MyInquiryState myInquiryState = MyInquiryState.WAITING;
        GoodsMyInquiry goodsMyInquiry = new GoodsMyInquiry(
                "0", instantAtZone, "별빛 스튜디오 LED 무드등 조명 한정판 특별 YELLOW 컬러",
                myInquiryState,
                "https://biz.chosun.com/resizer/IOspZ0pM_Q7xrTThuU9SomTZnp8=/600x600/smart/cloudfront-ap-northeast-1.images.arcpublishing.com/chosunbiz/PXHVFBXKVBECGNHLGY753Q5IEA.jpg",
                "");
        items = e_2.z0(new GoodsMyInquiry[]{
                GoodsMyInquiry.copy(goodsMyInquiry, null, "김하늘 홀로그램 액자 한정판", null, 59),
                GoodsMyInquiry.copy(goodsMyInquiry, "1", null, MyInquiryState.COMPLETE, 54),
                GoodsMyInquiry.copy(goodsMyInquiry, "2", null, myInquiryState, 54)});
    }

    /**
     * Ordinal 0 and ordinal 1 each return a fixed resource id, and any other ordinal throws, so a
     * new enum constant needs its own branch here.
     */
    public static final int statusLabelResId(MyInquiryState myInquiryState) {
        int LookaheadScope;
        AddressFormKt.checkParameterNotNull(myInquiryState, "<this>");
        int ordinal = myInquiryState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                LookaheadScope = 2132017862;
            } else {
                throw new androidx.fragment.app.y_2(0);
            }
        } else {
            LookaheadScope = 2132017863;
        }
        return LookaheadScope;
    }
}
