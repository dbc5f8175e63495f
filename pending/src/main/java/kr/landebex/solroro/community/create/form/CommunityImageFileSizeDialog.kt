/*
 * Sets the dialog's title and message from string resources, formats the message with 1L through
 * number, then refreshes the content.
 */
package kr.landebex.solroro.community.create.form

import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.util.number

class CommunityImageFileSizeDialog : BaseDialog() {

    override fun loadMessages() {
        title = getString(R.string.popup_exceeded_image_size)
        message = getString(R.string.popup_max_image, 1L.number)
        updateContent()
    }

}
