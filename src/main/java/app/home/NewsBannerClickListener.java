/*
 * An interface with no methods; NewsBannerAdapter keeps its listener as this type.
 */
package app.home;

public interface NewsBannerClickListener {
}
