/*
 * Packs the arguments of several Compose screen calls into one two-argument function object and
 * replays the chosen call later. Each constructor spreads a host modifier, view models and
 * callbacks over ten shared slots and sets kind. invoke(composer, changed) switches on kind, casts
 * the slots back to the types that screen function takes, and calls it with the composer. A
 * constructor and its switch branch must agree slot by slot, because a value stored for one kind
 * and read under another fails at the cast with a ClassCastException.
 */
package app.dispatch3;

import androidx.lifecycle.j1_2;

import app.address.state.AddressViewModel;
import app.board.ui.CommunitySearchPostViewModel;
import app.checkout.ui.CheckoutScreensKt;
import app.cheering.VoteViewModel;
import app.combo.ui.QuizViewModel;
import app.community.photo.SignUpViewModel;
import app.community.ui5.PostScreensKt;
import app.community6.CommunityUi;
import app.community8.CommunityPostViewModel;
import app.delivery.DeliveryViewModel;
import app.delivery2.CheckoutDeliveryViewModel;
import app.feature.screens.CommunityTalraRelViewModel;
import app.pagestate.CommunityViewModel;
import app.projects.ProjectViewModel;
import app.punch.menu.ListViewModel;
import app.registration.RecipientSearchViewModel;
import app.screen.compose.VoteScreensKt;
import app.serialization.extra.PhotoPostsScreens;
import app.serializers.ScreenComposables;
import app.session4.AdViewModel;
import app.session4.QuizMelvoDexViewModel;
import app.sidemenu.ui.SideMenuUiKt;
import app.time.DateTime;
import app.ui.common2.ComposeScreensKt;
import app.ui.compose.ArtistViewModel;

import kotlin.jvm.functions.Function1;

public final class ActionLambda implements co.o_2 {

    /**
     * Picks the branch in invoke. Values 0 to 8 each have a case. Any other value, including the 9
     * set by the constructor taking QuizMelvoDexViewModel, runs the default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Typed p1.s_2, so it accepts both the p1.s_2 given by the order-card constructor and the
     * p1.p_2 given by the others. Every branch except case 3 casts it back to p1.p_2.
     */
    public final /* synthetic */ p1.s_2 host;
    /**
     * The Object slots carry whatever the active kind needs, so a slot's name does not fix its
     * content. For example, callback holds a DateTime for kind 3, and actionB holds a view model
     * for kinds 4 and 6. Read a kind's constructor together with its case before moving any
     * argument.
     */
    public final /* synthetic */ Object sourceA;
    public final /* synthetic */ Object sourceB;
    public final /* synthetic */ Object sourceC;
    public final /* synthetic */ co.a_2 actionA;
    public final /* synthetic */ Object actionB;
    public final /* synthetic */ Object actionC;
    /**
     * Holds a co.a_2 or a Function1 depending on kind. Each branch casts it back to the type its
     * screen takes, Function1 in case 1 and co.a_2 elsewhere.
     */
    public final /* synthetic */ mn.e_2 sideAction;
    public final /* synthetic */ Object callback;

