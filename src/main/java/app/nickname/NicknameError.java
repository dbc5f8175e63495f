package app.nickname;

/**
 * What the nickname check found (app.hilt's None, Invalid, Short, Long, Duplicated and BanWord statuses).
 */
public abstract class NicknameError {
}
