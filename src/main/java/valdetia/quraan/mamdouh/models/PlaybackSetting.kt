package valdetia.quraan.mamdouh.models

import valdetia.quraan.mamdouh.R

// What happens when a track ends; the player screen's button cycles through them in this order.
enum class PlaybackSetting(val descriptionStringRes: Int, val iconRes: Int) {
    REPEAT_OFF(R.string.repeat_off, R.drawable.ic_repeat_playlist_vector),
    REPEAT_PLAYLIST(R.string.repeat_playlist, R.drawable.ic_repeat_playlist_vector),
    REPEAT_SONG(R.string.repeat_song, R.drawable.ic_repeat_one_song_vector),
    STOP_AFTER_CURRENT_TRACK(R.string.stop_playback_after_current_song, R.drawable.ic_play_one_song_vector);

    fun nextPlaybackOption() = values()[(ordinal + 1) % values().size]
}