    /**
     * Takes kind as an argument. Its slot order (three view models, then actionA, actionB,
     * actionC, sideAction and callback) is the order cases 0 and 5 read back.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, j1_2 firstViewModel, j1_2 secondViewModel, j1_2 thirdViewModel, co.a_2 function0, mn.e_2 clickHandler, mn.e_2 clickHandler2, co.a_2 function02, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.host = modifierCompanion;
        this.sourceA = firstViewModel;
        this.sourceB = secondViewModel;
        this.sourceC = thirdViewModel;
        this.actionA = function0;
        this.actionB = clickHandler;
        this.actionC = clickHandler2;
        this.sideAction = function02;
        this.callback = function1;
    }

    /**
     * Also takes kind. Its layout matches cases 4 and 6, which read the fourth view model from
     * actionB and put callback before sideAction. The j1_2 argument lands in sourceB, which case 4
     * casts to AddressViewModel and case 6 to CheckoutDeliveryViewModel, so it must fit the chosen
     * kind.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, DeliveryViewModel deliveryViewModel, j1_2 stateViewModel, ProjectViewModel projectViewModel, RecipientSearchViewModel addressViewModel, co.a_2 onBackClick, Function1 function1, co.a_2 function0, Function1 function12, int i, int kind) {
        this.kind = kind;
        this.host = modifierCompanion;
        this.sourceA = deliveryViewModel;
        this.sourceB = stateViewModel;
        this.sourceC = projectViewModel;
        this.actionB = addressViewModel;
        this.actionA = onBackClick;
        this.callback = function1;
        this.sideAction = function0;
        this.actionC = function12;
    }

    /**
     * Fixes kind to 7. The seven callbacks are spread over the slots so that case 7 reads them
     * back in argument order: actionA, sideAction, sourceB, sourceC, actionB, actionC, callback.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, ListViewModel listViewModel, co.a_2 function0, co.a_2 function02, co.a_2 function03, co.a_2 onNoticesClick, co.a_2 onPointsClick, co.a_2 onSettingsClick, co.a_2 function04, int i) {
        this.kind = 7;
        this.host = modifierCompanion;
        this.sourceA = listViewModel;
        this.actionA = function0;
        this.sideAction = function02;
        this.sourceB = function03;
        this.sourceC = onNoticesClick;
        this.actionB = onPointsClick;
        this.actionC = onSettingsClick;
        this.callback = function04;
    }

    /**
     * Fixes kind to 8. Case 8 reads actionA, callback, actionB, sourceB, sideAction, actionC and
     * sourceC, which gives back the arguments in constructor order.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, VoteViewModel voteViewModel, co.a_2 function0, Function1 function1, co.p_2 composeFunction3, Function1 function12, co.a_2 function02, co.p_2 composeFunction32, Function1 function13, int i) {
        this.kind = 8;
        this.host = modifierCompanion;
        this.sourceA = voteViewModel;
        this.actionA = function0;
        this.callback = function1;
        this.actionB = composeFunction3;
        this.sourceB = function12;
        this.sideAction = function02;
        this.actionC = composeFunction32;
        this.sourceC = function13;
    }

    /**
     * Fixes kind to 1. Here sideAction holds a Function1, and case 1 casts it back as one.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, ArtistViewModel artistViewModel, CommunityViewModel communityViewModel, co.a_2 function0, Function1 function1, Function1 function12, co.p_2 composeFunction3, Function1 function13, Function1 function14, int i) {
        this.kind = 1;
        this.host = modifierCompanion;
        this.sourceA = artistViewModel;
        this.sourceB = communityViewModel;
        this.actionA = function0;
        this.callback = function1;
        this.sourceC = function12;
        this.actionB = composeFunction3;
        this.sideAction = function13;
        this.actionC = function14;
    }

    /**
     * Stores the QuizViewModel in sourceA and the QuizMelvoDexViewModel in sourceB, the reverse of
     * parameter order; the default branch reads them back the same way.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, QuizMelvoDexViewModel quizMelvoDexViewModel, QuizViewModel quizViewModel, AdViewModel adViewModel, co.a_2 onBackClick, co.a_2 function0, co.o_2 suspendFunction2, Function1 onExitClick, co.a_2 function1, int i) {
        // No case is labelled 9, so this instance runs the default branch. actionB holds a co.o_2
        // and callback a Function1, matching that branch's casts.
        this.kind = 9;
        this.host = modifierCompanion;
        this.sourceB = quizMelvoDexViewModel;
        this.sourceA = quizViewModel;
        this.sourceC = adViewModel;
        this.actionA = onBackClick;
        this.sideAction = function0;
        this.actionB = suspendFunction2;
        this.callback = onExitClick;
        this.actionC = function1;
    }

    /**
     * Fixes kind to 2. The three co.o_2 functions go to sourceC, actionB and actionC, and case 2
     * casts them back in that order.
     */
    public /* synthetic */ ActionLambda(p1.p_2 modifierCompanion, CommunitySearchPostViewModel postListViewModel, CommunityPostViewModel communityPostViewModel, co.a_2 function0, co.o_2 suspendFunction2, co.o_2 suspendFunction22, co.o_2 suspendFunction23, co.a_2 function02, Function1 function1, int i) {
        this.kind = 2;
        this.host = modifierCompanion;
        this.sourceA = postListViewModel;
        this.sourceB = communityPostViewModel;
        this.actionA = function0;
        this.sourceC = suspendFunction2;
        this.actionB = suspendFunction22;
        this.actionC = suspendFunction23;
        this.sideAction = function02;
        this.callback = function1;
    }

