/*
 * Wraps an ActionEvent, such as ShowUser, as a NetworkCommunityReplySerializer; toString uses the
 * prefix Show.
 */
package popup

data class ShowRepeatReportUserBlock(
    val repeatReportUserBlockDialogState: ActionEvent
) : NetworkCommunityReplySerializer {
    override fun toString(): String =
        "Show(repeatReportUserBlockDialogState=$repeatReportUserBlockDialogState)"
}
