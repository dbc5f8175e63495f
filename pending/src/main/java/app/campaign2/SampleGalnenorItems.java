/*
 * Provides eight fixed Goods entries, with ids "0" to "7", created once in the static initializer
 * and exposed through sampleItems.
 */
package app.campaign2;

import com.bumptech.glide.e_2;

import java.util.List;

import goods.AlternateSaleState;
import app.goods.DefaultSaleState;
import app.goods.Goods;
import goods.LimitedSaleState;

public abstract class SampleGalnenorItems {
    /**
     * Ids "1" to "6" repeat the titles given to the same-id sampleProducts entries in
     * MerchandiseSamples, and entries 1 to 4 carry equal LimitedSaleState values. Entry "0"
     * repeats sampleCampaign's title, and entry "7" has no counterpart there.
     */
    public static final List<Goods> sampleItems;

    static {
        // Entries 0, 5 and 7 use DefaultSaleState.INSTANCE, entries 1 to 4 each get a new
        // LimitedSaleState, and entry 6 uses AlternateSaleState.INSTANCE. Entry 4's larger long,
        // 9000000000000000000, is about 2.2e17 below Long.MAX_VALUE, so adding more than that to
        // it overflows.
        sampleItems = e_2.z0(new Goods[]{new Goods("0", "공식 응원봉 액세서리 밴드", "캐럿봉을 꾸며볼까요?\n멤버들의 이름을 담은 액세서리 밴드입니다.", 28900L, "세븐틴", true, 0L, false, DefaultSaleState.INSTANCE, 1408), new Goods("1", "2019 GFRIEND ASIA TOUR", "\uccab \ubc88\uc9f8 \ub514\uc2a4\ud06c\uc5d0\ub294 \uc138\ud2b8\ub9ac\uc2a4\ud2b8 \uc21c\uc11c\ub300\ub85c \uc624\ub298\ubd80\ud130 \uc6b0\ub9ac\ub294 (Me gustas tu)\ubd80\ud130 \ubc24(Time for the moon night)\uae4c\uc9c0 \uc2e4\ub838\uc73c\uba70, \ub450 u)\ubd80\ud130 \ubc24(Time for the moon night)\uae4c\uc9c0 \uc2e4\ub838\uc73c\uba70, \ub450", 28900L, "GFRIEND", false, 1L, true, new LimitedSaleState(31790L, 10), 1088), new Goods("2", "Butter (Piano Sheet Music)", "\uac74\ubc18 \uc704\ub97c \ud750\ub974\ub294 \ubc29\ud0c4\uc18c\ub144\ub2e8\uc758 \uc74c\uc545! \ubc29\ud0c4\uc18c\ub144\ub2e8 \ub178\ub798, \ud558\uc774\ube0c(HYBE) \uacf5\uc2dd \ud53c\uc544\ub178 \uc545\ubcf4 \ucd9c\uc2dc!", 4000L, "BTS", false, 19L, true, new LimitedSaleState(5000L, 20), 1088), new Goods("3", "1st Mini Album ‘FEARLESS’", "1ST MINI ALBUM FEARLESS 2022.05.02 RELEASE\n\ub974\uc138\ub77c\ud54c \uccab\ubc88\uc9f8 \uc568\ubc94\uc774 \ub098\uc654\uc2b5\ub2c8\ub2e4!", 7125L, "LE SSERAFIM", false, 100L, true, new LimitedSaleState(7500L, 5), 1088), new Goods("4", "MEMORIES : SECOND STORY ", "\uc131\uc7a5\ud558\ub294 \uc18c\ub144\ub4e4\uc758 2021\ub144 \uae30\ub85d \ud22c\ubaa8\ub85c\uc6b0\ubc14\uc774\ud22c\uac8c\ub354\uc758 \ub450 \ubc88\uc9f8 \uba54\ubaa8\ub9ac\uc988 DIGITAL CODE \ucd9c\uc2dc!", 900000000000000000L, "투모로우바이투게더", false, 1000L, true, new LimitedSaleState(9000000000000000000L, 90), 1088), new Goods("5", "NewJeans 1st EP ‘New Jeans’", "\uc624\ud504\ub77c\uc778 \ud32c\uc0ac\uc778\ud68c \ucd08\uccad \uc774\ubca4\ud2b8\nNewJeans\uc5d0\uac8c Attention \ud560 \uc218 \uc788\ub294 \uae30\ud68c\ud83d\udc30\ud83d\udc95", 1000000L, "뉴진스", false, 0L, false, DefaultSaleState.INSTANCE, 1472), new Goods("6", "BLACKPINK PHOTO T-SHIRTS", "\uac15\ub82c\ud55c \ube44\ud2b8\uc640 \uc5b4\uc6b0\ub7ec\uc9c4 \ud55c\uad6d \uc804\ud1b5 \uc545\uae30 \uc0ac\uc6b4\ub4dc\uac00 \uc778\ud2b8\ub85c\ubd80\ud130 \ub2e8\ubc15\uc5d0 \uadc0\ub97c \uc0ac\ub85c\uc7a1\ub294\ub2e4. \uc544\uc6b8\ub7ec \uadf8 \uc704\uc5d0 \uc5b9\ud600 \ud798 \uc788\uac8c \uc804\uac1c\ub418\ub294 \ub0a0\ub835\ud55c \ub7a9 \uadf8 \uc704\uc5d0 \uc5b9\ud600 \ud798 \uc788\uac8c \uc804\uac1c\ub418\ub294 \ub0a0\ub835\ud55c \ub7a9", 100000L, "블랙핑크", false, 0L, false, AlternateSaleState.INSTANCE, 1472), new Goods("7", "여러 태그 보기", "UI 확인 용 더미데이터", 100000L, "블랙핑크", true, 1000000L, true, DefaultSaleState.INSTANCE, 1024)});
    }
}
