/*
 * Holds one goods inquiry as an immutable, serializable value: its text, title, goods name, state,
 * creation time and attached images. Both constructors give absent fields defaults. createTime
 * defaults to the current instant from Clock.System, so two otherwise default instances built at
 * different moments are not equal and usually hash differently.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsMyInquiryContent {
	public static final NetworkGoodsOptionCompanion Companion = new NetworkGoodsOptionCompanion();
	/**
	 * Only index 3, the images list, has a serializer, an ArrayListSerializer of
	 * NetworkImageSerializer; the slot order follows the field order and bit 8 of seen.
	 */
	public static final KSerializer[] childSerializers = new KSerializer[]{
			null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkImageSerializer.INSTANCE), null, null, null};
	public final String content;
	public final Instant createTime;
	public final long id;
	public final List images;
	public final InquiryState state;
	public final String title;
	public final String goodsName;

	@Override
	public final boolean equals(Object other){
		if (this == other) return true;
		if (!(other instanceof NetworkGoodsMyInquiryContent)) return false;
		NetworkGoodsMyInquiryContent that = (NetworkGoodsMyInquiryContent) other;
		if (!java.util.Objects.equals(this.content, that.content)) return false;
		if (!java.util.Objects.equals(this.createTime, that.createTime)) return false;
		if (this.id != that.id) return false;
		if (!java.util.Objects.equals(this.images, that.images)) return false;
		if (this.state != that.state) return false;
		if (!java.util.Objects.equals(this.title, that.title)) return false;
		return java.util.Objects.equals(this.goodsName, that.goodsName);
	}

	@Override
	public final int hashCode(){
		int result = this.content.hashCode() * 31;
		result = ((this.createTime).hashCode() + result) * 31;
		long id = this.id;
		// images goes through Objects.hashCode, which gives 0 for null, while content, createTime,
		// state, title and goodsName are dereferenced directly and must be non-null.
		result = (java.util.Objects.hashCode(this.images) + (result + (int) (id ^ id >>> 32)) * 31) * 31;
		result = (this.state.hashCode() + result) * 31;
		result = ((this.title).hashCode() + result) * 31;
		return this.goodsName.hashCode() + result;
	}

	@Override
	public final String toString(){
		return new StringBuilder("NetworkGoodsMyInquiryContent(content=").append(this.content)
				.append(", createTime=").append(this.createTime)
				.append(", id=").append(this.id)
				.append(", images=").append(this.images)
				.append(", state=").append(this.state)
				.append(", title=").append(this.title)
				.append(", goodsName=").append(this.goodsName).append(")").toString();
	}

	public NetworkGoodsMyInquiryContent(){
		this.content = "";
		// Reads the system clock, so this default differs with each construction and two default
		// instances are generally not equal.
		this.createTime = kotlinx.datetime.Clock.System.INSTANCE.now();
		this.id = 0L;
		this.images = EmptyList.INSTANCE;
		this.state = InquiryState.Waiting;
		this.title = "";
		this.goodsName = "";
	}

	// Used by the serializer: each bit of seen marks a field read from the input.
	public NetworkGoodsMyInquiryContent(int seen, String content, Instant createTime, long id, List images,
			InquiryState state, String title, String goodsName) {
		if ((seen & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGoodsMyInquiryContentSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((seen & 1) == 0){
			this.content = "";
		} else{
			this.content = content;
		}
		if ((seen & 2) == 0){
			// Uses the same clock fallback as the no-argument constructor when createTime is
			// missing from the input.
			this.createTime = kotlinx.datetime.Clock.System.INSTANCE.now();
		} else{
			this.createTime = createTime;
		}
		if ((seen & 4) == 0){
			this.id = 0L;
		} else{
			this.id = id;
		}
		if ((seen & 8) == 0){
			this.images = EmptyList.INSTANCE;
		} else{
			this.images = images;
		}
		if ((seen & 16) == 0){
			// An absent state falls back to InquiryState.Waiting; for example, seen = 1 keeps only
			// content, so state is Waiting, id is 0 and images is empty.
			this.state = InquiryState.Waiting;
		} else{
			this.state = state;
		}
		if ((seen & 32) == 0){
			this.title = "";
		} else{
			this.title = title;
		}
		if ((seen & 64) == 0){
			this.goodsName = "";
		} else{
			this.goodsName = goodsName;
		}
	}
}