    /**
     * Fixes kind to 3 and stores plain values rather than view models: four strings and two
     * DateTime values, with the second DateTime in callback. Case 3 hands them to OrderDetailCard
     * in argument order.
     */
    public /* synthetic */ ActionLambda(p1.s_2 modifierCompanion, String str, DateTime time2, String str2, String str3, String str4, DateTime time, co.a_2 repeatAction, co.a_2 onItemClick, int i) {
        this.kind = 3;
        this.host = modifierCompanion;
        this.sourceA = str;
        this.sourceB = time2;
        this.sourceC = str2;
        this.actionB = str3;
        this.actionC = str4;
        this.callback = time;
        this.actionA = repeatAction;
        this.sideAction = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // In every branch the flags passed on come from d1.b_2.t(1), not from changedArg.
                // Its unboxed value is dropped, but the cast to Number still throws if changedArg
                // is not a Number.
                int changed = d1.b_2.t(1);
                com.bumptech.glide.c_2.g((p1.p_2) host, (QuizViewModel) sourceA, (AdRepository) sourceB, (QuizAdViewModel) sourceC, actionA, (co.p_2) actionB, (co.p_2) actionC, (co.a_2) sideAction, (Function1) callback, composer, changed);
                return mn.b0_2.a;
            }
            case 1: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                CommunityUi.CommunityScreen((p1.p_2) host, (ArtistViewModel) sourceA, (CommunityViewModel) sourceB, actionA, (Function1) callback, (Function1) sourceC, (co.p_2) actionB, (Function1) sideAction, (Function1) actionC, composer, changed);
                return mn.b0_2.a;
            }
            case 2: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                PostScreensKt.TorreVelScreen((p1.p_2) host, (CommunitySearchPostViewModel) sourceA, (CommunityPostViewModel) sourceB, actionA, (co.o_2) sourceC, (co.o_2) actionB, (co.o_2) actionC, (co.a_2) sideAction, (Function1) callback, composer, changed);
                return mn.b0_2.a;
            }
            case 3: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                // OrderDetailCard takes the p1.s_2 host as stored, so unlike the other branches no
                // cast is applied.
                ScreenComposables.OrderDetailCard(host, (String) sourceA, (DateTime) sourceB, (String) sourceC, (String) actionB, (String) actionC, (DateTime) callback, actionA, (co.a_2) sideAction, composer, changed);
                return mn.b0_2.a;
            }
            case 4: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                // Cases 4 and 6 read the same slot layout but call different DeliveryInfoScreen
                // functions and cast sourceB to different view model types. The kind given at
                // construction must therefore match the view model supplied.
                ComposeScreensKt.DeliveryInfoScreen((p1.p_2) host, (DeliveryViewModel) sourceA, (AddressViewModel) sourceB, (ProjectViewModel) sourceC, (RecipientSearchViewModel) actionB, actionA, (Function1) callback, (co.a_2) sideAction, (Function1) actionC, composer, changed);
                return mn.b0_2.a;
            }
            case 5: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                PhotoPostsScreens.PhotoPostsScreen((p1.p_2) host, (SignUpViewModel) sourceA, (CommunityTalraRelViewModel) sourceB, (CommunityPostViewModel) sourceC, actionA, (co.o_2) actionB, (co.o_2) actionC, (co.a_2) sideAction, (Function1) callback, composer, changed);
                return mn.b0_2.a;
            }
            case 6: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                CheckoutScreensKt.DeliveryInfoScreen((p1.p_2) host, (DeliveryViewModel) sourceA, (CheckoutDeliveryViewModel) sourceB, (ProjectViewModel) sourceC, (RecipientSearchViewModel) actionB, actionA, (Function1) callback, (co.a_2) sideAction, (Function1) actionC, composer, changed);
                return mn.b0_2.a;
            }
            case 7: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                SideMenuUiKt.ProjectSideMenu((p1.p_2) host, (ListViewModel) sourceA, actionA, (co.a_2) sideAction, (co.a_2) sourceB, (co.a_2) sourceC, (co.a_2) actionB, (co.a_2) actionC, (co.a_2) callback, composer, changed);
                return mn.b0_2.a;
            }
            case 8: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                VoteScreensKt.showVoteScreen((p1.p_2) host, (VoteViewModel) sourceA, actionA, (Function1) callback, (co.p_2) actionB, (Function1) sourceB, (co.a_2) sideAction, (co.p_2) actionC, (Function1) sourceC, composer, changed);
                return mn.b0_2.a;
            }
            default: {
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = d1.b_2.t(1);
                // Catches every kind outside 0 to 8, so an unexpected kind still runs this quiz
                // call, and its casts fail unless the slots hold that constructor's values.
                com.bumptech.glide.f_2.g((p1.p_2) host, (QuizMelvoDexViewModel) sourceB, (QuizViewModel) sourceA, (AdViewModel) sourceC, actionA, (co.a_2) sideAction, (co.o_2) actionB, (Function1) callback, (co.a_2) actionC, composer, changed);
                return mn.b0_2.a;
            }
        }
    }
}
