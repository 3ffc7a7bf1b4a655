/*
 * Subclasses AppCompatCheckBox with no added behaviour, keeping the constructor that layout
 * inflation calls.
 */
package valdetia.quraan.mamdouh.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class MyAppCompatCheckbox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
