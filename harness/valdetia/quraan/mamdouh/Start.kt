package valdetia.quraan.mamdouh

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valdetia.quraan.mamdouh.activities.MainActivity
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric, its host here, as Android does: the manifest's Application,
 * then the launcher activity. Prints what the main screen shows. Not a test: see the README.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(activity.requireViewById<Toolbar>(R.id.main_toolbar).title)
        val list = activity.requireViewById<RecyclerView>(R.id.tracks_list2)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            val texts = listOf(R.id.track_title, R.id.track_title_en, R.id.track_total_verses, R.id.track_type)
            println(texts.joinToString(" | ") { row.requireViewById<TextView>(it).text })
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
