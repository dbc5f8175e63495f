package app.nickname

/** An event of the sign-up nickname step (StartNickname). */
interface NicknameEvent
