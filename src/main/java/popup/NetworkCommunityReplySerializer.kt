package popup

/** The repeat-report block dialog state: [ShowRepeatReportUserBlock] shows it (written from its implementer). */
interface NetworkCommunityReplySerializer
