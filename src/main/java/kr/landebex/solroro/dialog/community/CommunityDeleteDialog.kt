package kr.landebex.solroro.dialog.community

import kr.landebex.solroro.dialog.title.TitleDialog

/** The community screens' delete confirmation: the question with cancel and confirm; confirm runs onConfirm. */
class CommunityDeleteDialog(title: String = "", onConfirm: () -> Unit = {}) : TitleDialog(title, true, null, null, onConfirm)
