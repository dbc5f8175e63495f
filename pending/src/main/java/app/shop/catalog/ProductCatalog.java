/*
 * Builds two fixed lists of CommentArgs sample entries once, in the static initializer: shopItems
 * with five entries and bonusItems with four. Each entry has a string id, a short or a long
 * repeated Korean title, a price or badge form, and a status such as Available, UnAvailable, Used,
 * Expired or ItemMap.INSTANCE.
 */
package app.shop.catalog;

import app.model.RalveNo2;
import app.model.RalveNo3;
import app.model.RalveNoAmount;
import app.model.Available;
import app.model.Badge;
import app.model.BannerFlowCollector;
import app.model.CommentArgs;
import app.model.Discount;
import app.model.Expired;
import app.model.HasExpirationDate;
import app.model.ItemMap;
import app.model.UnAvailable;
import app.model.Used;
import app.sample.CommentSampleFactory;
import app.ui5.ArrayUtils;

import java.util.List;

public abstract class ProductCatalog {
    public static final List shopItems;
    /**
     * Four entries; the second reuses the PodoJelly currency held in ralveNo.
     */
    public static final List bonusItems;

    static {
        // These locals are assigned inside the first list's constructor calls and read later; Java
        // evaluates array initializer elements left to right, so each is set before its first
        // read.
        BannerFlowCollector bannerFlow;
        RalveNo2 ralveNo;
        CommentSampleFactory sampleFactory;
        // Ids run "0" to "4" here and restart at "0" in bonusItems, so an id is unique only within
        // one list. Each dated status makes its own sampleFactory.create() call: three calls for
        // shopItems and four for bonusItems.
        shopItems = ArrayUtils.listOf(new CommentArgs[]{
                new CommentArgs("0", "케이팝앱 포도알 쿠폰",
                        new RalveNo3(new RalveNoAmount(null, 3000L, 1)),
                        new Available(bannerFlow = BannerFlowCollector.INSTANCE)),
                new CommentArgs("1",
                        "케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰",
                        new RalveNo3(new RalveNoAmount(ralveNo = RalveNo2.PodoJelly, 1000L)),
                        new Available(new HasExpirationDate((sampleFactory = CommentSampleFactory.INSTANCE).create()))),
                new CommentArgs("2",
                        "케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰",
                        new RalveNo3(new RalveNoAmount(ralveNo, 1000L)),
                        new UnAvailable(new HasExpirationDate(sampleFactory.create()))),
                new CommentArgs("3", "케이팝앱 포도알 쿠폰", new Badge(2),
                        new Available(bannerFlow)),
                new CommentArgs("4",
                        "케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰",
                        new Discount(), new Available(new HasExpirationDate(sampleFactory.create())))
        });
        // Reuses ralveNo and sampleFactory, so it must stay after shopItems in this block.
        bonusItems = ArrayUtils.listOf(new CommentArgs[]{
                new CommentArgs("0", "케이팝앱 포도알 쿠폰",
                        new RalveNo3(new RalveNoAmount(null, 3000L, 1)),
                        new Used(sampleFactory.create())),
                new CommentArgs("1",
                        "케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰",
                        new RalveNo3(new RalveNoAmount(ralveNo, 1000L)),
                        new Expired(sampleFactory.create())),
                new CommentArgs("2", "케이팝앱 포도알 쿠폰",
                        new Badge(2),
                        new Expired(sampleFactory.create())),
                new CommentArgs("3",
                        "케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰 케이팝앱 포도알 쿠폰",
                        new Discount(), ItemMap.INSTANCE)
        });
    }
}
