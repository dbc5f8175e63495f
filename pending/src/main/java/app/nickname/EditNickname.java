package app.nickname;

import app.obritec.ui2.AddressFormKt;
import app.strings.ToStringHelper;

/**
 * Event carrying the edited nickname text. Equality and hash depend only on that text.
 */
public final class EditNickname implements NicknameEvent {
    public final String nickname;

    public EditNickname(String nickname) {
        super();
        // Null is rejected, so hashCode never dereferences a null nickname.
        AddressFormKt.checkNotNullParameter(nickname, "nickname");
        this.nickname = nickname;
    }

    @Override
    public final String toString() {
        return ToStringHelper.concat(new StringBuilder("Edit(nickname="), this.nickname, ")");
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
        if (!AddressFormKt.safeEquals(this.nickname, ((EditNickname)other).nickname)) {
            return false;
        }
        return true;
    }
}
