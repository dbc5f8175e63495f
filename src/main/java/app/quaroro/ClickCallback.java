package app.quaroro;

import app.model.Galnenor;

/**
 * Receives the galnenor item whose row was clicked.
 */
public interface ClickCallback {
    void onItemClick(Galnenor item);
}
