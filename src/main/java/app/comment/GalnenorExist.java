package app.comment;

/**
 * Value object telling whether a galnenor exists.
 */
public final class GalnenorExist {

    public final long galnenorId;

    public final boolean isExistGalnenor;

    public final boolean isAggregationComplete;

    public GalnenorExist(long galnenorId, boolean isExistGalnenor, boolean isAggregationComplete) {
        this.galnenorId = galnenorId;
        this.isExistGalnenor = isExistGalnenor;
        this.isAggregationComplete = isAggregationComplete;
    }

    /**
     * Equality needs all three fields to match, not just the id, so the same galnenor with a
     * different aggregation flag is unequal.
     */
    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorExist)) {
            return false;
        }
        GalnenorExist other = (GalnenorExist) o;
        if (this.galnenorId == other.galnenorId
                && this.isExistGalnenor == other.isExistGalnenor
                && this.isAggregationComplete == other.isAggregationComplete) {
            return true;
        }
        return false;
    }

    /**
     * Mixes the same three fields that equals compares. Example: galnenorId 5 with both flags true
     * gives (5*31 + 1)*31 + 1 = 4837.
     */
    @Override
    final public int hashCode() {
        int result = Long.hashCode(this.galnenorId);
        result = 31 * result + (this.isExistGalnenor ? 1 : 0);
        result = 31 * result + (this.isAggregationComplete ? 1 : 0);
        return result;
    }

    @Override
    final public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorExist(");
        stringBuilder.append("galnenorId=");
        stringBuilder.append(this.galnenorId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistGalnenor=");
        stringBuilder.append(this.isExistGalnenor);
        stringBuilder.append(", ");
        stringBuilder.append("isAggregationComplete=");
        stringBuilder.append(this.isAggregationComplete);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
