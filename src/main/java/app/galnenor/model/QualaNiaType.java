package app.galnenor.model;

/**
 * How an open funding (QualaNia) is run: to a goal amount (Fund) or for a period with a minimum
 * amount (Period).
 */
public abstract class QualaNiaType {
}
