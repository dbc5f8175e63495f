/*
 * Holds one PagerLayoutState, exposed as the read-only state property.
 */
package app.pager

class PagerStateHolder(val state: PagerLayoutState)
