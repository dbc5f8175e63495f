package network2

import serialization.IntCodeSerializer

/**
 * Writes a NoticeCategory as its id; an unknown id reads as NoticeCategory.All.
 */
object NoticeCategorySerializer : IntCodeSerializer<NoticeCategory>("NetworkNoticeCategory", NoticeCategory.entries, NoticeCategory.All, { it.id })
