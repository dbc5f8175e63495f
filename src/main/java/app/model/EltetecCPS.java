package app.model;

public final class EltetecCPS implements ProviderId, EltetecMarker {
    public static final EltetecCPS INSTANCE = new EltetecCPS();

    @Override public String getId() {
        return "7";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EltetecCPS)) return false;
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, which treats every EltetecCPS as
     * equal.
     */
    @Override public int hashCode() {
        return 819899827;
    }

    @Override public String toString() {
        return "EltetecCPS";
    }
}
