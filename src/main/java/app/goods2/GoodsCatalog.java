/*
 * Holds fixed sample entries as two static lists, read through the class name because the class
 * has no instance members. The primary list has ids 0 to 2 and the secondary list ids 3 to 9, so
 * the ids run on across both lists without a gap or repeat.
 */
package app.goods2;

import java.util.List;

import app.comment.GalnenorHonor;
import app.model.ProportionConfig;

import kotlin.collections.CollectionsKt;

public abstract class GoodsCatalog {
    /**
     * Every entry uses the same long 789789789L and the same int 136; only the id, the three
     * strings and its own ProportionConfig differ.
     */
    public static final List<GalnenorHonor> primaryItems = CollectionsKt.listOf(new GalnenorHonor[]{
            //ProportionConfig를 만들때마다 따로따로 만들기..
            new GalnenorHonor(0L, "방탄소년단", "뷔", "1", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(1L, "에스파", "카리나", "2", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(2L, "아이브", "장원영", "3", new ProportionConfig(), 789789789L, 136)
    });
    /**
     * Entries in this list include a long string with runs of spaces, an empty first string, and -
     * as the fourth string.
     */
    public static final List<GalnenorHonor> secondaryItems = CollectionsKt.listOf(new GalnenorHonor[]{
            new GalnenorHonor(3L, "빌리", "츠키", "4", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(4L, "프로미스나인", "이나경매우긴 이름 이나경이나    경이나경이나경경이나    경이나경 ", "5", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(5L, "", "에스파", "-" , new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(6L, "레드벨벳", "조이", "-", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(7L, "아이즈원", "김민주", "6", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(8L, "트와이스", "채연", "-", new ProportionConfig(), 789789789L, 136),
            new GalnenorHonor(9L, "(여자)아이들", "미연", "7", new ProportionConfig(), 789789789L, 136)
    });
}
