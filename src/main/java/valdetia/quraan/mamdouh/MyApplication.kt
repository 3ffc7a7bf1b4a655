package valdetia.quraan.mamdouh

import android.app.Application
import valdetia.quraan.mamdouh.extensions.checkTheme
import valdetia.quraan.mamdouh.extensions.checkUseEnglish

/**
 * The main application class responsible for initializing global states,
 * such as language configurations and theme preferences.
 */
class MyApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        // Lifecycle: Initialize language preferences.
        checkUseEnglish(this)
        // Lifecycle: Initialize UI theme mode (Dark/Light).
        checkTheme(this)

    }
}
