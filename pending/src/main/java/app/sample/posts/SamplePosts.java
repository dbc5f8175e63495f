/*
 * Builds a fixed list of six CommunityPostItem objects once, when the class is initialized, and
 * exposes it through one static field. Every item gets the same two leading long values. The items
 * differ in their string id ("0" to "5"), the length of their title, a third long that runs 3, 2,
 * 1 and then repeats, a boolean, an optional "image" string, an optional EventStatus.Gif, a
 * PostType of Chat, Info or Certification, and a trailing int.
 */
package app.sample.posts;

import app.model.PostType;

import app.shared.CommentSampleFactory;

import app.ui5.ArrayUtils;

import community.CommunityPostItem;
import community.EventStatus;

import java.util.List;

/**
 * The class is abstract and has no instance members, so it is only used through its static field.
 */
public abstract class SamplePosts {

    /**
     * Raw List holding the six items in id order. It is assigned once, in the static block, so it
     * is non-null for any code that sees the class initialized. Whether it can be modified depends
     * on what ArrayUtils.asList returns.
     */
    public static final List samplePosts;

    static {
        // CommentSampleFactory.INSTANCE.create() is called once per item, six calls in all, so
        // each item receives the result of its own call. A null EventStatus appears on items 0, 3
        // and 4. The "image" string appears only on items 1, 4 and 5. The boolean is true only on
        // items 0 and 3.
        samplePosts = ArrayUtils.asList(new CommunityPostItem[]{
                new CommunityPostItem("0",
                        "게시글 제목",
                        1234L,
                        1111L,
                        3L,
                        CommentSampleFactory.INSTANCE.create(),
                        null,
                        null, null,
                        null,
                        "작성자",
                        true,
                        null,
                        null,
                        PostType.Chat,
                        29632
                ),
                new CommunityPostItem("1",
                        "게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목",
                        1234L,
                        1111L,
                        2L,
                        CommentSampleFactory.INSTANCE.create(),
                        null,
                        null,
                        null,
                        null,
                        "작성자",
                        false,
                        "image",
                        EventStatus.Gif,
                        PostType.Info,
                        5056
                ),
                new CommunityPostItem("2",
                        "게시글 제목",
                        1234L,
                        1111L,
                        1L,
                        CommentSampleFactory.INSTANCE.create(),
                        null,
                        null,
                        null,
                        null,
                        "작성자",
                        false,
                        null,
                        EventStatus.Gif,
                        PostType.Certification,
                        13248
                ),
                new CommunityPostItem("3",
                        "게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목",
                        1234L,
                        1111L,
                        3L,
                        CommentSampleFactory.INSTANCE.create(),
                        null,
                        null,
                        null,
                        null,
                        "작성자",
                        true,
                        null,
                        null,
                        PostType.Info,
                        29632
                ),
                new CommunityPostItem("4",
                        "게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목 게시글 제목",
                        1234L,
                        1111L,
                        2L,
                        CommentSampleFactory.INSTANCE.create(),
                        null,
                        null,
                        null,
                        null,
                        "작성자",
                        false,
                        "image",
                        null,
                        PostType.Info,
                        21440
                ),
                new CommunityPostItem("5",
                        "게시글 제목",
                        1234L,
                        1111L,
                        1L,
                        CommentSampleFactory.INSTANCE.create(),
                        null,
                        null,
                        null,
                        null,
                        "작성자",
                        false,
                        "image",
                        EventStatus.Gif,
                        PostType.Certification,
                        5056
                ),
        });
    }
}
