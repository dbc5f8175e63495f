/*
 * Holds the data and callbacks of one post detail view and, when invoked through co.o_2 with a
 * d1.n_2 and an Integer, passes them all to PostComposablesKt.PostDetailContent. The constructor
 * copies each argument into a final field without checks; invoke reads those fields and adds the
 * composer and a value from d1.b_2.t(1). The fields are final, so each invocation repeats the same
 * call with the same references.
 */
package app.chat;

import app.actions2.PostComposablesKt;

import app.model.PostType;
import app.model.ProfileBadge;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentRenderer implements co.o_2 {
    public final p1.p_2 modifier;
    public final boolean isNotice;
    public final String title;
    public final PostType postCategory;
    public final String writerNickname;
    public final String writerImageUrl;
    public final String writeLevelImageUrl;
    public final ProfileBadge writerProfileBadge;
    public final zo.q_2 latestDateTime;
    public final boolean isMine;
    public final boolean canEditPost;
    public final boolean canReport;
    public final boolean isOwnPost;
    public final float imageFrameRatio;
    /**
     * images is stored as given, not copied, so the caller's list object itself reaches
     * PostDetailContent.
     */
    public final List images;
    public final String postId;
    public final boolean isLiked;
    public final long likeCount;
    public final boolean isPostCategoryChanging;
    public final co.a_2 onLikeClick;
    public final co.a_2 onReportClick;
    public final co.a_2 onDeleteClick;
    public final co.a_2 onEditClick;
    public final co.a_2 onShareClick;
    /**
     * onCommentClick and onImageClick are Function1 callbacks, unlike the co.a_2 ones, and are
     * forwarded untouched; this class calls none of its callbacks itself.
     */
    public final Function1 onCommentClick;
    public final Function1 onImageClick;
    public final co.a_2 onRetry;

    /**
     * The trailing changed argument is accepted but not stored, so it has no effect on what invoke
     * forwards.
     */
    public ContentRenderer(p1.p_2 modifier,
             boolean isNotice,
             String title,
             PostType postCategory,
             String writerNickname,
             String writerImageUrl,
             String writeLevelImageUrl,
             ProfileBadge writerProfileBadge,
             zo.q_2 latestDateTime,
             boolean isMine,
             boolean canEditPost,
             boolean canReport,
             boolean isOwnPost,
             float imageFrameRatio,
             List images,
             String postId,
             boolean isLiked,
             long likeCount,
             boolean isPostCategoryChanging,
             co.a_2 onLikeClick,
             co.a_2 onReportClick,
             co.a_2 onDeleteClick,
             co.a_2 onEditClick,
             co.a_2 onShareClick,
             Function1 onCommentClick,
             Function1 onImageClick,
             co.a_2 onRetry,
             int changed) {
        this.modifier = modifier;
        this.isNotice = isNotice;
        this.title = title;
        this.postCategory = postCategory;
        this.writerNickname = writerNickname;
        this.writerImageUrl = writerImageUrl;
        this.writeLevelImageUrl = writeLevelImageUrl;
        this.writerProfileBadge = writerProfileBadge;
        this.latestDateTime = latestDateTime;
        this.isMine = isMine;
        this.canEditPost = canEditPost;
        this.canReport = canReport;
        this.isOwnPost = isOwnPost;
        this.imageFrameRatio = imageFrameRatio;
        this.images = images;
        this.postId = postId;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.isPostCategoryChanging = isPostCategoryChanging;
        this.onLikeClick = onLikeClick;
        this.onReportClick = onReportClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        this.onShareClick = onShareClick;
        this.onCommentClick = onCommentClick;
        this.onImageClick = onImageClick;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // obj must be a d1.n_2 and i an Integer; a wrong type fails at the cast, and a null i
        // fails on the next line.
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) i).getClass();

        // Always d1.b_2.t(1), a constant that does not depend on the constructor's changed value.
        int changed = d1.b_2.t(1);
        // imageClick and retry are plain copies of the fields; passing the fields directly would
        // forward the same references.
        Function1 imageClick = this.onImageClick;
        co.a_2 retry = this.onRetry;
        PostComposablesKt.PostDetailContent(modifier,
                isNotice, title, postCategory, writerNickname, writerImageUrl, writeLevelImageUrl, writerProfileBadge,
                latestDateTime, isMine, canEditPost, canReport, isOwnPost, imageFrameRatio, images, postId, isLiked,
                likeCount, isPostCategoryChanging, onLikeClick, onReportClick, onDeleteClick, onEditClick,
                onShareClick, onCommentClick, imageClick, retry,
                composer, changed);
        // Returns mn.b0_2.a rather than any result of PostDetailContent.
        return mn.b0_2.a;
    }
}
