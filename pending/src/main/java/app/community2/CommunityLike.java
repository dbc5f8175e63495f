package app.community2;

import app.obritec.ui2.AddressFormKt;

/**
 * result must be non-null. levelUp may be null.
 */
public final class CommunityLike {
    public final String result;
    public final LevelUp levelUp;

    public CommunityLike(String result, LevelUp levelUp) {
        AddressFormKt.checkParameterIsNotNull(result, "result");
        this.result = result;
        this.levelUp = levelUp;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityLike) {
                CommunityLike communityLike = (CommunityLike) obj;
                if (AddressFormKt.safeEquals(this.result, communityLike.result) && AddressFormKt.safeEquals(this.levelUp, communityLike.levelUp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.result.hashCode() * 31;
        LevelUp levelUp = this.levelUp;
        // A null levelUp contributes 0, so the hash is then just result.hashCode() * 31.
        return hashCode + (levelUp != null ? levelUp.hashCode() : 0);
    }

    public String toString() {
        return "CommunityLike(result=" + this.result + ", levelUp=" + this.levelUp + ")";
    }
}
