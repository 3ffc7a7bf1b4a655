/*
 * Presents the app's settings and writes each choice straight to the shared config, applying
 * language and theme at once through AppCompatDelegate. onCreate inflates the view binding and
 * wires the toolbar, and onResume then reads the stored swap flag and dark mode into the views and
 * attaches the click listeners. Both dialogs save the chosen value to config before asking
 * AppCompatDelegate to apply it, so the stored value is already in place if the change recreates
 * the activity.
 */
package valdetia.quraan.mamdouh.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import valdetia.quraan.mamdouh.R
import valdetia.quraan.mamdouh.databinding.ActivitySettingsBinding
import valdetia.quraan.mamdouh.extensions.config

/**
 * Activity for managing application settings such as language and theme preferences.
 */
class SettingsActivity : BaseSimpleActivity() {

    /**
     * Assigned in onCreate, which always runs before onResume, so every setup method and dialog
     * callback may read it without a null check.
     */
    private lateinit var activitySettingsBinding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setContentView, because its root view is what gets
        // shown.
        activitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(activitySettingsBinding.root)

        // Set up the top-level navigation back button
        activitySettingsBinding.settingsToolbar.setNavigationOnClickListener{
            // Closes this screen and returns to the previous activity in the back stack.
            finish()
        }

    }

    /**
     * Runs on every return to the foreground, not just the first, so the switch and theme label
     * are re-read from config each time.
     */
    override fun onResume() {
        super.onResume()
        // Calling setOnClickListener again replaces the earlier listener, so running these setup
        // methods on each resume does not stack handlers.
        setupSwapPrevNext()
        setupLanguage()
        setupTheme()
    }

    // Configures the theme display and opens a selection dialog on click.
    private fun setupTheme() {
        // getThemeTitle treats any stored value other than 0 or 1 as system default, so a stored 2
        // and an unexpected 7 both show that label.
        activitySettingsBinding.settingsMode.text = getThemeTitle(config.darkMode)

        // The row opens the dialog, but the label is also refreshed from inside the dialog
        // callback, so it updates without waiting for a resume.
        activitySettingsBinding.settingsModeHolder.setOnClickListener {
            chooseThemeDialog()
        }
    }

    // Opens the language selection dialog on click.
    private fun setupLanguage() {
        activitySettingsBinding.settingsLanguageHolder.setOnClickListener {
            chooseLanguageDialog()
        }
    }

    // Sets up the swap Previous/Next button toggle logic.
    private fun setupSwapPrevNext() {
        // Sets the switch from the stored flag first, so the toggle below starts from the saved
        // state rather than the layout's default.
        activitySettingsBinding.settingsSwapPrevNext.isChecked = config.swapPrevNext

        // A tap anywhere on the holder row, not only on the switch, flips the setting.
        activitySettingsBinding.settingsSwapPrevNextHolder.setOnClickListener {
            activitySettingsBinding.settingsSwapPrevNext.toggle()
            // Reads isChecked only after toggle(), so the value saved is the new state. For
            // example, a stored false becomes true and true is written back.
            config.swapPrevNext = activitySettingsBinding.settingsSwapPrevNext.isChecked
        }
    }

    // Displays a dialog filled with supported languages and triggers an app locale change.
    private fun chooseLanguageDialog() {
        // The dialog is built in an apply block, so the bare setTitle and setSingleChoiceItems
        // calls go to the builder, and this@SettingsActivity is needed to reach the activity's
        // getString.
        val builder = AlertDialog.Builder(this).apply {
            setTitle(this@SettingsActivity.getString(R.string.language))
            // The position of each label is the index the click handler switches on. Label 1,
            // "English", maps to tag "en", so reordering or inserting a label also requires moving
            // its matching branch.
            val languages = arrayOf(
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                "English",
                "fran\u00e7aise",
                "\u09ac\u09be\u0982\u09b2\u09be (ba\u025bn\u0307la\u0304)",
                "bosanski / \u0431\u043e\u0441\u0430\u043d\u0441\u043a\u0438 / \u0628\u06c9\u0633\u0627\u0646\u0633\u0642\u0649",
                "Deutsch",
                "espa\u00f1ol / castellano",
                "(f\u0101rs\u012b) \u0641\u0627\u0631\u0633\u0649",
                "(\u1e25awsa) \u062d\u064e\u0648\u0652\u0633\u064e",
                "Bahasa Indonesia",
                "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02 (malay\u0101\u1e37am)",
                "portugu\u00eas",
                "\u0420\u0443\u0441\u0441\u043a\u0438\u0439 \u044f\u0437\u044b\u043a (Russkij jazyk)",
                "Svenska",
                "Kiswahili",
                "\u0442\u043e\u04b7\u0438\u043a\u0438 / to\u00e7ik\u012b / \u062a\u0627\u062c\u064a\u0643\u064a",
                "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22 (paasaa-tai)",
                "Tagalog",
                "T\u00fcrk\u00e7e",
                "\u0423\u0439\u0493\u0443\u0440 /\u0626\u06c7\u064a\u063a\u06c7\u0631 (uj\u0121gur / uyghur)",
                "(urd\u016b) \u0627\u0631\u062f\u0648",
                "\u4e2d\u6587 (zh\u014dngw\u00e9n)"
            )
            // A checked index of -1 means no language is preselected. The when has one branch for
            // each of the 22 labels, indices 0 to 21, and no else, so a label added without a
            // branch would do nothing when tapped.
            setSingleChoiceItems(languages, -1) { di, i ->
                when (i) {
                    0 -> {
                        // Each branch builds a one-tag locale list from the same tag string that
                        // it saves to config.
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ar")
                        // Saved before the locale is applied, so the stored tag already matches if
                        // setApplicationLocales recreates the activity.
                        config.selectedLanguage = "ar"
                        // Sets the per-app locale through AppCompat, which applies it to the app's
                        // activities without changing the device's language.
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        // Dismisses explicitly, because choosing a single-choice item alone does
                        // not close an AlertDialog.
                        di.dismiss()
                    }
                    1 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("en")
                        config.selectedLanguage = "en"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    2 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("fr")
                        config.selectedLanguage = "fr"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    3 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("bn")
                        config.selectedLanguage = "bn"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    4 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("bs")
                        config.selectedLanguage = "bs"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    5 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("de")
                        config.selectedLanguage = "de"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    6 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("es")
                        config.selectedLanguage = "es"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    7 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("fa")
                        config.selectedLanguage = "fa"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    8 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ha")
                        config.selectedLanguage = "ha"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    9 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("in")
                        config.selectedLanguage = "in"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    10 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ml")
                        config.selectedLanguage = "ml"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    11 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("pt")
                        config.selectedLanguage = "pt"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    12 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ru")
                        config.selectedLanguage = "ru"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    13 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("sv")
                        config.selectedLanguage = "sv"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    14 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("sw")
                        config.selectedLanguage = "sw"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    15 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("tg")
                        config.selectedLanguage = "tg"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    16 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("th")
                        config.selectedLanguage = "th"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    17 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("tl")
                        config.selectedLanguage = "tl"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    18 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("tr")
                        config.selectedLanguage = "tr"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    19 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ug")
                        config.selectedLanguage = "ug"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    20 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ur")
                        config.selectedLanguage = "ur"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                    21 -> {
                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("zh")
                        config.selectedLanguage = "zh"
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        di.dismiss()
                    }
                }
            }
        }
        // The dialog is created and shown fresh on each tap, and no reference is kept, so nothing
        // needs clearing later.
        val dialog = builder.create()
        dialog.show()
    }

    // Displays a dialog to select between dark mode options and updates UI day-night setting.
    private fun chooseThemeDialog() {
        // Built the same way as the language dialog, except that the current mode is preselected
        // from config.darkMode.
        val builder = AlertDialog.Builder(this).apply {
            setTitle(this@SettingsActivity.getString(R.string.theme))
            // The order of these items must match the stored codes and the indices used in
            // getThemeTitle, so the preselected row and the displayed label agree.
            val items = arrayOf(
                this@SettingsActivity.getString(R.string.light),
                this@SettingsActivity.getString(R.string.dark),
                this@SettingsActivity.getString(R.string.system_default)
            )
            // Stored dark mode: 0 = light, 1 = dark, 2 = system default
            setSingleChoiceItems(items, config.darkMode){ di, i ->
                when (i) {
                    // Each branch applies the night mode globally, saves its code, and then asks
                    // this activity's delegate to apply day/night settings to the current screen.
                    0 -> {
                        // setDefaultNightMode sets the mode for the whole process. Saving the code
                        // below lets checkTheme restore it when the app starts again.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        config.darkMode = 0
                        // Called after the config write, so the stored mode already matches if the
                        // activity is recreated.
                        delegate.applyDayNight()
                        di.dismiss()
                    }
                    1 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        config.darkMode = 1
                        delegate.applyDayNight()
                        di.dismiss()
                    }
                    2 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        config.darkMode = 2
                        delegate.applyDayNight()
                        di.dismiss()
                    }
                }
                // applyDayNight recreates the activity only when the mode it resolves to changes.
                activitySettingsBinding.settingsMode.text = getThemeTitle(config.darkMode)
            }
        }
        // Shown on every tap of the mode row, and the item highlighted is whatever config holds at
        // that moment.
        val dialog = builder.create()
        dialog.show()
    }

    // Helper method to fetch the localized theme title for the stored dark mode value.
    private fun getThemeTitle(theme: Int) : String {
        // Maps stored codes to labels, with else as the catch-all. For example, 0 gives the light
        // label, 1 the dark label, and 2 or any other value gives system default.
        return when (theme) {
            0 -> this@SettingsActivity.getString(R.string.light)
            1 -> this@SettingsActivity.getString(R.string.dark)
            else -> this@SettingsActivity.getString(R.string.system_default)
        }
    }
}
