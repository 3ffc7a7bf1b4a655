/*
 * Checks that starting the application applies the saved language and dark-mode setting, and that
 * checkTheme maps each darkMode value to a night mode.
 */
package valdetia.quraan.mamdouh

import android.app.LocaleManager
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valdetia.quraan.mamdouh.extensions.checkTheme
import valdetia.quraan.mamdouh.extensions.config

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun startAppliesTheSavedLanguageAndTheme() {
        app.config.selectedLanguage = "de"
        // Per the assertions here, darkMode 1 maps to MODE_NIGHT_YES, 0 to MODE_NIGHT_NO and 2 to
        // MODE_NIGHT_FOLLOW_SYSTEM.
        app.config.darkMode = 1
        (app as MyApplication).onCreate()
        // The language is read back from the platform LocaleManager, so the check covers the
        // locale that was set, not just the stored setting.
        assertEquals("de", app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // checkTheme is called again without restarting the app, so it must read darkMode afresh
        // on each call.
        app.config.darkMode = 0
        checkTheme(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        app.config.darkMode = 2
        checkTheme(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
