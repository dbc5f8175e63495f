/*
 * Immutable value pairing a non-null result string with an optional LevelUp. It has value-based
 * equals, hashCode and toString over both fields. The constructor throws on a null result, while
 * levelUp may be null.
 */
package app.community2;


public final class CommunityLike {
    public final String result;
    public final LevelUp levelUp;

    public CommunityLike(String result, LevelUp levelUp) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.levelUp = levelUp;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityLike) {
                CommunityLike communityLike = (CommunityLike) obj;
                if (java.util.Objects.equals(this.result, communityLike.result) && java.util.Objects.equals(this.levelUp, communityLike.levelUp)) {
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
        // levelUp may be null and then adds 0, so a like without a level-up hashes to
        // result.hashCode() * 31.
        return hashCode + (levelUp != null ? levelUp.hashCode() : 0);
    }

    public String toString() {
        return "CommunityLike(result=" + this.result + ", levelUp=" + this.levelUp + ")";
    }
}
