/*
 * Robolectric tests for TrackActivity, the player screen. Each test launches the screen with
 * MusicService.mCurrTrack set and clicks its controls. It then checks the action of the next
 * Intent the screen started as a service, along with config values, toast text and drawable
 * resource ids. Playback changes come in as Events posted on the default EventBus, and the screen
 * updates its title, times, seek bar and play button from them. A screen opened with a JSON track
 * and RESTART_PLAYER also starts the service for that track.
 */
package valdetia.quraan.mamdouh

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import valdetia.quraan.mamdouh.activities.TrackActivity
import valdetia.quraan.mamdouh.extensions.config
import valdetia.quraan.mamdouh.helpers.NEXT
import valdetia.quraan.mamdouh.helpers.PLAYPAUSE
import valdetia.quraan.mamdouh.helpers.PREVIOUS
import valdetia.quraan.mamdouh.helpers.PROGRESS
import valdetia.quraan.mamdouh.helpers.SET_PLAYBACK_SPEED
import valdetia.quraan.mamdouh.helpers.SET_PROGRESS
import valdetia.quraan.mamdouh.helpers.SKIP_BACKWARD
import valdetia.quraan.mamdouh.helpers.SKIP_FORWARD
import valdetia.quraan.mamdouh.helpers.TRACK_ID
import valdetia.quraan.mamdouh.models.Events
import valdetia.quraan.mamdouh.models.PlaybackSetting
import valdetia.quraan.mamdouh.services.MusicService

@RunWith(RobolectricTestRunner::class)
class TrackActivityTest : AppTest() {
    // Opened from the current-track bar: no extras, the service's track.
    private fun open(): TrackActivity {
        // Set before launching, because the title read on creation comes from here.
        MusicService.mCurrTrack = tracks()[0]
        return launch(TrackActivity::class.java)
    }

    /**
     * Returns the action of the next service Intent started, or null when none is waiting. The
     * null check after the five clicks relies on each click starting exactly one.
     */
    private fun TrackActivity.click(id: Int): String? {
        requireViewById<View>(id).performClick()
        return nextStartedService()?.action
    }

    private fun TrackActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun transportButtonsSendTheirActionsSwappedOnRequest() {
        val activity = open()
        assertEquals("الفاتحة - Al-Fatiha", activity.text(R.id.activity_track_title))
        assertEquals(PLAYPAUSE, activity.click(R.id.activity_track_play_pause))
        assertEquals(PREVIOUS, activity.click(R.id.activity_track_previous))
        assertEquals(NEXT, activity.click(R.id.activity_track_next))
        assertEquals(SKIP_BACKWARD, activity.click(R.id.activity_track_backward))
        assertEquals(SKIP_FORWARD, activity.click(R.id.activity_track_forward))
        // Without a track to start, the screen starts nothing.
        assertEquals(null, nextStartedService())

        // The flag is read when a screen is created, so a new screen is opened instead of reusing
        // the first.
        app.config.swapPrevNext = true
        val swapped = open()
        // With swapping on, the left button sends NEXT and the right one sends PREVIOUS, and the
        // icons are swapped to match.
        assertEquals(NEXT, swapped.click(R.id.activity_track_previous))
        assertEquals(PREVIOUS, swapped.click(R.id.activity_track_next))
        val icon = swapped.requireViewById<ImageView>(R.id.activity_track_previous).drawable
        assertEquals(R.drawable.ic_next_vector, shadowOf(icon).createdFromResId)
    }

    @Test
    fun shuffleAndRepeatButtonsCycleTheStoredSettings() {
        val activity = open()
        val shuffle = activity.requireViewById<View>(R.id.activity_track_toggle_shuffle)
        shuffle.performClick()
        assertTrue(app.config.isShuffleEnabled)
        assertEquals("Shuffle enabled", ShadowToast.getTextOfLatestToast())
        // Full alpha marks shuffle as on.
        assertEquals(1f, shuffle.alpha)
        shuffle.performClick()
        assertFalse(app.config.isShuffleEnabled)
        assertEquals("Shuffle disabled", ShadowToast.getTextOfLatestToast())

        val setting = activity.requireViewById<ImageView>(R.id.activity_track_playback_setting)
        // Starting from the default, four clicks go REPEAT_PLAYLIST, REPEAT_SONG,
        // STOP_AFTER_CURRENT_TRACK, then back to REPEAT_OFF. REPEAT_OFF reuses the playlist icon,
        // so the icon alone does not tell those two apart.
        val seen = (1..4).map {
            setting.performClick()
            Triple(app.config.playbackSetting, ShadowToast.getTextOfLatestToast(), shadowOf(setting.drawable).createdFromResId)
        }
        assertEquals(listOf(
            Triple(PlaybackSetting.REPEAT_PLAYLIST, "Repeat the playlist", R.drawable.ic_repeat_playlist_vector),
            Triple(PlaybackSetting.REPEAT_SONG, "Repeat the surah", R.drawable.ic_repeat_one_song_vector),
            Triple(PlaybackSetting.STOP_AFTER_CURRENT_TRACK, "Stop after the current surah", R.drawable.ic_play_one_song_vector),
            Triple(PlaybackSetting.REPEAT_OFF, "Repeat off", R.drawable.ic_repeat_playlist_vector)
        ), seen)
    }

