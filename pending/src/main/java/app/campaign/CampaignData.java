/*
 * Builds fixed sample campaign data once, in the static initializer, and exposes it through public
 * static fields. One list of option items is shared by every reward card. A base funding content
 * is copied into a waiting variant and an in-progress variant, and these three plus five lazily
 * built campaigns form the event list. Every relative deadline is computed from a clock reading
 * taken during class initialization, so deadlines stay fixed for the life of the class rather than
 * moving as time passes. Order inside the initializer matters because events reads specialEvent
 * and lazyEvent only after both are assigned.
 */
package app.campaign;

import collection.EmptyItems;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import app.date.LocalDate2;
import app.date.TimeZoneInfo;
import app.obritec.ui2.AddressFormKt;
import lazy.LazyValue;
import model.EpisodeContinuation;
import app.galnenor.model.Fund;
import app.galnenor.model.InProgress;
import app.galnenor.model.Notice;
import model.OpenFundingContent;
import app.galnenor.model.RewardOrder;
import app.galnenor.model.Waiting2;
import pipeline.CompositionUtils;
import reward.FundingReward;
import app.galnenor.reward.OptionItem;
import sample.CampaignsKt;
import time.DurationKind;
import app.ui5.ComponentsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so it is never instantiated; first access to any field runs the whole
 * initializer below.
 */
public abstract class CampaignData {
    /**
     * Three reward cards, each given the same tiers list as its options.
     */
    public static final List cards;
    /**
     * Its getValue is first called inside this initializer, while events is being built.
     */
    public static final LazyValue lazyEvent;
    /**
     * Eight entries in a fixed order: base, waiting and special content, then the text, video,
     * second video, separator and image campaigns.
     */
    public static final List events;
    /**
     * Same object as the third element of events.
     */
    public static final OpenFundingContent specialEvent;
    public static final List notifications;
    /**
     * Three reward orders, each with its own image, title, option text and amounts.
     */
    public static final List options;
    /**
     * Four option items that differ only in id and label; all pass the same trailing value 60.
     */
    public static final List tiers;

