/*
 * Declares a BaseDialog subclass that adds no behaviour of its own.
 */
package kr.landebex.solroro.dialog.title

import kr.landebex.solroro.base.dialog.BaseDialog

class ThumbDialog : BaseDialog()
