/*
 * Holds one option of a goods item (its id, name, state and stock) as an immutable, serializable
 * value. It has only the serializer constructor, so each instance comes from decoding or from a
 * direct call that passes a seen mask.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsOption {
	public static final NetworkGoodsOptionCompanion2 Companion = new NetworkGoodsOptionCompanion2();
	public final long id;
	public final String name;
	public final GoodsOptionState state;
	public final long stock;

	@Override
	public final boolean equals(Object other){
		if (this == other) return true;
		if (!(other instanceof NetworkGoodsOption)) return false;
		NetworkGoodsOption that = (NetworkGoodsOption) other;
		if (this.id != that.id) return false;
		if (!java.util.Objects.equals(this.name, that.name)) return false;
		if (this.state != that.state) return false;
		return this.stock == that.stock;
	}

	@Override
	public final int hashCode(){
		// Starts from id, folded by XORing its high and low halves, then chains name, state and
		// stock with 31; name and state must be non-null.
		int result = (int) (this.id ^ this.id >>> 32);
		result = ((this.name).hashCode() + result * 31) * 31;
		result = (result + this.state.hashCode()) * 31;
		return result + (int) (this.stock >>> 32 ^ this.stock);
	}

	@Override
	public final String toString(){
		return new StringBuilder("NetworkGoodsOption(id=").append(this.id)
				.append(", name=").append(this.name)
				.append(", state=").append(this.state)
				.append(", stock=").append(this.stock).append(")").toString();
	}

	// Used by the serializer: each bit of seen marks a field read from the input.
	public NetworkGoodsOption(int seen, long id, String name, GoodsOptionState state, long stock) {
		if ((seen & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGoodsOptionSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((seen & 1) == 0){
			// An absent id becomes -1 and an absent state becomes GoodsOptionState.OnSale; seen =
			// 2 keeps only name, giving id -1, state OnSale and stock 0.
			this.id = -1L;
		} else{
			this.id = id;
		}
		if ((seen & 2) == 0){
			this.name = "";
		} else{
			this.name = name;
		}
		if ((seen & 4) == 0){
			this.state = GoodsOptionState.OnSale;
		} else{
			this.state = state;
		}
		if ((seen & 8) == 0){
			this.stock = 0L;
		} else{
			this.stock = stock;
		}
	}
}
