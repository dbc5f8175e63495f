/*
 * Value state for the photo picker that carries one flag, returnGifAsIs. Equality compares that
 * flag, and hashCode returns 1231 or 1237, the same values Boolean.hashCode uses.
 */
package imagepicker;

public final class OnPhotoPicker implements ImagePickerState {
    public final boolean returnGifAsIs;

    public OnPhotoPicker(boolean returnGifAsIs) {
        this.returnGifAsIs = returnGifAsIs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPhotoPicker)) {
            return false;
        }
        OnPhotoPicker other = (OnPhotoPicker) obj;
        return this.returnGifAsIs == other.returnGifAsIs;
    }

    public int hashCode() {
        if (this.returnGifAsIs) {
            return 1231;
        }
        return 1237;
    }

    public String toString() {
        return "OnPhotoPicker(returnGifAsIs=" + this.returnGifAsIs + ')';
    }
}
