// The line of PostDetailStateObserver (built) that stays out: the error state's message (RoomBuilderFactory.messageResId
// stands nowhere; TorreVelAction holds only None).
import app.util.RoomBuilderFactory
                    fragment.showToast(fragment.getString(RoomBuilderFactory.messageResId(error)))
