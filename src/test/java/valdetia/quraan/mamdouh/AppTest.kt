/*
 * Base class for the Robolectric tests. Before each test it fakes media lengths and registers the
 * test on the default EventBus, so every event the app posts is recorded. It launches activities
 * and services, and waits for background work by pumping the main looper. After each test it
 * destroys launched activities and resets the database instance and MusicService's static fields.
 */
package valdetia.quraan.mamdouh

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import valdetia.quraan.mamdouh.databases.SongsDatabase
import valdetia.quraan.mamdouh.extensions.getJsonDataFromAsset
import valdetia.quraan.mamdouh.extensions.resetQueueItems
import valdetia.quraan.mamdouh.models.Track
import valdetia.quraan.mamdouh.services.MusicService
import java.time.Duration
import kotlin.concurrent.thread

// The host's part for every test (MediaPlayer's media, started services) and the state that outlives one test.
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Every event that reached onEvent, in arrival order; eventsOf filters it by type.
     */
    val events = mutableListOf<Any>()
    /**
     * Controllers from launch, kept so tearDown can walk each activity through pause, stop and
     * destroy.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUpHost() {
        // Robolectric's MediaPlayer decodes nothing: every surah lasts a minute and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(TRACK_MS, 0) }
        // Registering the test itself is what makes onEvent receive events; tearDown unregisters
        // it so the default bus drops this instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        EventBus.getDefault().unregister(this)
        // Without these resets the database singleton and the service's static fields would carry
        // rows, a current track and the playing flag into the next test.
        SongsDatabase.destroyInstance()
        MusicService.mCurrTrack = null
        MusicService.mTracks = ArrayList()
        MusicService.isPlaying = false
        // Night mode is a process-wide default, so it is put back after tests that change it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * With the default bus's event inheritance, an Any parameter receives every posted event
     * class.
     */
    @Subscribe
    fun onEvent(event: Any) {
        events.add(event)
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible before it
     * is returned.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }.get()

    /**
     * Parses the bundled all.json asset; the tests rely on its three surahs with ids 1, 2 and 3.
     */
    fun tracks(): ArrayList<Track> = Gson().fromJson(getJsonDataFromAsset(app, "all.json"), object : TypeToken<ArrayList<Track>>() {}.type)

    /**
     * resetQueueItems reports through its callback, so the flag is polled with waitFor until the
     * write is done.
     */
    fun storeQueue(tracks: List<Track> = tracks()) {
        var stored = false
        app.resetQueueItems(tracks) { stored = true }
        waitFor { stored }
    }

    /**
     * Runs the block on a new thread and joins it, so database calls stay off the main thread; if
     * the block throws, result stays null and the !! fails.
     */
    fun <T> offMainThread(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        return result!!
    }

    // Runs the main looper until the condition holds, for work handed to other threads.
    fun waitFor(condition: () -> Boolean) {
        // Five-second limit; each pass sleeps 10 ms of real time for other threads and advances
        // the paused looper by 10 ms so delayed tasks run.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle(10)
        }
    }

    /**
     * Advances the main looper's clock by millis, running every task due by then; with 0 it runs
     * only what is already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Builds a fresh service, runs onCreate, then onStartCommand with the intent, flags 0 and
     * start id 1.
     */
    fun startService(intent: Intent): MusicService =
        Robolectric.buildService(MusicService::class.java, intent).create().startCommand(0, 1).get()

    /**
     * Removes and returns the next intent the app started a service with, or null when none is
     * left.
     */
    fun nextStartedService(): Intent? = shadowOf(app).nextStartedService

    inline fun <reified T> eventsOf() = events.filterIsInstance<T>()

    companion object {
        // One minute per track, so the service reports a length of 60 seconds.
        const val TRACK_MS = 60_000
    }
}
