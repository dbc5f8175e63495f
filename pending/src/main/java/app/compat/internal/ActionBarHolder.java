/*
 * Holds an InquiryState so it can be handed around as a v3_2; it has no behaviour of its own.
 */
package app.compat.internal;

import androidx.appcompat.widget.v3_2;

public final class ActionBarHolder implements v3_2 {

    public final InquiryState owner;

    public ActionBarHolder(InquiryState owner) {
        this.owner = owner;
    }
}
