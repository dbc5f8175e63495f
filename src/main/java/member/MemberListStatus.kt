package member

/** Where the member list's last role action stands; None until one is done. */
enum class MemberListStatus {
    None,
    KickOut,
    Delegate,
    Fire,
    Appoint,
}
