package valdetia.quraan.mamdouh.extensions

import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

// The animation runs from the play shape (start) to the pause shape (end).
fun LottieAnimationView.updatePlayPauseIcon(isPlaying: Boolean) {
    val target = if (isPlaying) 1f else 0f
    if (progress == target) {
        return
    }
    if (context.areSystemAnimationsEnabled) {
        speed = if (isPlaying) 1f else -1f
        resumeAnimation()
    } else {
        progress = target
    }
}
