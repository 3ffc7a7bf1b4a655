package valdetia.quraan.mamdouh.helpers

import android.os.Build
import android.os.Looper
import androidx.annotation.ChecksSdkIntAtLeast

private const val PATH = "valdetia.quraan.mamdouh.action."
const val INIT_QUEUE = PATH + "INIT_QUEUE"
const val INIT = PATH + "INIT"
const val PLAYPAUSE = PATH + "PLAYPAUSE"
const val PREVIOUS = PATH + "PREVIOUS"
const val NEXT = PATH + "NEXT"
const val SET_PROGRESS = PATH + "SET_PROGRESS"
const val SKIP_BACKWARD = PATH + "SKIP_BACKWARD"
const val SKIP_FORWARD = PATH + "SKIP_FORWARD"
const val SET_PLAYBACK_SPEED = PATH + "SET_PLAYBACK_SPEED"
const val START_SLEEP_TIMER = "start_sleep_timer"
const val STOP_SLEEP_TIMER = "stop_sleep_timer"

const val TRACK_ID = "track_id"
const val PROGRESS = "progress"
const val RESTART_PLAYER = "RESTART_PLAYER"

// How far the skip buttons move, in seconds.
const val SKIP_SECONDS = 10

fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        Thread { callback() }.start()
    } else {
        callback()
    }
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
fun isTiramisuPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
