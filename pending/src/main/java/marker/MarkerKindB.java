/*
 * Provides nine distinct static MarkerKindB instances, first through ninth, created when the class
 * loads. The class adds no fields, so within this class the nine constants differ only by
 * identity.
 */
package marker;

public final class MarkerKindB extends MarkerKindBase {
  public static final MarkerKindB first = new MarkerKindB();;
  public static final MarkerKindB second = new MarkerKindB();;
  public static final MarkerKindB third = new MarkerKindB();;
  public static final MarkerKindB fourth = new MarkerKindB();;
  public static final MarkerKindB fifth = new MarkerKindB();;
  public static final MarkerKindB sixth = new MarkerKindB();;
  public static final MarkerKindB seventh = new MarkerKindB();;
  public static final MarkerKindB eighth = new MarkerKindB();;
  public static final MarkerKindB ninth = new MarkerKindB();;
}
