/*
 * Provides two distinct static instances, first and second, of a MarkerBase subclass.
 */
package marker;

public final class MarkerKindA extends MarkerBase {
  public static final MarkerKindA first = new MarkerKindA();;
  public static final MarkerKindA second = new MarkerKindA();;
}
