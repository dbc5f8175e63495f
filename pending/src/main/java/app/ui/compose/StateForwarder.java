/*
 * Builds a no-argument callback that, when invoked, reads the current value of a MutableState and
 * hands one part of it to a one-argument callback. index picks the UI state class the value is
 * cast to and the field forwarded. The state is read at invocation, not at construction, so the
 * callback always receives the latest value. A value of the wrong class for the index fails with a
 * ClassCastException only when the callback fires.
 */
package app.ui.compose;

import app.chat.CommunityPostDetailUiState;
import app.community.CommunityMainUiState;
import app.community3.InvitedMemberUiState;
import app.community.userinfo.UserInfoUiState;
import app.content.PunchProjectOrderDetailUiState;
import app.feed2.HomeTabUiState;
import app.flow.ArtistTabUiState;
import app.flows.PromotionUiState;
import app.model.OfferMarker;
import app.mypage.MyPageUiState;
import app.pages.InputVotingUiState;
import app.post.detail.PunchProjectPaymentUiState;
import app.school.WeeklyQuiz;
import app.school.main.SchoolMainUiState;
import app.ui.consent.ConsentUiState;
import app.ui.profile.CommunityInfoUiState;
import compose.runtime.internal.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateForwarder implements Function0 {
    /**
     * Cases 1 to 3 behave identically, and so do cases 14 to 16; the default case covers 20 and
     * any index outside 0 to 19.
     */
    public final int index;
    public final Function1 callback;
    /**
     * Normally read, except in case 19, where the callback object itself is written into it.
     */
    public final MutableState stateRef;

    public StateForwarder(Function1 callback, MutableState stateRef, int index) {
        super();
        this.index = index;
        this.callback = callback;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Most cases forward the field as it is, so a null id reaches callback unchanged;
                // only cases 13 and the default check for null.
                this.callback.invoke(((ArtistUiState) this.stateRef.getValue()).artistId);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(((CommunityMainUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(((CommunityMainUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(((CommunityMainUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(((ConsentUiState) this.stateRef.getValue()).id);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(((InvitedMemberUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(((PunchProjectOrderDetailUiState) this.stateRef.getValue()).projectId);
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke(((UserInfoUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 8: {
                // The amount is a boxed Long, so callback may receive null here.
                Long currentVoteAmount = ((InputVotingUiState) this.stateRef.getValue()).currentVoteAmount;
                this.callback.invoke(currentVoteAmount);
                return Unit.INSTANCE;
            }
            case 9: {
                // Here the state holds the String itself, not a UI state object.
                this.callback.invoke((String) this.stateRef.getValue());
                return Unit.INSTANCE;
            }
            case 10: {
                this.callback.invoke(((CommunityPostDetailUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 11: {
                this.callback.invoke(((PunchProjectPaymentUiState) this.stateRef.getValue()).projectId);
                return Unit.INSTANCE;
            }
            case 12: {
                this.callback.invoke(((ArtistTabUiState) this.stateRef.getValue()).inquiryArtistCategoryId);
                return Unit.INSTANCE;
            }
            case 13: {
                // With no help link the callback is skipped, so invoking this can do nothing at
                // all.
                OfferMarker helpLink = ((HomeTabUiState) this.stateRef.getValue()).helpLink;
                if (helpLink != null) {
                    this.callback.invoke(helpLink);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                this.callback.invoke(((CommunityInfoUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 15: {
                this.callback.invoke(((CommunityInfoUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 16: {
                this.callback.invoke(((CommunityInfoUiState) this.stateRef.getValue()).communityId);
                return Unit.INSTANCE;
            }
            case 17: {
                // weeklyQuiz is dereferenced without a null check, so callback runs only when a
                // quiz is present; otherwise a NullPointerException is thrown first.
                WeeklyQuiz weeklyQuiz = ((SchoolMainUiState) this.stateRef.getValue()).weeklyQuiz;
                this.callback.invoke(weeklyQuiz.id);
                return Unit.INSTANCE;
            }
            case 18: {
                // promotionInfo is dereferenced before offerMarker is read, so it must be non-null
                // when this fires.
                this.callback.invoke(((PromotionUiState) this.stateRef.getValue()).promotionInfo.offerMarker);
                return Unit.INSTANCE;
            }
            case 19: {
                // Unlike every other case, this never invokes callback; it stores the Function1 as
                // the new state value, so readers of stateRef then see the callback.
                this.stateRef.setValue(this.callback);
                return Unit.INSTANCE;
            }
            default: {
                OfferMarker helpLink = ((MyPageUiState) this.stateRef.getValue()).helpLink;
                if (helpLink != null) {
                    this.callback.invoke(helpLink);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
