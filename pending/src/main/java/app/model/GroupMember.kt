/*
 * Pairs a group id with a group name; the name-only constructor leaves the id empty.
 */
package app.model

data class GroupMember(
    val groupId: String,
    val groupName: String
) : Member {
    constructor(groupName: String) : this("", groupName)

    override fun toString() = "Member(groupId=$groupId, groupName=$groupName)"
}
