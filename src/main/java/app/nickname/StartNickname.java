package app.nickname;

/**
 * A stateless nickname event with a shared INSTANCE. Any two StartNickname objects are equal, and
 * the hash is constant.
 */
public final class StartNickname implements NicknameEvent {
    public static final StartNickname INSTANCE = new StartNickname();

    @Override
    public final String toString() {
        return "Start";
    }

    @Override
    public final int hashCode() {
        return -189738165;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartNickname)) {
            return false;
        }
        return true;
    }
}