    @Test
    fun speedDialogSetsAndSendsThePlaybackSpeed() {
        val activity = open()
        // The speed is shown with two decimals, so the default 1.0 reads "1.00x".
        assertEquals("1.00x", activity.text(R.id.activity_track_speed))
        activity.requireViewById<View>(R.id.activity_track_speed_icon).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // One "fast" step raises 1.0 to 1.1. The dialog label and the screen both show "1.10x",
        // and the new speed is sent to the service.
        dialog.requireViewById<View>(R.id.playback_speed_fast).performClick()
        assertEquals(1.1f, app.config.playbackSpeed)
        assertEquals("1.10x", dialog.requireViewById<TextView>(R.id.playback_speed_label).text)
        assertEquals("1.10x", activity.text(R.id.activity_track_speed))
        assertEquals(SET_PLAYBACK_SPEED, nextStartedService()!!.action)

        // Two "slow" steps go 1.1 to 1.0 to 0.9, and at 0.9 the speed icon is the slow one.
        repeat(2) { dialog.requireViewById<View>(R.id.playback_speed_slow).performClick() }
        assertEquals(0.9f, app.config.playbackSpeed)
        val icon = activity.requireViewById<ImageView>(R.id.activity_track_speed_icon).drawable
        assertEquals(R.drawable.ic_playback_speed_slow_vector, shadowOf(icon).createdFromResId)
    }

    @Test
    fun progressFollowsTheServiceAndDraggingSeeks() {
        val activity = open()
        val bar = activity.requireViewById<SeekBar>(R.id.activity_track_progressbar)
        // A duration of 3700 seconds is 1 h, 1 min and 40 s, so it is shown as 1:01:40. The hours
        // are not padded, while progress 75 under an hour shows as 01:15.
        MusicService.mCurrTrack = tracks()[1].apply { duration = 3700 }
        EventBus.getDefault().post(Events.TrackChanged(MusicService.mCurrTrack))
        assertEquals("البقرة - Al-Baqarah", activity.text(R.id.activity_track_title))
        assertEquals("1:01:40", activity.text(R.id.activity_track_progress_max))
        EventBus.getDefault().post(Events.ProgressUpdated(75))
        assertEquals(75, bar.progress)
        assertEquals("01:15", activity.text(R.id.activity_track_progress_current))
        // Playing animates the Lottie play/pause view toward progress 1, so the test polls instead
        // of asserting at once.
        EventBus.getDefault().post(Events.TrackStateChanged(true))
        waitFor { activity.requireViewById<LottieAnimationView>(R.id.activity_track_play_pause).progress == 1f }

        // Between start and stop of a touch, service progress is ignored, so 76 does not overwrite
        // the dragged 30. On release, SET_PROGRESS is sent carrying 30.
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = 30
        EventBus.getDefault().post(Events.ProgressUpdated(76))
        assertEquals(30, bar.progress)
        listener.onStopTrackingTouch(bar)
        val seek = nextStartedService()!!
        assertEquals(SET_PROGRESS, seek.action)
        assertEquals(30, seek.getIntExtra(PROGRESS, 0))
    }

    @Test
    fun aTappedSurahIsShownAndStarted() {
        val track = tracks()[2]
        // The track travels as Gson JSON under "track". RESTART_PLAYER asks the screen to start
        // the service itself, and tracks()[2] is expected to have id 3.
        val intent = Intent(app, TrackActivity::class.java).putExtra("track", Gson().toJson(track)).putExtra("RESTART_PLAYER", true)
        val activity = launch(TrackActivity::class.java, intent)
        assertEquals("آل عمران - Al-Imran", activity.text(R.id.activity_track_title))
        assertEquals(3L, nextStartedService()!!.getLongExtra(TRACK_ID, 0))
    }
}
