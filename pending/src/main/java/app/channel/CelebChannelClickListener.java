package app.channel;

import android.view.View;

import app.action.SwitchLambda;

import app.celeb.CelebInfoLambda;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.community2.CelebChannelInfo;

import app.payment.ui.UiComposablesKt;

/**
 * The type picks the action: 0 sends a request through the view model, 1 opens facebookLink, 2
 * instagramLink, 3 tweeterLink, and any other value opens youtubeLink.
 */
public final class CelebChannelClickListener implements View.OnClickListener {
    public final int type;
    public final CelebChannelInfo celebChannelInfo;
    public final ChannelMemberAdapter owner;

    public CelebChannelClickListener(ChannelMemberAdapter channelMemberAdapter, CelebChannelInfo celebChannelInfo, int i) {
        this.type = i;
        this.owner = channelMemberAdapter;
        this.celebChannelInfo = celebChannelInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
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
            case 1:
                ChannelMemberAdapter this$02 = this.owner;
                CelebChannelInfo celebChannelInfo2 = this.celebChannelInfo;
                AddressFormKt.checkNotNullParameter(this$02, "this$0");
                AddressFormKt.checkNotNullParameter(celebChannelInfo2, "$celebChannelInfo");
                this$02.fragment.openLink(celebChannelInfo2.facebookLink);
                return;
            case 2:
                ChannelMemberAdapter this$03 = this.owner;
                CelebChannelInfo celebChannelInfo3 = this.celebChannelInfo;
                AddressFormKt.checkNotNullParameter(this$03, "this$0");
                AddressFormKt.checkNotNullParameter(celebChannelInfo3, "$celebChannelInfo");
                this$03.fragment.openLink(celebChannelInfo3.instagramLink);
                return;
            case 3:
                ChannelMemberAdapter this$04 = this.owner;
                CelebChannelInfo celebChannelInfo4 = this.celebChannelInfo;
                AddressFormKt.checkNotNullParameter(this$04, "this$0");
                AddressFormKt.checkNotNullParameter(celebChannelInfo4, "$celebChannelInfo");
                this$04.fragment.openLink(celebChannelInfo4.tweeterLink);
                return;
            // Every type outside 0–3 falls through to here, so an unexpected type opens the
            // YouTube link.
            default:
                ChannelMemberAdapter this$05 = this.owner;
                CelebChannelInfo celebChannelInfo5 = this.celebChannelInfo;
                AddressFormKt.checkNotNullParameter(this$05, "this$0");
                AddressFormKt.checkNotNullParameter(celebChannelInfo5, "$celebChannelInfo");
                this$05.fragment.openLink(celebChannelInfo5.youtubeLink);
                return;
        }
    }
}
