package app.channel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.community2.CelebChannelInfo;

/**
 * The type picks the action: 0 sends a request through the view model, 1 opens facebookLink, 2
 * instagramLink, 3 tweeterLink, and any other value opens youtubeLink.
 */
public final class CelebChannelClickListener implements View.OnClickListener {
    public final int type;
    public final CelebChannelInfo celebChannelInfo;
    public final ChannelInfoAdapter owner;

    public CelebChannelClickListener(ChannelInfoAdapter channelMemberAdapter, CelebChannelInfo celebChannelInfo, int i) {
        this.type = i;
        this.owner = channelMemberAdapter;
        this.celebChannelInfo = celebChannelInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Case 0 (the community request) waits in CelebChannelClickListener.2.java: its coroutine's tokenApi stands in no file.
            case 1:
                ChannelInfoAdapter this$02 = this.owner;
                CelebChannelInfo celebChannelInfo2 = this.celebChannelInfo;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(celebChannelInfo2, "$celebChannelInfo");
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
            // Every type outside 0–3 falls through to here, so an unexpected type opens the
            // YouTube link.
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
