package app.spatial;

/** The space a SpatialOffset belongs to. */
public interface Space {
}
