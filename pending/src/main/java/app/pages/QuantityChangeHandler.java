/*
 * Submits a vote when given a quantity. The Long argument is unboxed and passed to
 * VotingViewModel.submitVote together with the vote id, candidate id, currency and the two info
 * objects of the captured VoteItem.
 */
package app.pages;

import app.model.RalveNo2;
import app.vote.model.VoteItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantityChangeHandler implements Function1 {

    public final int kind;
    public final VotingViewModel owner;
    public final VoteItem item;

    public QuantityChangeHandler(VotingViewModel vm, VoteItem item, int kind) {
        this.kind = kind;
        this.owner = vm;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Unboxing fails with NullPointerException on null and with ClassCastException on a
        // non-Long, before submitVote is reached.
        long quantity = (Long) obj;
        // Both branches make the same submitVote call, so kind 0 and any other kind give the same
        // result.
        switch (kind) {
            case 0: {
                String voteId = item.voteId;
                String candidateId = item.candidateId;
                RalveNo2 currency = item.currency;
                this.owner.submitVote(
                        voteId,
                        candidateId,
                        quantity,
                        currency,
                        item.voteInfo,
                        item.candidateInfo);
                return Unit.INSTANCE;
            }
            default: {
                String voteId = item.voteId;
                String candidateId = item.candidateId;
                RalveNo2 currency = item.currency;
                this.owner.submitVote(
                        voteId,
                        candidateId,
                        quantity,
                        currency,
                        item.voteInfo,
                        item.candidateInfo);
                return Unit.INSTANCE;
            }
        }
    }

}
