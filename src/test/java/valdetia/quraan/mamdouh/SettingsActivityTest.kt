/*
 * Robolectric tests that drive SettingsActivity by clicking its rows. They then check three
 * things: the value stored in app.config, the global AppCompatDelegate state (locale and night
 * mode), and what a later-launched activity shows. Single-choice settings go through choose, which
 * opens a row's dialog, picks one item and checks that the dialog closed.
 */
package valdetia.quraan.mamdouh

import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import valdetia.quraan.mamdouh.activities.MainActivity
import valdetia.quraan.mamdouh.activities.SettingsActivity
import valdetia.quraan.mamdouh.extensions.config

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : AppTest() {
    /**
     * The click on holderId must have shown the most recent dialog, and it must be an AlertDialog,
     * or the cast fails. The list item is then clicked by index, and the dialog must be gone
     * afterwards.
     */
    private fun choose(activity: SettingsActivity, holderId: Int, position: Int) {
        activity.requireViewById<android.view.View>(holderId).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The view is null, and both position and id are the index, so the dialog can only go by
        // the index.
        dialog.listView.performItemClick(null, position, position.toLong())
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun swapPrevNextIsStoredAndSurvivesARestart() {
        val activity = launch(SettingsActivity::class.java)
        activity.requireViewById<android.view.View>(R.id.settings_swap_prev_next_holder).performClick()
        assertTrue(activity.requireViewById<CheckBox>(R.id.settings_swap_prev_next).isChecked)
        assertTrue(app.config.swapPrevNext)
        // A second, fresh launch must also show the box checked, so the value comes from storage
        // rather than from the first screen's views.
        assertTrue(launch(SettingsActivity::class.java).requireViewById<CheckBox>(R.id.settings_swap_prev_next).isChecked)
    }

    @Test
    fun languageChoiceSetsTheAppLocaleAndTheTitles() {
        // Item 2 of the language list is expected to store and apply "fr".
        choose(launch(SettingsActivity::class.java), R.id.settings_language_holder, 2)
        assertEquals("fr", app.config.selectedLanguage)
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val list = launch(MainActivity::class.java).requireViewById<RecyclerView>(R.id.tracks_list2)
        // The first surah's title is in French on a MainActivity launched afterwards, so the
        // locale reaches other screens, not just the stored setting.
        assertEquals("1 - L'ouverture", list.getChildAt(0).requireViewById<TextView>(R.id.track_title).text)
    }

    @Test
    fun themeChoiceIsAppliedAndLabelled() {
        // Item 1 of the theme list is expected to store 1 and switch AppCompat to forced night
        // mode.
        choose(launch(SettingsActivity::class.java), R.id.settings_mode_holder, 1)
        assertEquals(1, app.config.darkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val activity = launch(SettingsActivity::class.java)
        assertEquals("Dark", activity.requireViewById<TextView>(R.id.settings_mode).text)

        val toolbar = activity.requireViewById<Toolbar>(R.id.settings_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
