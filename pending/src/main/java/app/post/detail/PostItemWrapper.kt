/*
 * Supplies the content of one lazy-list item by drawing PaymentTermsSection for the stored
 * DateTime. showBadge is passed as showFullDateTime and highlighted as isHighlighted, and both
 * click callbacks are passed through unchanged.
 */
package app.post.detail

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.terms.PaymentTermsSection
import app.time.DateTime

class PostItemWrapper(
    private val model: DateTime,
    private val showBadge: Boolean,
    private val highlighted: Boolean,
    private val onClick: (Any?) -> Unit,
    private val onLongClick: (Any?) -> Unit,
) : (LazyItemScope, Any?, Int) -> Unit {

    override fun invoke(
        p1: LazyItemScope,
        p2: Any?,
        p3: Int,
    ) {
        PaymentTermsSection(
            null,
            dateTime = model,
            showFullDateTime = showBadge,
            onClick = onClick,
            onLongClick = onLongClick,
            isHighlighted = highlighted,
        )
    }
}
