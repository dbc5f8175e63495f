/*
 * Five public int arrays of attribute ids, each in ascending numeric order. No code in this class
 * reads them.
 */
package app.theme;

/**
 * Utility class to get a theme attributes meta data.
 */
public abstract class ThemeAttrs {

    /**
     * The first id here also opens colorAttrIds, so one id can belong to more than one array.
     */
    public static final int[] styleAttrIds = {
            16843173,
            16843551,
            16844359,
            2130968634,
            2130969181
    };

    public static final int[] layoutAttrIds = {
            2130969071,
            2130969072,
            2130969073,
            2130969074,
            2130969075,
            2130969076,
            2130969077,
            2130969078
    };

    public static final int[] sizeAttrIds = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969069,
            2130969079,
            2130969080,
            2130969081,
            2130969823
    };

    public static final int[] paddingAttrIds = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] colorAttrIds = {
            16843173,
            16844052
    };
}
