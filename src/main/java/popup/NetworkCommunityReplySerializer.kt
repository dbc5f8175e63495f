package popup

/** The repeat-report block dialog state: [ShowRepeatReportUserBlock] shows it. */
interface NetworkCommunityReplySerializer
