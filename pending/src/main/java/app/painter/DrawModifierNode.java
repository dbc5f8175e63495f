/*
 * Modifier element that can draw into a ContentDrawScope.
 */
package app.painter;

import app.layout.measure2.ContentDrawScope;
import app.modifier.ModifierElement;

public interface DrawModifierNode extends ModifierElement {

   void draw(ContentDrawScope scope);
}
