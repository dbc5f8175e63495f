package app.nickname;


/**
 * A nickname event carrying the text being edited. Two events are equal when their nickname
 * strings are equal, and the hash is the nickname's hash.
 */
public final class EditNickname implements NicknameEvent {
    public final String nickname;

    public EditNickname(String nickname) {
        super();
        // Rejects null here, so toString, hashCode and equals can read nickname without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.nickname = nickname;
    }

    @Override
    public final String toString() {
        // Prints as Edit(nickname=...), which differs from the class name.
        return new StringBuilder("Edit(nickname=").append(this.nickname).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return this.nickname.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditNickname)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, ((EditNickname)other).nickname)) {
            return false;
        }
        return true;
    }
}
