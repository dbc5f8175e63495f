/*
 * Holds the state of the nickname-change screen as one immutable value: the typed nickname, its
 * error, whether the change button is enabled, the network error state and whether the change went
 * through. The constructor and copy both reject a null nickname, error or network error state, so
 * these fields are never null. copy builds a changed state from an existing one, and equals and
 * hashCode compare all five fields, so two states with equal values count as the same.
 */
package app.hilt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.nickname.NicknameError;
import networkerror.NetworkErrorState;

public final class ChangeNicknameUiState {

    public final String nickname;
    public final NicknameError error;
    public final boolean enableChangeButton;
    public final NetworkErrorState networkErrorState;
    public final boolean nicknameChanged;

    /**
     * Each Intrinsics check throws before any field is set, so a state is never built with a null
     * reference field.
     */
    public ChangeNicknameUiState(String nickname, NicknameError error, boolean enableChangeButton, NetworkErrorState networkErrorState, boolean nicknameChanged) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.nickname = nickname;
        this.error = error;
        this.enableChangeButton = enableChangeButton;
        this.networkErrorState = networkErrorState;
        this.nicknameChanged = nicknameChanged;
    }

    /**
     * Each bit set in mask discards the matching argument and keeps the source state's value instead:
     * 1 nickname, 2 error, 4 enableChangeButton, 8 networkErrorState, 16 nicknameChanged. For
     * example, mask = 5 keeps nickname and enableChangeButton from the source.
     */
    public static ChangeNicknameUiState copy(ChangeNicknameUiState changeNicknameUiState, String nickname, NicknameError error, boolean enableChangeButton, NetworkErrorState networkErrorState, boolean nicknameChanged, int mask) {
        if ((mask & 1) != 0) nickname = changeNicknameUiState.nickname;
        if ((mask & 2) != 0) error = changeNicknameUiState.error;
        if ((mask & 4) != 0) enableChangeButton = changeNicknameUiState.enableChangeButton;
        if ((mask & 8) != 0) networkErrorState = changeNicknameUiState.networkErrorState;
        if ((mask & 16) != 0) nicknameChanged = changeNicknameUiState.nicknameChanged;

        // This runs after the field reads. With any bit set, a null source has already failed
        // above, so this check only matters when mask is 0.
        Objects.requireNonNull(changeNicknameUiState);
        // These checks run after the substitution, so a null argument whose mask bit is clear is
        // still rejected.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new ChangeNicknameUiState(nickname, error, enableChangeButton, networkErrorState, nicknameChanged);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeNicknameUiState)) {
            return false;
        }
        ChangeNicknameUiState changeNicknameUiState = (ChangeNicknameUiState) obj;
        String str = changeNicknameUiState.nickname;
        // Fields are compared in declaration order and the first difference stops the check; the
        // reference fields use areEqual and the flags use ==.
        return Intrinsics.areEqual(this.nickname, str) &&
                Intrinsics.areEqual(this.error, changeNicknameUiState.error) &&
                this.enableChangeButton == changeNicknameUiState.enableChangeButton &&
                Intrinsics.areEqual(this.networkErrorState, changeNicknameUiState.networkErrorState) &&
                this.nicknameChanged == changeNicknameUiState.nicknameChanged;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in int arithmetic that may wrap, and each flag adds
        // 1 or 0. For example, two states that differ only in nicknameChanged give hashes exactly
        // 1 apart, while a difference only in enableChangeButton gives 31 × 31 = 961 apart.
        return ((((((this.nickname.hashCode() * 31) + this.error.hashCode()) * 31 + (this.enableChangeButton ? 1 : 0)) * 31 + this.networkErrorState.hashCode()) * 31) + (this.nicknameChanged ? 1 : 0));
    }

    public final String toString() {
        // The output lists all five fields in declaration order, as in
        // ChangeNicknameUiState(nickname=…, error=…, …).
        StringBuilder sb = new StringBuilder("ChangeNicknameUiState(nickname=");
        sb.append(this.nickname);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", enableChangeButton=");
        sb.append(this.enableChangeButton);
        sb.append(", networkErrorState=");
        sb.append(this.networkErrorState);
        sb.append(", nicknameChanged=");
        sb.append(this.nicknameChanged);
        sb.append(")");
        return sb.toString();
    }
}
