// The rest of app/channel/CelebChannelClickListener.java: case 0, the community request (ChannelRequestCoroutine's
// tokenApi, CelebInfoLambda and app.action.SwitchLambda kind 23 stand in no file), with its imports.
import app.action.SwitchLambda;
import app.celeb.CelebInfoLambda;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
            case 0:
                ChannelMemberAdapter this$0 = this.owner;
                CelebChannelInfo celebChannelInfo = this.celebChannelInfo;
                AddressFormKt.checkNotNullParameter(this$0, "this$0");
                AddressFormKt.checkNotNullParameter(celebChannelInfo, "$celebChannelInfo");
                CelebInfoLambda switcher = new CelebInfoLambda(25, celebChannelInfo, this$0);
                SwitchLambda execute = new SwitchLambda(this$0, 23);
                ChannelInfoViewModel viewModel = this$0.viewModel;
                // Calling getClass() on a null view model throws NullPointerException before any
                // coroutine is launched.
                viewModel.getClass();
                // The request coroutine is given both lambdas built above and runs in the view
                // model's coroutine scope.
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new ChannelRequestCoroutine(viewModel, switcher, execute, null), 3);
                return;
