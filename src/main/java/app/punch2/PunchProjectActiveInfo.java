/*
 * Pairs a badge flag with a list of projects and compares instances on both.
 */
package app.punch2;

import java.util.ArrayList;

public final class PunchProjectActiveInfo {
    public final boolean hasOpenBadge;

    public final ArrayList projects;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in equals, hashCode and toString. The list must not be null, since equals and hashCode
     * dereference it. The arguments come list first, the reverse of the field order.
     */
    public PunchProjectActiveInfo(final ArrayList projects, final boolean hasOpenBadge) {
        this.hasOpenBadge = hasOpenBadge;
        this.projects = projects;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PunchProjectActiveInfo)) {
            return false;
        }
        PunchProjectActiveInfo that = (PunchProjectActiveInfo) object;
        return this.hasOpenBadge == that.hasOpenBadge && this.projects.equals(that.projects);
    }

    @Override
    public int hashCode() {
        return (this.hasOpenBadge ? 1231 : 1237) * 31 + this.projects.hashCode();
    }

    @Override
    public String toString() {
        return "PunchProjectActiveInfo(hasOpenBadge=" + this.hasOpenBadge + ", projects=" + this.projects + ")";
    }
}
