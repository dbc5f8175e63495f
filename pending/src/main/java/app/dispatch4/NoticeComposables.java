/*
 * Holds two shared l1.b_2 instances, each wrapping one fixed content function under an integer
 * key.
 */
package app.dispatch4;

public abstract class NoticeComposables {
    public static final l1.b_2 defaultLambda = new l1.b_2(-2075248222, ItemContentLambda.INSTANCE, false);
    public static final l1.b_2 punchLambda = new l1.b_2(-591003332, NoticeBannerContent.instance, false);
}
