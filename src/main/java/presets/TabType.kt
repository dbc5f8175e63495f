package presets

/**
 * The community management's tabs, in their order (SubManagerViewModel takes the first two or
 * drops one, and the tab row app/community3/MenuListContent, which reads the same four as presets.MenuTab): the
 * members, the banned, the join requests, the invited.
 */
enum class TabType { Member, Banned, Join, Invited }
