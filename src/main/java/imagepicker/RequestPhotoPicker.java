/*
 * Picker state carrying one flag, returnGifAsIs. Two instances are equal when their flags match,
 * and hashCode returns Boolean's 1231 for true and 1237 for false.
 */
package imagepicker;

public final class RequestPhotoPicker implements ImagePickerState {
    public final boolean returnGifAsIs;

    public RequestPhotoPicker(boolean returnGifAsIs) {
        this.returnGifAsIs = returnGifAsIs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPhotoPicker)) {
            return false;
        }
        RequestPhotoPicker other = (RequestPhotoPicker) obj;
        return this.returnGifAsIs == other.returnGifAsIs;
    }

    public int hashCode() {
        if (this.returnGifAsIs) {
            return 1231;
        }
        return 1237;
    }

    public String toString() {
        return "RequestPhotoPicker(returnGifAsIs=" + this.returnGifAsIs + ')';
    }
}
