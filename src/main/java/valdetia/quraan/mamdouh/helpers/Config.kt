package valdetia.quraan.mamdouh.helpers

import android.content.Context
import valdetia.quraan.mamdouh.models.PlaybackSetting

class Config(context: Context) {
    private val prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    companion object {
        fun newInstance(context: Context) = Config(context)
    }

    // 0 light, 1 dark, 2 follows the system.
    var darkMode: Int
        get() = prefs.getInt("dark_mode", 2)
        set(darkMode) = prefs.edit().putInt("dark_mode", darkMode).apply()

    var selectedLanguage: String
        get() = prefs.getString("selected_language", "ar")!!
        set(selectedLanguage) = prefs.edit().putString("selected_language", selectedLanguage).apply()

    var swapPrevNext: Boolean
        get() = prefs.getBoolean("swap_prev_next", false)
        set(swapPrevNext) = prefs.edit().putBoolean("swap_prev_next", swapPrevNext).apply()

    // When the sleep timer ends, in milliseconds since the epoch.
    var sleepInTS: Long
        get() = prefs.getLong("sleep_in_ts", 0L)
        set(sleepInTS) = prefs.edit().putLong("sleep_in_ts", sleepInTS).apply()

    var lastSleepTimerSeconds: Int
        get() = prefs.getInt("last_sleep_timer_seconds", 30 * 60)
        set(lastSleepTimerSeconds) = prefs.edit().putInt("last_sleep_timer_seconds", lastSleepTimerSeconds).apply()

    // The current track's length in seconds.
    var currentAudioLength: Int
        get() = prefs.getInt("current_audio_length", 0)
        set(currentAudioLength) = prefs.edit().putInt("current_audio_length", currentAudioLength).apply()

    var isShuffleEnabled: Boolean
        get() = prefs.getBoolean("shuffle", false)
        set(isShuffleEnabled) = prefs.edit().putBoolean("shuffle", isShuffleEnabled).apply()

    var playbackSetting: PlaybackSetting
        get() = PlaybackSetting.values()[prefs.getInt("playback_setting", PlaybackSetting.REPEAT_OFF.ordinal)]
        set(playbackSetting) = prefs.edit().putInt("playback_setting", playbackSetting.ordinal).apply()

    var playbackSpeed: Float
        get() = prefs.getFloat("playback_speed", 1f)
        set(playbackSpeed) = prefs.edit().putFloat("playback_speed", playbackSpeed).apply()
}
