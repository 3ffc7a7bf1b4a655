package valdetia.quraan.mamdouh.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// A text view that scrolls its text (ellipsize marquee) without having to take focus.
class MarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun isFocused() = true
}
