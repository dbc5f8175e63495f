/*
 * Renders fixed sample data through `PostDetailContent` for previews, with two variants that
 * differ only in the fourth boolean argument and the comment paging data. Variant 0 passes
 * `PagingData.empty()`, and any other value passes `PreviewData.comments`. Every callback slot
 * gets an empty lambda, so clicks and other interactions do nothing. The companion object holds
 * one ready instance for each variant.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import community.Grade
import datetime.DateTime
import kotlinx.coroutines.flow.flowOf
import postdetailui.PostDetailContent
import app.model.PostType
import app.model.ProfileBadge
import previewdata.PreviewData

/**
 * `variant` picks the sample: 0 gives the empty-comment layout, and every other integer gives the
 * commented one. For example, both 1 and 7 render the `PreviewData.comments` sample.
 */
internal class PostContentLambda(private val variant: Int) {

    /**
     * This must run inside composition, because `collectAsLazyPagingItems()` is itself composable
     * and collects the flow under the current composition.
     */
    @Composable
    fun Content() {
        // Both branches pass the same header and body values. `DateTime.now()` is evaluated on
        // each composition, so the shown timestamp reflects when the preview was drawn.
        when (variant) {
            // Sample post without comments
            0 -> PostDetailContent(
                Modifier,
                true,
                false,
                true,
                "\ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984",
                "link",
                Grade.Manager,
                true,
                "\ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 ",
                PostType.Chat,
                "",
                "",
                "",
                ProfileBadge(3),
                "\ub2c9\ub124\uc784",
                DateTime.now(),
                true,
                false,
                false,
                true,
                1.5F,
                listOf("", ""),
                "\uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 https://www.naver.com",
                false,
                123123L,
                flowOf(PagingData.empty<Any>()).collectAsLazyPagingItems(),
                emptySet(),
                {}, {}, {}, {}, {}, {}, {}, {},
                {}, {},
                {},
                {}, {}, {}, {}, {},
                {},
            )

            // Sample post with preview comments
            else -> PostDetailContent(
                Modifier,
                true,
                false,
                false,
                "\ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984",
                "link",
                Grade.Manager,
                true,
                "\ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 \ud0c0\uc774\ud2c0 ",
                PostType.Chat,
                "",
                "",
                "",
                ProfileBadge(3),
                "\ub2c9\ub124\uc784",
                DateTime.now(),
                true,
                false,
                false,
                true,
                1.5F,
                listOf("", ""),
                "\uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 \uac8c\uc2dc\uae00 \ub0b4\uc6a9 https://www.naver.com",
                false,
                123123L,
                flowOf(PagingData.from(PreviewData.comments)).collectAsLazyPagingItems(),
                emptySet(),
                {}, {}, {}, {}, {}, {}, {}, {},
                {}, {},
                {},
                {}, {}, {}, {}, {},
                {},
            )
        }
    }

    /**
     * These two shared instances cover both branches of `Content()`, so callers do not need to
     * know the integer codes.
     */
    companion object {
        /**
         * Variant 0 takes the first branch, which passes an empty `PagingData` so that no comment
         * rows come from the paging source.
         */
        val EmptyComments = PostContentLambda(0)
        /**
         * Any non-zero value takes the `else` branch. Here 1 is used, which feeds
         * `PreviewData.comments` through a one-shot `flowOf`.
         */
        val WithComments = PostContentLambda(1)
    }
}
