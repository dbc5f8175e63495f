/*
 * Produces, on each invoke, an n3.f_2 built from the largest of a per-string value computed over a
 * list of strings. For every string in items it calls z2.l0_2.a with lookupTable, the string,
 * lookupConfig and 1020. It takes the upper 32 bits of field c of each result, keeps the maximum,
 * and passes it to measurer.W. The three kind branches run identical steps, so kind does not
 * change the result.
 */
package app.ui.compose;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class MaxValueMeasure implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final n3.c_2 measurer;
    public final List items;
    public final z2.l0_2 lookupTable;
    public final z2.n0_2 lookupConfig;

    public MaxValueMeasure(n3.c_2 shapeStyle, List list, z2.l0_2 layoutDirectionValue, z2.n0_2 measureConfig, int i) {
        this.kind = i;
        this.measurer = shapeStyle;
        this.items = list;
        this.lookupTable = layoutDirectionValue;
        this.lookupConfig = measureConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An empty items throws NoSuchElementException instead of yielding zero. A
                // non-String element fails its cast with ClassCastException.
                Iterator it = ((Iterable) this.items).iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                // c is shifted right by 32 and narrowed to int, so only its high half counts. For
                // example, a c of 0x0000005000000020L gives 80.
                int width = (int) (z2.l0_2.a(this.lookupTable, (String) it.next(), this.lookupConfig, 1020).c >> 32);
                while (it.hasNext()) {
                    int width2 = (int) (z2.l0_2.a(this.lookupTable, (String) it.next(), this.lookupConfig, 1020).c >> 32);
                    // The running value is replaced only when the new one is strictly larger.
                    // Values 40, 75 and 60 leave 75.
                    if (Integer.compare(width, width2) < 0) {
                        width = width2;
                    }
                }
                return new n3.f_2(this.measurer.W(width));
            case 1:
                Iterator it2 = ((Iterable) this.items).iterator();
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }
                int width3 = (int) (z2.l0_2.a(this.lookupTable, (String) it2.next(), this.lookupConfig, 1020).c >> 32);
                while (it2.hasNext()) {
                    int width4 = (int) (z2.l0_2.a(this.lookupTable, (String) it2.next(), this.lookupConfig, 1020).c >> 32);
                    if (Integer.compare(width3, width4) < 0) {
                        width3 = width4;
                    }
                }
                return new n3.f_2(this.measurer.W(width3));
            default:
                Iterator it3 = ((Iterable) this.items).iterator();
                if (!it3.hasNext()) {
                    throw new NoSuchElementException();
                }
                int width5 = (int) (z2.l0_2.a(this.lookupTable, (String) it3.next(), this.lookupConfig, 1020).c >> 32);
                while (it3.hasNext()) {
                    int width6 = (int) (z2.l0_2.a(this.lookupTable, (String) it3.next(), this.lookupConfig, 1020).c >> 32);
                    if (Integer.compare(width5, width6) < 0) {
                        width5 = width6;
                    }
                }
                return new n3.f_2(this.measurer.W(width5));
        }
    }
}
