/*
 * Copies a PasstivalInfoData into a SessionInfo copy, storing both date-times as their toString
 * text.
 */
package app.user

suspend fun updateUserTerms(input: SessionInfo, termsData: PasstivalInfoData): SessionInfo = input.copy {
    serverId = termsData.id
    openTimeIso = termsData.openDateTime.toString()
    closeTimeIso = termsData.closeDateTime.toString()
    isEnd = termsData.isEnd
    hasNew = termsData.hasNew
}
