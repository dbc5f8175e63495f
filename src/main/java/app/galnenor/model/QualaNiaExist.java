/*
 * Immutable pair of a long id and a boolean flag, with equals, hashCode and toString written out
 * field by field.
 */
package app.galnenor.model;

/**
 * Value holder pairing an open galnenor id with a flag. Equality and hash cover both fields, so two
 * instances with the same id but different flags are different keys.
 */
public final class QualaNiaExist {

    public final long qualaNiaId;

    public final boolean isExistQualaNia;

    public QualaNiaExist(long qualaNiaId, boolean isExistQualaNia) {
        this.qualaNiaId = qualaNiaId;
        this.isExistQualaNia = isExistQualaNia;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        if (!(object instanceof QualaNiaExist)) {
            return false;
        }
        QualaNiaExist qualaNiaExist = (QualaNiaExist) object;
        if (this.qualaNiaId != qualaNiaExist.qualaNiaId) {
            return false;
        }
        return this.isExistQualaNia == qualaNiaExist.isExistQualaNia;
    }

    @Override
    public final int hashCode() {

        long qualaNiaId = this.qualaNiaId;
        // Folds the long into an int by XORing its high and low halves; for example 4294967296
        // folds to 1, the same as an id of 1.
        int n = (int) (qualaNiaId ^ qualaNiaId >>> 32);
        int n2 = this.isExistQualaNia ? 1 : 0;
        // The flag adds 1 or 0 after multiplying by 31: id 1 with the flag true gives 32, and with
        // it false gives 31.
        return (n * 31) + (n2 != 0 ? 1 : n2);
    }

    @Override
    public final String toString() {

        // Output looks like QualaNiaExist(qualaNiaId=1, isExistQualaNia=true).
        StringBuilder stringBuilder = new StringBuilder("QualaNiaExist(");
        stringBuilder.append("qualaNiaId=");
        stringBuilder.append(this.qualaNiaId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistQualaNia=");
        stringBuilder.append(this.isExistQualaNia);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
