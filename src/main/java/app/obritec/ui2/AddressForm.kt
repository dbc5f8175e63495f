package app.obritec.ui2

import android.text.SpannableStringBuilder
import app.actions.copy
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.widget.TextView
import kr.landebex.solroro.R
import network.community.model.PostType
import app.community2.CommunityPostDetail
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail
import kr.landebex.solroro.feature.community.model.ParcelablePostImage

/**
 * Shows a post's title in a list row: an information or certification post gets its category,
 * in bold brackets, in front of the title; a chat post shows the title alone.
 */
fun setCategoryTaggedText(view: TextView, title: String, postType: PostType) {
    val label = when (postType) {
        PostType.Chat -> null
        PostType.Info -> R.string.post_category_info
        PostType.Certification -> R.string.post_category_certification
    }
    if (label == null) {
        view.text = title
        return
    }
    val tag = "[" + view.context.getString(label) + "] "
    view.text = SpannableStringBuilder(tag + title).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The post as the screens that list it take it back (the post screen's UPDATE_POST_KEY result): every field as it stands. */
fun CommunityPostDetail.toParcelableDetail() = ParcelableCommunityPostDetail(
    id, communityId, title, content,
    ArrayList(images.map { ParcelablePostImage(it.id, it.createTime, it.imageUrl, it.imageThumbnailUrl, it.mediaType, it.postId, it.viewOrder) }),
    linkYoutube, createTime, modifyTime, latestUpdateTime, likeCount, replyCount, reportCount, myLike, myReport, writerId, level,
    levelImage, nickName, notice, readCount, popularityIndex, deleted, mine, writerThumbnailUrl, writerGrade, reviewing, reject,
    postType, shareLink,
)

/** The form with [uri] added to its images, while fewer than its maxPostImages are picked. */
fun withImage(state: app.actions.EditPostUiState, uri: android.net.Uri): app.actions.EditPostUiState =
    if (state.postImageUris.size >= state.maxPostImages || uri in state.postImageUris) state
    else state.copy(postImageUris = state.postImageUris + uri)

/** The form with [error] queued after the errors not yet shown. */
fun withValidationError(state: app.actions.EditPostUiState, error: app.actions.PostValidationError): app.actions.EditPostUiState =
    state.copy(error = state.error + error)

/** The form without the image [uri]. */
fun app.actions.EditPostUiState.withoutPostImage(uri: android.net.Uri): app.actions.EditPostUiState =
    copy(postImageUris = postImageUris - uri)

/** The exchange or return form with [error] queued after the errors not yet shown. */
fun appendItem(state: app.goodsreturn.GoodsReturnExchangeFormUiState, error: app.actions.PostValidationError) =
    state.copy(error = state.error + error)

/** The exchange or return form with [uri] added to its pictures, while fewer than its maxPostImages are picked. */
fun withPostImage(state: app.goodsreturn.GoodsReturnExchangeFormUiState, uri: android.net.Uri) =
    if (state.postImageUris.size >= state.maxPostImages || uri in state.postImageUris) state
    else state.copy(postImageUris = state.postImageUris + uri)
