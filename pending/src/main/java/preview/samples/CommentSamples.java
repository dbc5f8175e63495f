/*
 * Builds a fixed list of six CommunityComment samples once, when the class is first initialized,
 * and exposes it through the static samples field. CommentSampleFactory.INSTANCE.now() is called
 * once per sample, in construction order, so each sample carries its own timestamp. The samples
 * vary their ids, boolean flags, text length and trailing number.
 */
package preview.samples;

import community.CommunityComment;

import app.ui5.ArrayUtils;

import java.util.List;

import zo.CommentSampleFactory;

import zo.DateTime;

public abstract class CommentSamples {
    /**
     * Set only by the static initializer; as a static final field, every reader gets the same list
     * reference.
     */
    public static final List samples;

    static {
        CommentSampleFactory commentSampleFactory = CommentSampleFactory.INSTANCE;
        DateTime dateTime1 = commentSampleFactory.now();
        CommunityComment communityComment1 = new CommunityComment("0true", "\ub313\uae00 \ub0b4\uc6a9", true, dateTime1, true, true, 4218);
        DateTime dateTime2 = commentSampleFactory.now();
        // Differs from the first sample only in its id, its timestamp and the last boolean, which
        // is false here.
        CommunityComment communityComment2 = new CommunityComment("0false", "\ub313\uae00 \ub0b4\uc6a9", true, dateTime2, true, false, 4218);
        DateTime dateTime3 = commentSampleFactory.now();
        // From here on every boolean argument is false and the trailing number is 20602; only this
        // sample carries the long text.
        CommunityComment communityComment3 = new CommunityComment("1false", "\ub313\uae00 \ub0b4\uc6a9 \ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9 \ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9\ub313\uae00 \ub0b4\uc6a9", false, dateTime3, false, false, 20602);
        DateTime dateTime4 = commentSampleFactory.now();
        CommunityComment communityComment4 = new CommunityComment("3false", "\ub313\uae00 \ub0b4\uc6a9", false, dateTime4, false, false, 20602);
        DateTime dateTime5 = commentSampleFactory.now();
        CommunityComment communityComment5 = new CommunityComment("4false", "\ub313\uae00 \ub0b4\uc6a9", false, dateTime5, false, false, 20602);
        DateTime dateTime6 = commentSampleFactory.now();
        // The sixth comment is built inline after dateTime6 is taken, so array order matches
        // creation order.
        CommunityComment[] elements = new CommunityComment[]{communityComment1, communityComment2, communityComment3, communityComment4, communityComment5, new CommunityComment("5false", "\ub313\uae00 \ub0b4\uc6a9", false, dateTime6, false, false, 20602)};
        samples = ArrayUtils.listOf(elements);
    }
}
