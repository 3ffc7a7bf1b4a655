/*
 * Drives MainActivity in Robolectric: the surah list built from the assets, tapping a row to store
 * the queue and open TrackActivity, and the notification-permission dialog. It also covers the
 * now-playing bar fed by EventBus, the menu actions and the sleep timer. Effects are checked
 * through the activity and service intents the app started, and through dialogs and toasts.
 * MusicService runs only where a test starts it with the intent it was sent. Background work is
 * awaited with waitFor.
 */
package valdetia.quraan.mamdouh

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import valdetia.quraan.mamdouh.activities.MainActivity
import valdetia.quraan.mamdouh.activities.TrackActivity
import valdetia.quraan.mamdouh.adapters.TracksAdapter
import valdetia.quraan.mamdouh.extensions.config
import valdetia.quraan.mamdouh.extensions.queueDAO
import valdetia.quraan.mamdouh.helpers.INIT
import valdetia.quraan.mamdouh.helpers.INIT_QUEUE
import valdetia.quraan.mamdouh.helpers.PLAYPAUSE
import valdetia.quraan.mamdouh.helpers.START_SLEEP_TIMER
import valdetia.quraan.mamdouh.helpers.STOP_SLEEP_TIMER
import valdetia.quraan.mamdouh.helpers.TRACK_ID
import valdetia.quraan.mamdouh.models.Events
import valdetia.quraan.mamdouh.models.QueueItem
import valdetia.quraan.mamdouh.models.Track
import valdetia.quraan.mamdouh.services.MusicService

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    /**
     * A row tap leads to playback only with POST_NOTIFICATIONS granted; without it the permission
     * is requested, as refusedPermissionShowsTheDialog checks.
     */
    private fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * getChildAt sees only laid-out rows; with three surahs all three are laid out.
     */
    private fun row(activity: MainActivity, index: Int) = activity.requireViewById<RecyclerView>(R.id.tracks_list2).getChildAt(index)

    private fun rowText(activity: MainActivity, index: Int, id: Int) = row(activity, index).requireViewById<TextView>(id).text.toString()

    /**
     * Runs the toolbar menu item as if tapped and returns whether it was handled.
     */
    private fun clickMenu(activity: MainActivity, id: Int) =
        activity.requireViewById<Toolbar>(R.id.main_toolbar).menu.performIdentifierAction(id, 0)

    /**
     * The cast fails if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    // A dialog's buttons answer through its handler.
    private fun clickButton(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        idle()
    }

    @Test
    fun listsTheSurahsFromTheAssetsInTheChosenLanguage() {
        val activity = launch(MainActivity::class.java)
        // all.json holds three surahs, so the list has three rows.
        assertEquals(3, activity.requireViewById<RecyclerView>(R.id.tracks_list2).childCount)
        // In the default language the numbered Arabic name is the title and the transliteration
        // sits under it; in English the two swap, as the second launch shows.
        assertEquals("1 - الفاتحة", rowText(activity, 0, R.id.track_title))
        assertEquals("Al-Fatiha", rowText(activity, 0, R.id.track_title_en))
        assertEquals("Verses ( 7 )", rowText(activity, 0, R.id.track_total_verses))
        assertEquals("Meccan", rowText(activity, 0, R.id.track_type))
        // Row 1 is Medinan, and its icon must come from the medinan drawable.
        assertEquals("Medinan", rowText(activity, 1, R.id.track_type))
        val icon = row(activity, 1).requireViewById<ImageView>(R.id.image_type).drawable
        assertEquals(R.drawable.medinan, shadowOf(icon).createdFromResId)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.tracks_placeholder).visibility)
        // The consent stand-in never asks for consent, so no form is shown.
        assertNull(ShadowDialog.getLatestDialog())

        val list = activity.requireViewById<RecyclerView>(R.id.tracks_list2)
        (list.adapter as TracksAdapter).updateItems(arrayListOf(tracks()[2]))
        idle()
        assertEquals(1, list.childCount)
        assertEquals("3 - آل عمران", rowText(activity, 0, R.id.track_title))

        // A fresh launch is used so the new language setting is picked up.
        app.config.selectedLanguage = "en"
        val english = launch(MainActivity::class.java)
        assertEquals("2 - Al-Baqarah", rowText(english, 1, R.id.track_title))
        assertEquals("البقرة", rowText(english, 1, R.id.track_title_en))
    }

    @Test
    fun tappingASurahStoresTheQueueAndPlaysIt() {
        grantNotifications()
        val activity = launch(MainActivity::class.java)
        // Row 1 is the second surah, id 2.
        row(activity, 1).performClick()
        // The player is started after background work, so its start is awaited rather than checked
        // at once.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val playerIntent = shadowOf(app).nextStartedActivity
        assertEquals(TrackActivity::class.java.name, playerIntent.component!!.className)
        // The chosen track travels as JSON in the track extra.
        assertEquals(2L, Gson().fromJson(playerIntent.getStringExtra("track"), Track::class.java).media_store_id)
        assertTrue(playerIntent.getBooleanExtra("RESTART_PLAYER", false))
        // The whole list, not just the tapped surah, becomes the queue, in list order.
        assertEquals(listOf(QueueItem(1, 0), QueueItem(2, 1), QueueItem(3, 2)), offMainThread { app.queueDAO.getAll() })

        // Launching the player with that intent makes it send INIT with the track id to
        // MusicService.
        launch(TrackActivity::class.java, playerIntent)
        val serviceIntent = nextStartedService()!!
        assertEquals(INIT, serviceIntent.action)
        assertEquals(2L, serviceIntent.getLongExtra(TRACK_ID, 0))
        // Robolectric only records started services, so the service is built here and given the
        // intent.
        startService(serviceIntent)
        waitFor { MusicService.isPlaying }
        assertEquals(2L, MusicService.mCurrTrack!!.media_store_id)
    }

    @Test
    fun refusedPermissionShowsTheDialog() {
        val activity = launch(MainActivity::class.java)
        // Without the grant, the tap only requests POST_NOTIFICATIONS.
        row(activity, 0).performClick()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Robolectric does not answer permission requests, so the denial is delivered by hand with
        // request code 100.
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Clears any started activities, so the null check below sees only what the negative
        // button starts.
        shadowOf(app).clearNextStartedActivities()
        var dialog = latestDialog()
        assertEquals(app.getString(R.string.allow_notifications_music_player), dialog.requireViewById<TextView>(R.id.message).text)
        clickButton(dialog, AlertDialog.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)

        row(activity, 0).performClick()
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        dialog = latestDialog()
        // The positive button opens this app's notification settings page.
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun currentTrackBarFollowsTheService() {
        grantNotifications()
        // Static service state is set before launch, as if the service were already playing surah
        // 1.
        MusicService.mCurrTrack = tracks()[0]
        MusicService.isPlaying = true
        val activity = launch(MainActivity::class.java)
        val bar = activity.requireViewById<View>(R.id.current_track_bar2)
        val icon = activity.requireViewById<LottieAnimationView>(R.id.current_track_play_pause)
        assertEquals(View.VISIBLE, bar.visibility)
        // The label joins the Arabic name, the transliteration and the reciter, with two spaces
        // after the Arabic name.
        assertEquals("الفاتحة  - Al-Fatiha - Sheikh Mamdouh", activity.requireViewById<TextView>(R.id.current_track_label).text)
        // The Lottie icon animates to progress 1 while playing and back to 0 when paused, so its
        // end frame is awaited.
        waitFor { icon.progress == 1f }
        EventBus.getDefault().post(Events.TrackStateChanged(false))
        waitFor { icon.progress == 0f }
        // The label is checked without idling, so the subscriber runs during the post on this
        // thread.
        EventBus.getDefault().post(Events.TrackChanged(tracks()[2]))
        assertEquals("آل عمران  - Al-Imran - Sheikh Mamdouh", activity.requireViewById<TextView>(R.id.current_track_label).text)

        icon.performClick()
        assertEquals(PLAYPAUSE, nextStartedService()!!.action)
        bar.performClick()
        assertEquals(TrackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedQueueIsSentToTheServiceOnLaunch() {
        // With a queue already stored, launching sends INIT_QUEUE so the service can load it
        // without playing.
        storeQueue()
        launch(MainActivity::class.java)
        waitFor { shadowOf(app).peekNextStartedService() != null }
        assertEquals(INIT_QUEUE, nextStartedService()!!.action)
    }

    @Test
    fun shareOpensAChooserWithTheStoreLink() {
        val activity = launch(MainActivity::class.java)
        assertTrue(clickMenu(activity, R.id.action_share))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT; its text is the about string followed
        // by a store link ending in the package id.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(app.getString(R.string.about)))
        assertTrue(text.endsWith("details?id=valdetia.quraan.mamdouh"))
    }

    @Test
    fun moreAppsOpensTheBrowserOrSaysThereIsNone() {
        val activity = launch(MainActivity::class.java)
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // first tap ends in the no-browser toast.
        shadowOf(app).checkActivities(true)
        clickMenu(activity, R.id.more_apps_from_us)
        waitFor { ShadowToast.getTextOfLatestToast() == "No browser found" }

        // Registering a browser for this exact view intent lets the second tap succeed; the URI
        // must match the one the menu action builds.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(view, browser)
        clickMenu(activity, R.id.more_apps_from_us)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(view.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun sleepTimerStartsShowsAndStops() {
        val activity = launch(MainActivity::class.java)
        clickMenu(activity, R.id.sleep_timer)
        val dialog = latestDialog()
        // Item 1 of the dialog's list is the ten-minute choice, as the 600 seconds below show.
        dialog.listView.performItemClick(null, 1, 1)
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE)
        assertEquals(600, app.config.lastSleepTimerSeconds)
        // The stored wake-up time is about now plus 600 000 ms; the 5 s margin allows for the
        // test's own runtime.
        assertTrue(Math.abs(app.config.sleepInTS - System.currentTimeMillis() - 600_000) < 5_000)
        assertEquals(START_SLEEP_TIMER, nextStartedService()!!.action)
        val holder = activity.requireViewById<View>(R.id.sleep_timer_holder)
        assertEquals(View.VISIBLE, holder.visibility)

        // Ticks from the service arrive as SleepTimerChanged; 300 seconds shows as 05:00.
        EventBus.getDefault().post(Events.SleepTimerChanged(300))
        assertEquals("05:00", activity.requireViewById<TextView>(R.id.sleep_timer_value).text)
        activity.requireViewById<View>(R.id.sleep_timer_stop).performClick()
        assertEquals(STOP_SLEEP_TIMER, nextStartedService()!!.action)
        assertEquals(View.GONE, holder.visibility)

        // A tick of zero finishes the activity.
        EventBus.getDefault().post(Events.SleepTimerChanged(0))
        assertTrue(activity.isFinishing)
    }
}
