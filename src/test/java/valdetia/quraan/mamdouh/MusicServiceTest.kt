/*
 * Exercises MusicService through intents: play and pause, queue navigation, seeking, the behaviour
 * at track end under each playback setting, the sleep timer and loading the stored queue. The
 * first play in a test stores the full three-track queue and builds the service with INIT. Later
 * calls pass intents straight to onStartCommand on the same instance. Results are read from the
 * service's static fields and the events AppTest records. The fake one-minute tracks let the
 * looper clock run a track to its end.
 */
package valdetia.quraan.mamdouh

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valdetia.quraan.mamdouh.extensions.config
import valdetia.quraan.mamdouh.helpers.INIT
import valdetia.quraan.mamdouh.helpers.INIT_QUEUE
import valdetia.quraan.mamdouh.helpers.NEXT
import valdetia.quraan.mamdouh.helpers.PLAYPAUSE
import valdetia.quraan.mamdouh.helpers.PREVIOUS
import valdetia.quraan.mamdouh.helpers.PROGRESS
import valdetia.quraan.mamdouh.helpers.SET_PROGRESS
import valdetia.quraan.mamdouh.helpers.SKIP_BACKWARD
import valdetia.quraan.mamdouh.helpers.SKIP_FORWARD
import valdetia.quraan.mamdouh.helpers.START_SLEEP_TIMER
import valdetia.quraan.mamdouh.helpers.STOP_SLEEP_TIMER
import valdetia.quraan.mamdouh.helpers.TRACK_ID
import valdetia.quraan.mamdouh.models.Events
import valdetia.quraan.mamdouh.models.PlaybackSetting
import valdetia.quraan.mamdouh.services.MusicService

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest : AppTest() {
    /**
     * Set by the first play in a test; later plays and sends reuse this instance.
     */
    private lateinit var service: MusicService

    private fun intent(action: String) = Intent(app, MusicService::class.java).setAction(action)

    private fun play(id: Long) {
        if (!::service.isInitialized) {
            storeQueue()
            service = startService(intent(INIT).putExtra(TRACK_ID, id))
        } else {
            send(intent(INIT).putExtra(TRACK_ID, id))
        }
        waitFor { MusicService.isPlaying && MusicService.mCurrTrack?.media_store_id == id }
    }

    private fun send(intent: Intent) {
        // Calls onStartCommand directly with start id 2, then idles so posted work and events land
        // before the assertions.
        service.onStartCommand(intent, 0, 2)
        idle()
    }

    private fun current() = MusicService.mCurrTrack!!.media_store_id

    @Test
    fun playsTheChosenTrackAndTogglesPlayback() {
        play(2)
        // currentAudioLength is in seconds: the fake 60 000 ms gives 60.
        assertEquals(60, app.config.currentAudioLength)
        assertEquals(2L, eventsOf<Events.TrackChanged>().last().track!!.media_store_id)
        assertTrue(eventsOf<Events.TrackStateChanged>().last().isPlaying)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("البقرة", shadowOf(notification).contentTitle)
        assertEquals(listOf("Previous", "Play / pause", "Next"), notification.actions.map { it.title })

        send(intent(PLAYPAUSE))
        assertFalse(MusicService.isPlaying)
        assertFalse(eventsOf<Events.TrackStateChanged>().last().isPlaying)
        send(intent(PLAYPAUSE))
        assertTrue(MusicService.isPlaying)
    }

    @Test
    fun nextAndPreviousWalkTheQueueAndWrap() {
        play(3)
        // The queue is 1, 2, 3: NEXT from 3 wraps to 1, PREVIOUS from 1 wraps back to 3, then
        // steps to 2.
        send(intent(NEXT))
        assertEquals(1L, current())
        send(intent(PREVIOUS))
        assertEquals(3L, current())
        send(intent(PREVIOUS))
        assertEquals(2L, current())
        assertTrue(MusicService.isPlaying)
    }

    @Test
    fun seeksAndSkipsWithinTheTrack() {
        play(1)
        // Progress is in seconds; each skip moves 10, so 30 becomes 40, and five backward skips
        // from 40 stop at 0 rather than going negative.
        send(intent(SET_PROGRESS).putExtra(PROGRESS, 30))
        assertEquals(30, eventsOf<Events.ProgressUpdated>().last().progress)
        send(intent(SKIP_FORWARD))
        assertEquals(40, eventsOf<Events.ProgressUpdated>().last().progress)
        repeat(5) { send(intent(SKIP_BACKWARD)) }
        assertEquals(0, eventsOf<Events.ProgressUpdated>().last().progress)
    }

    // Plays the track to its end under the setting and returns what plays next, or null when playback stopped.
    private fun afterEndOf(id: Long, setting: PlaybackSetting): Long? {
        app.config.playbackSetting = setting
        play(id)
        // Half a second past the fake length, so the track has completed and whatever follows has
        // started.
        idle(TRACK_MS + 500L)
        return if (MusicService.isPlaying) current() else null
    }

    @Test
    fun trackEndFollowsRepeatAndShuffle() {
        // REPEAT_OFF moves 1 to 2 but stops after the last track, leaving 3 current;
        // REPEAT_PLAYLIST wraps 3 to 1; REPEAT_SONG replays 2; STOP_AFTER_CURRENT_TRACK stops on 1
        // although another track follows.
        assertEquals(2L, afterEndOf(1, PlaybackSetting.REPEAT_OFF))
        assertEquals(null, afterEndOf(3, PlaybackSetting.REPEAT_OFF))
        assertEquals(3L, current())
        assertEquals(1L, afterEndOf(3, PlaybackSetting.REPEAT_PLAYLIST))
        assertEquals(2L, afterEndOf(2, PlaybackSetting.REPEAT_SONG))
        assertEquals(null, afterEndOf(1, PlaybackSetting.STOP_AFTER_CURRENT_TRACK))
        assertEquals(1L, current())
        app.config.isShuffleEnabled = true
        // With shuffle on, only that the finished track 3 does not simply follow itself is
        // asserted, since the exact pick is not fixed.
        assertNotEquals(3L, afterEndOf(3, PlaybackSetting.REPEAT_OFF))
    }

    @Test
    fun sleepTimerCountsDownThenPauses() {
        play(1)
        // 3.5 s ahead: ticks report 3, 2, 1 and 0 seconds left, then playback pauses and sleepInTS
        // is cleared to 0.
        app.config.sleepInTS = System.currentTimeMillis() + 3_500
        send(intent(START_SLEEP_TIMER))
        idle(3_000)
        assertEquals(listOf(3, 2, 1, 0), eventsOf<Events.SleepTimerChanged>().map { it.seconds })
        assertFalse(MusicService.isPlaying)
        assertEquals(0L, app.config.sleepInTS)

        // Resumes playback, then starts a second timer and stops it at once; after 6 s the last
        // tick is still the 5 from the start, and playback goes on.
        send(intent(PLAYPAUSE))
        app.config.sleepInTS = System.currentTimeMillis() + 5_500
        send(intent(START_SLEEP_TIMER))
        send(intent(STOP_SLEEP_TIMER))
        idle(6_000)
        assertEquals(5, eventsOf<Events.SleepTimerChanged>().last().seconds)
        assertTrue(MusicService.isPlaying)
    }

    @Test
    fun initQueueLoadsTheStoredQueueWithoutPlaying() {
        storeQueue()
        // INIT_QUEUE loads the stored queue and makes its first track current without starting
        // playback.
        startService(intent(INIT_QUEUE))
        waitFor { MusicService.mCurrTrack != null }
        assertEquals(1L, current())
        assertEquals(listOf(1L, 2L, 3L), MusicService.mTracks.map { it.media_store_id })
        assertFalse(MusicService.isPlaying)
    }
}
