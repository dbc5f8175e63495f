/*
 * Typeface load callback with two modes chosen by constructor: mode 0 completes a pending
 * continuation, mode 1 updates a TextStyleSpec and notifies an ArtistComposables. The same two
 * Object fields hold different types in each mode, so every branch casts them to match the
 * constructor that set that mode.
 */
package app.async;

import android.graphics.Typeface;

import appearance.TextStyleSpec;

import app.model2.ArtistComposables;

import callbacks.TypefaceCallback;

import coroutines.PendingContinuation;

public final class TypefaceLoaderCallback extends TypefaceCallback {
    public final int mode;
    public final Object continuation;
    public final Object state;

    public TypefaceLoaderCallback(PendingContinuation continuation2, FontStyleEntry fontStyle) {
        super();
        mode = 0;
        continuation = continuation2;
        state = fontStyle;
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        switch (mode) {
            case 0:
                ((PendingContinuation) continuation).resumeWith(typeface);
                return;
            default:
                TextStyleSpec fontDescription = (TextStyleSpec) this.state;
                // The loaded typeface is restyled with the spec's textStyle before being stored
                // and applied, and fontResolved marks the spec as done.
                fontDescription.font = Typeface.create(typeface, fontDescription.textStyle);
                fontDescription.fontResolved = true;
                Typeface font = fontDescription.font;
                ((ArtistComposables) continuation).applyTypeface(font, false);
                return;
        }
    }

    @Override
    public final void onFailed(int errorCode) {
        switch (mode) {
            case 0: {
                // The failure becomes an IllegalStateException naming the font entry and the error
                // code.
                Exception cause = new IllegalStateException("Unable to load font " + (FontStyleEntry) state + " (reason=" + errorCode + ")");
                ((PendingContinuation) continuation).fail(cause);
                return;
            }
            default: {
                TextStyleSpec fontDescription = (TextStyleSpec) this.state;
                // fontResolved is set on failure too, so the spec counts as resolved whichever way
                // the load ends.
                fontDescription.fontResolved = true;
                ((ArtistComposables) continuation).onLoadFailed(errorCode);
                return;
            }
        }
    }

    public TypefaceLoaderCallback(TextStyleSpec fontDescription, ArtistComposables deferredFont) {
        super();
        mode = 1;
        state = fontDescription;
        continuation = deferredFont;
    }
}
