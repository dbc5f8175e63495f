/*
 * Static tables of int attribute ids, grouped by preference type; each array lists its values in
 * ascending order.
 */
package app.prefs.attrs;

public abstract class PreferenceAttrs {
    /**
     * The arrays are public and mutable: writing an element changes it for every reader.
     */
    public static final int[] baseAttrs = {16843247, 16843248, 16843249, 2130968943, 2130969647, 2130969648};
    public static final int[] extendedAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968936, 2130968937, 2130968938, 2130968942, 2130969420, 2130969481};
    public static final int[] singleAttr = {2130969846};
    public static final int[] dialogAttrs = {16842930, 16843256, 2130968996, 2130968997, 2130969846};
    /**
     * dialogBaseAttrs is dialogAttrs without its last entry, and that last entry is also the
     * single value of singleAttr.
     */
    public static final int[] dialogBaseAttrs = {16842930, 16843256, 2130968996, 2130968997};
    public static final int[] prefAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630, 2130968632, 2130968928, 2130968932, 2130968983, 2130968985, 2130969084, 2130969114, 2130969119, 2130969146, 2130969177, 2130969188, 2130969434, 2130969461, 2130969548, 2130969560, 2130969585, 2130969646, 2130969778, 2130969866};
    public static final int[] switchAttrs = {16843239, 2130969141, 2130969435};
    public static final int[] dropdownAttrs = {16843039, 16843040, 2130969355, 2130969359};
    public static final int[] seekAttrs = {16842994, 16843062, 2130968625, 2130969371, 2130969545, 2130969567, 2130969842};
    public static final int[] listAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968943, 2130969647, 2130969648, 2130969656, 2130969657};
    /**
     * Holds the same ten values as listAttrs in the same order, but as a separate array object.
     */
    public static final int[] listAttrsAlt = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968943, 2130969647, 2130969648, 2130969656, 2130969657};
}
