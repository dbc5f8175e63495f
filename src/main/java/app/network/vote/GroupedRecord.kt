package app.network.vote

/**
 * Implementers expose two long ids: recordId and groupId.
 */
interface GroupedRecord {
    val recordId: Long
    val groupId: Long
}
