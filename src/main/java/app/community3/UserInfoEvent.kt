package app.community3

/** An event of the member lists that opens a user's info ([ShowUserInfo]). */
interface UserInfoEvent
