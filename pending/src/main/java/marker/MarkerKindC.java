/*
 * Provides four distinct static instances, first through fourth, of a final MarkerKindCBase
 * subclass that adds no fields.
 */
package marker;

public final class MarkerKindC extends MarkerKindCBase {
  public static final MarkerKindC first = new MarkerKindC();;
  public static final MarkerKindC second = new MarkerKindC();;
  public static final MarkerKindC third = new MarkerKindC();;
  public static final MarkerKindC fourth = new MarkerKindC();;
}
