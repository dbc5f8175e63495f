/*
 * Reads the keyword from the UI state in $textState, refreshes $memberItems when the keyword is
 * empty and $requestItems otherwise. The branches differ only in the state type the value is cast
 * to: classId 0 uses BannedMemberUiState, 1 uses MemberSearchUiState, and any other id uses
 * RequestSearchUiState.
 */
package app.community3;

import app.state2.PagingItems;
import compose.runtime.internal.MutableState;
import functions.Function0;
import lang.Unit;

public final class InputEmptyAction implements Function0 {
    public final int classId;
    public final MutableState $textState;
    public final PagingItems $memberItems;
    public final PagingItems $requestItems;

    public InputEmptyAction(PagingItems memberItems, PagingItems requestItems, MutableState textState, int i) {
        this.classId = i;
        this.$memberItems = memberItems;
        this.$requestItems = requestItems;
        this.$textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Only an exactly empty keyword counts as empty. A keyword made only of spaces has
                // a length above zero, so it refreshes $requestItems.
                if (((BannedMemberUiState) this.$textState.getValue()).keyword.length() == 0) {
                    this.$memberItems.refresh();
                } else {
                    this.$requestItems.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                if (((MemberSearchUiState) this.$textState.getValue()).keyword.length() == 0) {
                    this.$memberItems.refresh();
                } else {
                    this.$requestItems.refresh();
                }
                return Unit.INSTANCE;
            default:
                if (((RequestSearchUiState) this.$textState.getValue()).keyword.length() == 0) {
                    this.$memberItems.refresh();
                } else {
                    this.$requestItems.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
