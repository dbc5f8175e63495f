package app.community

/**
 * What happened to a member of the management's lists (MemberStateChanged's type; written from its callers): an invitation
 * withdrawn, or the members tab's role actions (the toast piece's MemberRole): appointed sub-manager, dismissed, handed the
 * manager role, sent out.
 */
enum class MemberType { Cancel, Chief, Revoke, Delegate, Exit }
