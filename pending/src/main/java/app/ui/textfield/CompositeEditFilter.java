/*
 * Edit filter that applies a fixed array of filters to the same buffer.
 */
package app.ui.textfield;

public final class CompositeEditFilter implements f3.g_2 {
    public final f3.g_2[] filters;

    public CompositeEditFilter(f3.g_2[] filters) {
        this.filters = filters;
    }

    @Override
    public final void a(f3.h_2 buffer) {
        f3.g_2[] filters = this.filters;
        // Filters run in array order, each seeing the changes of the ones before it; an empty
        // array leaves the buffer untouched.
        for (f3.g_2 filter : filters) {
            filter.a(buffer);
        }
    }
}
