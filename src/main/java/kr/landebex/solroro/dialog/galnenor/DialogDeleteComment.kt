/*
 * Sets the inherited cancel flag and icon at construction and adds no views of its own.
 */
package kr.landebex.solroro.dialog.galnenor

import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

class DialogDeleteComment() : BaseDialog() {
    init {
        showCancel = true
        iconRes = R.drawable.ic_chatused
    }
}
