package app.community2

/** A manager's role action on a member (the member list's sheets and their confirm dialogs). */
enum class CommunityMemberAction { KickOut, Delegate, Appoint, Dismiss }

/** The sub-manager sheet's choices (SpanListItems, in this order): back to member, hand over the manager role, kick out. */
enum class MemberSortType { Follower, Manager, KickOut }

/** The member sheet's choices (SortOptionList, in this order): appoint as sub-manager, kick out. */
enum class MemberFilterType { PurchasedMember, AllMember }
