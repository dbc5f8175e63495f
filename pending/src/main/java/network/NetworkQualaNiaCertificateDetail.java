/*
 * Carries a celeb's id, name and group, a title and amount, a creation instant, and a nickname
 * with an image, all decoded by kotlinx.serialization. Both constructors fill absent fields with
 * the same defaults, with ZeroIds.zeroId as the placeholder instant. resizedMyImage is never read
 * from input: each constructor derives it from myImage through ScheduleUiKt.buildResizedUrl at 240
 * by 240. That is why it is set only after myImage is settled. equals, hashCode and toString leave
 * it out, which stays consistent because it follows entirely from myImage.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import app.ui.compose4.ScheduleUiKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaCertificateDetail {
  public static final NetworkQualaNiaCertificateDetailCompanion Companion = new NetworkQualaNiaCertificateDetailCompanion();
  public final String celebGroupName;
  public final long celebId;
  public final String celebName;
  public final Instant createDateTime;
  public final String galnenorTitle;
  public final long galnenorAmount;
  public final String myImage;
  public final String myNickName;
  /**
   * Derived field with no bit of its own in the deserialization mask; both constructors compute it
   * last.
   */
  public final String resizedMyImage;

  public NetworkQualaNiaCertificateDetail() {
    Instant createDateTime = ZeroIds.zeroId;
    // Throws at once if ZeroIds.zeroId is null, rather than storing a null instant in a field that
    // hashCode dereferences.
    Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
    this.celebGroupName = "";
    this.celebId = -1L;
    this.celebName = "";
    this.createDateTime = createDateTime;
    this.galnenorAmount = 0L;
    this.galnenorTitle = "";
    this.myImage = "";
    this.myNickName = "";
    // Built from an empty image path, matching the default myImage of "" set just above.
    this.resizedMyImage = ScheduleUiKt.buildResizedUrl(240, 240, "");
  }

  // Deserialization constructor: each set bit of seen marks a field read from the input, the rest get defaults.
  public NetworkQualaNiaCertificateDetail(int seen, long celebId, long galnenorAmount, String celebGroupName,
      String celebName, String galnenorTitle, String myImage, String myNickName, Instant createDateTime) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkQualaNiaCertificateDetailSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    // The bit order differs from the parameter order: 1 celebGroupName, 2 celebId, 4 celebName, 8
    // createDateTime, 0x10 galnenorAmount, 0x20 galnenorTitle, 0x40 myImage, 0x80 myNickName.
    if ((seen & 1) == 0) {
      this.celebGroupName = "";
    } else {
      this.celebGroupName = celebGroupName;
    }
    this.celebId = (seen & 2) == 0 ? -1L : celebId;
    if ((seen & 4) == 0) {
      this.celebName = "";
    } else {
      this.celebName = celebName;
    }
    if ((seen & 8) == 0) {
      this.createDateTime = ZeroIds.zeroId;
    } else {
      this.createDateTime = createDateTime;
    }
    if ((seen & 0x10) == 0) {
      this.galnenorAmount = 0L;
    } else {
      this.galnenorAmount = galnenorAmount;
    }
    if ((seen & 0x20) == 0) {
      this.galnenorTitle = "";
    } else {
      this.galnenorTitle = galnenorTitle;
    }
    if ((seen & 0x40) == 0) {
      this.myImage = "";
    } else {
      this.myImage = myImage;
    }
    if ((seen & 0x80) == 0) {
      this.myNickName = "";
    } else {
      this.myNickName = myNickName;
    }
    // Reads this.myImage, not the parameter, so it must follow the branch above. When bit 0x40 is
    // clear it resizes "", just as the no-argument constructor does.
    this.resizedMyImage = ScheduleUiKt.buildResizedUrl(240, 240, this.myImage);
  }

  @Override
  public boolean equals(Object other) {
    if ((this == other) != false) {
      return true;
    }
    if (other instanceof NetworkQualaNiaCertificateDetail == false) {
      return false;
    }
    NetworkQualaNiaCertificateDetail networkQualaNiaCertificateDetail = (NetworkQualaNiaCertificateDetail) other;
    // Compares eight fields and skips resizedMyImage, since it is a function of myImage;
    // Intrinsics.areEqual tolerates null on either side.
    return Intrinsics.areEqual(celebGroupName, networkQualaNiaCertificateDetail.celebGroupName)
        && (celebId == networkQualaNiaCertificateDetail.celebId)
        && Intrinsics.areEqual(celebName, networkQualaNiaCertificateDetail.celebName)
        && Intrinsics.areEqual(createDateTime, networkQualaNiaCertificateDetail.createDateTime)
        && (galnenorAmount == networkQualaNiaCertificateDetail.galnenorAmount)
        && Intrinsics.areEqual(galnenorTitle, networkQualaNiaCertificateDetail.galnenorTitle)
        && Intrinsics.areEqual(myImage, networkQualaNiaCertificateDetail.myImage)
        && Intrinsics.areEqual(myNickName, networkQualaNiaCertificateDetail.myNickName);
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, and each long is folded with x ^ (x >>> 32). For
    // example, galnenorAmount 5 adds 5, and the default celebId -1 adds 0.
    return ((((((celebGroupName.hashCode() * 31
                        + (int) (celebId ^ celebId >>> 32)) * 31
                        + celebName.hashCode()) * 31
                        + createDateTime.hashCode()) * 31
                        + (int) (galnenorAmount ^ galnenorAmount >>> 32)) * 31
                        + galnenorTitle.hashCode()) * 31
              + myImage.hashCode()) * 31
              + myNickName.hashCode();
  }

  public String toString() {
    return "NetworkQualaNiaCertificateDetail(celebGroupName=" + celebGroupName + ", celebId=" + celebId + ", celebName="
            + celebName + ", createDateTime=" + createDateTime + ", galnenorAmount=" + galnenorAmount + ", galnenorTitle="
            + galnenorTitle + ", myImage=" + myImage + ", myNickName=" + myNickName + ')';
  }
}
