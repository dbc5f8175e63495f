/*
 * Builds two static l1.b_2 values once, at class load, each from a fixed int, a PopupContent2
 * banner content object and false.
 */
package app.feed2;

public abstract class BannerLambdas {
    public static final l1.b_2 bannerContentA;
    public static final l1.b_2 bannerContentB;

    static {
        bannerContentA = new l1.b_2(-1221196132, PopupContent2.bannerFirstContent, false);
        bannerContentB = new l1.b_2(1249340873, PopupContent2.bannerSecondContent, false);
    }
}
