/*
 * Immutable holder for a screen's colour palette, kept as 43 n0_2 values in numbered slots. A
 * caller builds it once by passing every slot to the constructor in slot order, and readers then
 * use the public final fields directly; there are no getters, defaults or derived values. The
 * class declares no equals or hashCode, so two instances with the same slots are equal only if
 * they are the same object.
 */
package app.theme3;

import text.ranges.n0_2;

public final class ScreenColors {
   /**
    * Slot numbers have no meaning inside this class; which colour sits in which slot depends only
    * on the order in which callers pass the arguments.
    */
   public final n0_2 colorSlot01;
   public final n0_2 colorSlot02;
   public final n0_2 colorSlot03;
   public final n0_2 colorSlot04;
   public final n0_2 colorSlot05;
   public final n0_2 colorSlot06;
   public final n0_2 colorSlot07;
   public final n0_2 colorSlot08;
   public final n0_2 colorSlot09;
   public final n0_2 colorSlot10;
   public final n0_2 colorSlot11;
   public final n0_2 colorSlot12;
   public final n0_2 colorSlot13;
   public final n0_2 colorSlot14;
   public final n0_2 colorSlot15;
   public final n0_2 colorSlot16;
   public final n0_2 colorSlot17;
   public final n0_2 colorSlot18;
   public final n0_2 colorSlot19;
   public final n0_2 colorSlot20;
   public final n0_2 colorSlot21;
   public final n0_2 colorSlot22;
   public final n0_2 colorSlot23;
   public final n0_2 colorSlot24;
   public final n0_2 colorSlot25;
   public final n0_2 colorSlot26;
   public final n0_2 colorSlot27;
   public final n0_2 colorSlot28;
   public final n0_2 colorSlot29;
   public final n0_2 colorSlot30;
   public final n0_2 colorSlot31;
   public final n0_2 colorSlot32;
   public final n0_2 colorSlot33;
   public final n0_2 colorSlot34;
   public final n0_2 colorSlot35;
   public final n0_2 colorSlot36;
   public final n0_2 colorSlot37;
   public final n0_2 colorSlot38;
   public final n0_2 colorSlot39;
   public final n0_2 colorSlot40;
   public final n0_2 colorSlot41;
   public final n0_2 colorSlot42;
   /**
    * Last of exactly 43 slots. Adding a slot means a new field, a new constructor parameter and an
    * updated call at every construction site.
    */
   public final n0_2 colorSlot43;

   /**
    * All 43 parameters share the type n0_2, so passing two colours in the wrong order compiles and
    * silently swaps them. Nothing here checks for null either, so a null slot is stored as it is.
    */
   public ScreenColors(n0_2 colorSlot01, n0_2 colorSlot02, n0_2 colorSlot03, n0_2 colorSlot04, n0_2 colorSlot05, n0_2 colorSlot06, n0_2 colorSlot07, n0_2 colorSlot08, n0_2 colorSlot09, n0_2 colorSlot10, n0_2 colorSlot11, n0_2 colorSlot12, n0_2 colorSlot13, n0_2 colorSlot14, n0_2 colorSlot15, n0_2 colorSlot16, n0_2 colorSlot17, n0_2 colorSlot18, n0_2 colorSlot19, n0_2 colorSlot20, n0_2 colorSlot21, n0_2 colorSlot22, n0_2 colorSlot23, n0_2 colorSlot24, n0_2 colorSlot25, n0_2 colorSlot26, n0_2 colorSlot27, n0_2 colorSlot28, n0_2 colorSlot29, n0_2 colorSlot30, n0_2 colorSlot31, n0_2 colorSlot32, n0_2 colorSlot33, n0_2 colorSlot34, n0_2 colorSlot35, n0_2 colorSlot36, n0_2 colorSlot37, n0_2 colorSlot38, n0_2 colorSlot39, n0_2 colorSlot40, n0_2 colorSlot41, n0_2 colorSlot42, n0_2 colorSlot43) {
      super();
      // Each parameter is copied to the field with the same number; the fields are final, so a
      // slot cannot be reassigned after construction.
      this.colorSlot01 = colorSlot01;
      this.colorSlot02 = colorSlot02;
      this.colorSlot03 = colorSlot03;
      this.colorSlot04 = colorSlot04;
      this.colorSlot05 = colorSlot05;
      this.colorSlot06 = colorSlot06;
      this.colorSlot07 = colorSlot07;
      this.colorSlot08 = colorSlot08;
      this.colorSlot09 = colorSlot09;
      this.colorSlot10 = colorSlot10;
      this.colorSlot11 = colorSlot11;
      this.colorSlot12 = colorSlot12;
      this.colorSlot13 = colorSlot13;
      this.colorSlot14 = colorSlot14;
      this.colorSlot15 = colorSlot15;
      this.colorSlot16 = colorSlot16;
      this.colorSlot17 = colorSlot17;
      this.colorSlot18 = colorSlot18;
      this.colorSlot19 = colorSlot19;
      this.colorSlot20 = colorSlot20;
      this.colorSlot21 = colorSlot21;
      this.colorSlot22 = colorSlot22;
      this.colorSlot23 = colorSlot23;
      this.colorSlot24 = colorSlot24;
      this.colorSlot25 = colorSlot25;
      this.colorSlot26 = colorSlot26;
      this.colorSlot27 = colorSlot27;
      this.colorSlot28 = colorSlot28;
      this.colorSlot29 = colorSlot29;
      this.colorSlot30 = colorSlot30;
      this.colorSlot31 = colorSlot31;
      this.colorSlot32 = colorSlot32;
      this.colorSlot33 = colorSlot33;
      this.colorSlot34 = colorSlot34;
      this.colorSlot35 = colorSlot35;
      this.colorSlot36 = colorSlot36;
      this.colorSlot37 = colorSlot37;
      this.colorSlot38 = colorSlot38;
      this.colorSlot39 = colorSlot39;
      this.colorSlot40 = colorSlot40;
      this.colorSlot41 = colorSlot41;
      this.colorSlot42 = colorSlot42;
      this.colorSlot43 = colorSlot43;
   }
}
