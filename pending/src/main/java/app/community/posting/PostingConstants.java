/*
 * Holds one shared PostingHelper, built with 23 and 0.
 */
package app.community.posting;

import navigation.PostingHelper;

public abstract class PostingConstants {

    public static final PostingHelper helper = new PostingHelper(23, 0);

}
