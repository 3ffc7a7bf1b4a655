package valdetia.quraan.mamdouh.extensions

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beVisibleIf(beVisible: Boolean) {
    visibility = if (beVisible) View.VISIBLE else View.GONE
}

// The animation runs from the play shape (start) to the pause shape (end); its progress is animated
// here, so it moves whether or not the view's drawable has been told it is visible yet.
fun LottieAnimationView.updatePlayPauseIcon(isPlaying: Boolean) {
    val target = if (isPlaying) 1f else 0f
    if (!context.areSystemAnimationsEnabled) {
        progress = target
        return
    }
    ValueAnimator.ofFloat(progress, target).apply {
        addUpdateListener { progress = it.animatedValue as Float }
        start()
    }
}