    static {
        ArrayList list = new ArrayList<>();
        list.add(new EpisodeContinuation(1L, "@1@ 이번 리워드가 잘 나와서 꼭 우리 성공하고 리워드 이번 리워드가 잘 나와서 꼭 우리 성공하고 리워드"));
        list.add(new EpisodeContinuation(2L, "@2@ 이번 리워드가 잘"));
        list.add(new EpisodeContinuation(3L, "@3@ 이번 리워드가 잘 나와서 꼭 우리"));
        // Ids run from 0 to 3; this one list reference is passed into every reward below, so tiers
        // and the rewards' options are the same list.
        List optionItems = e_2.z0(new OptionItem[]{new OptionItem(0L, "레드", 0L, false, false, 60), new OptionItem(1L, "옐로우", 0L, false, false, 60), new OptionItem(2L, "블루", 0L, false, false, 60), new OptionItem(3L, "화이트", 0L, false, false, 60)});
        tiers = optionItems;
        // The second card has a nonzero fifth argument and larger amounts than the first; the
        // third repeats its title and description text, making both far longer than in the other
        // two cards.
        List rewardCards = e_2.z0(new FundingReward[]{new FundingReward(1L, 
                "스페셜 카드", 
                "강다니엘 히든포즈 1종 + 강다니엘 흑역사 2종", 
                "https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", 
                0L, 60L, 17000L, 0L, 0L, 5L, optionItems, EmptyItems.instance, false, false, false, false, 254736), 
                new FundingReward(2L, 
                        "스페셜 카드", 
                        "강다니엘 히든포즈 1종 + 강다니엘 흑역사 2종 + 강다니엘 모닝콜 응모권 1장", 
                        "https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", 
                        2500L, 1000L, 35000L, 0L, 0L, 5L, optionItems, EmptyItems.instance, false, false, false, false, 254720), 
                        new FundingReward(3L, 
                                "스페셜 에디션 어디서도 보도 듣도 못한 카드 189종스페셜 에디션 어디서도 보도 듣도 못한 카드 189종", 
                                "강다니엘 히든포즈 1종 + 강다니엘 흑역사 2종 + 강다니엘 모닝콜 응모권 1장강다니엘 히든포즈 1종 + 강다니엘 흑역사 2종 + 강다니엘 모닝콜 응모권 1장강다니엘 히든포즈 1종 + 강다니엘 흑역사 2종 + 강다니엘 모닝콜 응모권 1장", 
                                "https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", 
                                0L, 1000L, 3535000L, 0L, 0L, 5L, optionItems, EmptyItems.instance, false, false, false, false, 254736)});
        cards = rewardCards;
        options = e_2.z0(new RewardOrder[]{new RewardOrder("https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", 0L, "스페셜 에디션 ", 0L, "옵션 텍스트", 0L, 15000L, 1L), new RewardOrder("https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", 1L, "스페셜 에디션 어디서도 보도 듣도 못한 카드 189종스페셜 에디션 어디서도 보도 듣도 못한 카드 189종", 2L, "옵션 텍스트 2", 2500L, 15000L, 2L), new RewardOrder("https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", 3L, "스페셜 에디션 어디서도 보도 듣도 못한 카드 189종스페셜 에디션 어디서도 보도 듣도 못한 카드 189종", 3L, "옵션 텍스트 3", 0L, 30000L, 5L)});
        // Status is a Waiting2 whose deadline is six days after the clock reading taken here; the
        // instants are built from calendar dates in TimeZoneInfo.defaultZone.
        OpenFundingContent baseContent = new OpenFundingContent(1L, new Fund(1550000L), 
                new Waiting2(CompositionUtils.instance.systemClock().plus(ComponentsKt.toDurationFromInt(6, DurationKind.DAYS))), 
                0L, "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRQ8xoTLLeNg0-qE_ojLxuyM8uYF1pN1OgC8g&usqp=CAU", 
                "https://cdn.app.example/common/level-badge-png/1.png", 
                "참여하는 유저", "글로벌 아이돌 신곡발매 기념 팬딩 글로벌 아이돌 신곡발매 기념 팬딩", "https://i.ytimg.com/vi/sycCLllS9qs/maxresdefault.jpg", 
                AddressFormKt.toInstantAtZone(new LocalDate2(2021, 12, 23), TimeZoneInfo.defaultZone), 
                AddressFormKt.toInstantAtZone(new LocalDate2(2021, 12, 29), TimeZoneInfo.defaultZone), true, 
                AddressFormKt.toInstantAtZone(new LocalDate2(2022, 2, 23), TimeZoneInfo.defaultZone), 
                AddressFormKt.toInstantAtZone(new LocalDate2(2022, 2, 22), TimeZoneInfo.defaultZone), 
                "옥외광고", 0L, "기수의 신곡 발매 기념 프로젝트에 참여하고\n" +
                "한정판 앨범과 굿즈 소장은 물론\n" +
                "영상통화, 1:1 스페셜 팬미팅, 기수가 추천하는 맛집 데이트 등\n" +
                "기수와 함께 특별한 추억을 만드세요💕\n" +
                " \n" +
                "제공되는 음원파일 및 한정판 USB 앨범에는\n" +
                "Waves of you 음원과 팬들을 위해 준비한 미공개 음원이 포함됩니다.\n\n" +
                "▶홍보 이벤트 참여 방법\n" +
                "① <2022 BF Rebranding Project>참여하기\n" +
                "② SNS, 카페, 오픈채팅 등 온라인 커뮤니티에 <2022 BF Rebranding Project> 소식 알리기\n" +
                "③ 프로젝트 '응원글' 에 홍보 인증하기\n" +
                " \n" +
                "응원글 규격\n" +
                "[BF] - BF에게 하고 싶은 말 + SNS 공유링크\n" +
                "예시: [BF] - 언제나 응원해 사랑해!❤️\n" +
                ">> 이벤트 공유 링크 https://twitter.com/.....\n" +
                " \n" +
                "▶이벤트 참여기간: 2021.12.25까지\n" +
                "▶당첨자 발표: 2021.12.29, 15:00이후, 해당 프로젝트 페이지 내 공지 확인 (경품은 구매하신 앨범과 함께 배송)", 1000L, null, null, null, false, null, 16253064);
        // Copies baseContent but swaps in a Waiting2 that ends fifteen hours after a fresh clock
        // reading, instead of six days.
        OpenFundingContent waitingContent = OpenFundingContent.copy(baseContent, 0L, null, 
                new Waiting2(CompositionUtils.instance.systemClock().plus(ComponentsKt.toDurationFromInt(15, DurationKind.HOURS))), 
                null, false, 0L, 16777211);
        // Copies baseContent with 2L as the second argument and an InProgress status ending
        // fourteen days after the clock; the field is assigned here because events reads it below.
        specialEvent = OpenFundingContent.copy(baseContent, 2L, null, 
                new InProgress(15684L, 350000000L, CompositionUtils.instance.systemClock().plus(ComponentsKt.toDurationFromInt(14, DurationKind.DAYS))), null, false, 0L, 16777210);
        // Must run before events is built, since that step reads lazyEvent.
        lazyEvent = c_2.Y(CampaignsKt.textCampaignFactory);
        // These holders are locals because only their values go into events.
        LazyValue videoCampaign = c_2.Y(CampaignsKt.videoCampaignFactory);
        LazyValue secondVideoCampaign = c_2.Y(CampaignsKt.secondVideoCampaignFactory);
        LazyValue separatorCampaign = c_2.Y(CampaignsKt.separatorCampaignFactory);
        LazyValue imageCampaign = c_2.Y(CampaignsKt.imageCampaignFactory);
        // Each getValue result is cast to OpenFundingContent, so a factory yielding any other type
        // makes the cast fail and class initialization fail with it.
        events = e_2.z0(new OpenFundingContent[]{baseContent, waitingContent, specialEvent, 
                (OpenFundingContent) lazyEvent.getValue(), 
                (OpenFundingContent) videoCampaign.getValue(), 
                (OpenFundingContent) secondVideoCampaign.getValue(), 
                (OpenFundingContent) separatorCampaign.getValue(), 
                (OpenFundingContent) imageCampaign.getValue()});
        // Each notice reads the clock separately, so timestamps can differ slightly; the first
        // three pass true as the last argument and the last three pass false.
        List notices = e_2.z0(new Notice[]{new Notice(1L, "포도알이 새롭게 리뉴얼 되었어요!", CompositionUtils.instance.systemClock(), true), 
                new Notice(2L, "포도알이 새롭게 리뉴얼 되었어요! 포도알이 새롭게 리뉴얼 되었어요!", CompositionUtils.instance.systemClock(), true),
                new Notice(3L, "포도알이 새롭게 리뉴얼 되었어요!", CompositionUtils.instance.systemClock(), true),
                new Notice(4L, "포도알이 새롭게 리뉴얼 되었어요!", CompositionUtils.instance.systemClock(), false),
                new Notice(5L, "포도알이 새롭게 리뉴얼 되었어요! 포도알이 새롭게 리뉴얼 되었어요!", CompositionUtils.instance.systemClock(), false),
                new Notice(6L, "포도알이 새롭게 리뉴얼 되었어요!", CompositionUtils.instance.systemClock(), false)});
        notifications = notices;
    }
}
