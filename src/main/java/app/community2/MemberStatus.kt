package app.community2

/** A manager's answer to a join request: let the member in, or refuse them. */
enum class MemberStatus {
    Approval,
    Reject,
}
