package app.theme3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.theme.ColorScheme;
import app.theme.ColorSchemeHolder;

/**
 * Holds one shared local, the design system's colours: the same local as
 * ColorSchemeHolder.colorSchemeLocal, whose default is the default scheme.
 */
public abstract class FontDefaults {

    public static final ProvidableCompositionLocal<ColorScheme> pixelFont = ColorSchemeHolder.colorSchemeLocal;

}
