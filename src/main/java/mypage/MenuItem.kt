package mypage

/**
 * The my-page menu's rows, in the order MyPageFragment.navigate and the menu adapter's titles take
 * them by ordinal: my fundings, notices, inquiries, invite, settings, the app's version.
 */
enum class MenuItem {
    MyFundings, Notice, Inquiry, Invite, Settings, Version
}
