package imagepicker

/** A step of the image picker (ImagePickerUiState.state); EventCollector case 21 runs each. */
interface ImagePickerState

/** The start state: the picker reads its request from the activity's intent (EventCollector case 21). */
object PickRequest : ImagePickerState {
    override fun toString() = "PickRequest"
}
