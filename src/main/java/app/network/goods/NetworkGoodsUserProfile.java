/*
 * Holds a user profile as an immutable, serializable value: a pay-account flag, id, level icon,
 * nickname, phone, profile image, referral code and email. Both constructors default absent
 * strings to empty, the flag to false and id to 0, so a profile decoded from an input with no keys
 * equals a default one. toString prints phone and email in full.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsUserProfile {
	public static final NetworkGoodsUserProfileCompanion Companion = new NetworkGoodsUserProfileCompanion();
	public final boolean hasAdappterPayAccount;
	public final long id;
	public final String levelIcon;
	public final String nickName;
	public final String phone;
	public final String profileImage;
	public final String referralCode;
	public final String email;

	@Override
	public final boolean equals(Object other){
		if (this == other) return true;
		if (!(other instanceof NetworkGoodsUserProfile)) return false;
		NetworkGoodsUserProfile that = (NetworkGoodsUserProfile) other;
		// The nested checks compare fields in declaration order and stop at the first mismatch;
		// strings go through Objects.equals, so two nulls count as equal.
		if (this.hasAdappterPayAccount != that.hasAdappterPayAccount)
			return false;
		else {
			if (this.id != that.id) return false;
			else {
				if (!java.util.Objects.equals(this.levelIcon, that.levelIcon)) return false;
				else {
					if (!java.util.Objects.equals(this.nickName, that.nickName)) return false;
					else {
						if (!java.util.Objects.equals(this.phone, that.phone)) return false;
						else {
							if (!java.util.Objects.equals(this.profileImage, that.profileImage)) return false;
							else {
								if (!java.util.Objects.equals(this.referralCode, that.referralCode)) return false;
								else {
									return java.util.Objects.equals(this.email, that.email);
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final int hashCode(){
		// A true flag starts the chain at 31 and false at 0. id is then folded by XORing its
		// halves, and each string's hash is added and multiplied by 31 in declaration order, so
		// every string must be non-null.
		int result = (this.hasAdappterPayAccount ? 1 : 0) * 31;
		long id = this.id;
		result = ((this.levelIcon).hashCode() + (result + (int) (id ^ id >>> 32)) * 31) * 31;
		result = ((this.nickName).hashCode() + result) * 31;
		result = ((this.phone).hashCode() + result) * 31;
		result = ((this.profileImage).hashCode() + result) * 31;
		result = ((this.referralCode).hashCode() + result) * 31;
		return this.email.hashCode() + result;
	}

	@Override
	public final String toString(){
		// Includes phone and email verbatim, so logging this string logs those values.
		return new StringBuilder("NetworkGoodsUserProfile(hasAdappterPayAccount=")
				.append(this.hasAdappterPayAccount)
				.append(", id=").append(this.id)
				.append(", levelIcon=").append(this.levelIcon)
				.append(", nickName=").append(this.nickName)
				.append(", phone=").append(this.phone)
				.append(", profileImage=").append(this.profileImage)
				.append(", referralCode=").append(this.referralCode)
				.append(", email=").append(this.email).append(")").toString();
	}

	public NetworkGoodsUserProfile(){
		this.hasAdappterPayAccount = false;
		this.id = 0L;
		this.levelIcon = "";
		this.nickName = "";
		this.phone = "";
		this.profileImage = "";
		this.referralCode = "";
		this.email = "";
	}

	// Used by the serializer: each bit of seen marks a field read from the input.
	public NetworkGoodsUserProfile(int seen,
			boolean hasAdappterPayAccount,
			long id,
			String levelIcon,
			String nickName,
			String phone,
			String profileImage,
			String referralCode,
			String email) {
		if ((seen & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGoodsUserProfileSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Example: seen = 10 (bits 2 and 8) keeps id and nickName; the flag becomes false and the
		// other strings become empty.
		if ((seen & 1) == 0){
			this.hasAdappterPayAccount = false;
		} else{
			this.hasAdappterPayAccount = hasAdappterPayAccount;
		}
		if ((seen & 2) == 0){
			this.id = 0L;
		} else{
			this.id = id;
		}
		if ((seen & 4) == 0){
			this.levelIcon = "";
		} else{
			this.levelIcon = levelIcon;
		}
		if ((seen & 8) == 0){
			this.nickName = "";
		} else{
			this.nickName = nickName;
		}
		if ((seen & 16) == 0){
			this.phone = "";
		} else{
			this.phone = phone;
		}
		if ((seen & 32) == 0){
			this.profileImage = "";
		} else{
			this.profileImage = profileImage;
		}
		if ((seen & 64) == 0){
			this.referralCode = "";
		} else{
			this.referralCode = referralCode;
		}
		if ((seen & 128) == 0){
			this.email = "";
		} else{
			this.email = email;
		}
	}
}
