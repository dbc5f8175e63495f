/*
 * Handles taps in a ChannelInfoAdapter's celebrity channel views, with one listener class serving
 * five actions chosen by type. Type 0 launches a request in the adapter's view-model scope. Types
 * 1 to 3 open facebookLink, instagramLink and tweeterLink through the adapter's fragment, and any
 * other type opens youtubeLink. The adapter and the channel info are captured at construction, so
 * each listener stays tied to the item it was made for.
 */
package app.channel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.celeb.CelebInfoLambda;
import lambda.SwitchLambda;

import app.community2.CelebChannelInfo;

public final class CelebChannelClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0 sends the request, 1 to 3 open the social links, and any
     * other value, negative ones included, opens youtubeLink.
     */
    public final int type;
    public final CelebChannelInfo celebChannelInfo;
    public final ChannelInfoAdapter owner;

    public CelebChannelClickListener(ChannelInfoAdapter channelMemberAdapter, CelebChannelInfo celebChannelInfo, int type) {
        this.type = type;
        this.owner = channelMemberAdapter;
        this.celebChannelInfo = celebChannelInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChannelInfoAdapter this$0 = this.owner;
                CelebChannelInfo celebChannelInfo = this.celebChannelInfo;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(celebChannelInfo, "$celebChannelInfo");
                // Both callbacks are built from the captured adapter and item. They are passed to
                // ChannelRequestCoroutine together with the adapter's view model.
                CelebInfoLambda switcher = new CelebInfoLambda(25, celebChannelInfo, this$0);
                SwitchLambda execute = new SwitchLambda(this$0, 23);
                ChannelInfoViewModel viewModel = this$0.viewModel;
                // getClass() throws NullPointerException if the adapter's viewModel is null, and
                // it does so before any coroutine is launched.
                viewModel.getClass();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the view is detached. launch returns at once, so the click
                // handler does not wait for the request.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ChannelRequestCoroutineKt.ChannelRequestCoroutine(viewModel, switcher, execute, null));
                return;
            case 1:
                ChannelInfoAdapter this$02 = this.owner;
                CelebChannelInfo celebChannelInfo2 = this.celebChannelInfo;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(celebChannelInfo2, "$celebChannelInfo");
                // Each link case reads its field from the captured item at click time, so the
                // listener opens the links of the item it was created with, even if the adapter's
                // list has changed since.
                this$02.fragment.openLink(celebChannelInfo2.facebookLink);
                return;
            case 2:
                ChannelInfoAdapter this$03 = this.owner;
                CelebChannelInfo celebChannelInfo3 = this.celebChannelInfo;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(celebChannelInfo3, "$celebChannelInfo");
                this$03.fragment.openLink(celebChannelInfo3.instagramLink);
                return;
            case 3:
                ChannelInfoAdapter this$04 = this.owner;
                CelebChannelInfo celebChannelInfo4 = this.celebChannelInfo;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(celebChannelInfo4, "$celebChannelInfo");
                this$04.fragment.openLink(celebChannelInfo4.tweeterLink);
                return;
            default:
                ChannelInfoAdapter this$05 = this.owner;
                CelebChannelInfo celebChannelInfo5 = this.celebChannelInfo;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(celebChannelInfo5, "$celebChannelInfo");
                this$05.fragment.openLink(celebChannelInfo5.youtubeLink);
                return;
        }
    }
}
