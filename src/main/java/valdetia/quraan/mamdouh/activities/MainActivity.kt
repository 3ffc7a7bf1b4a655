/*
 * Shows a list of tracks, parsed from the bundled all.json asset, and opens TrackActivity when one
 * is tapped, but only after notification permission is granted. A bar at the bottom mirrors the
 * playing track by reading MusicService's static fields on resume and by handling EventBus events
 * while the activity is registered. The toolbar menu covers sharing, an external store page,
 * settings and a sleep timer. The sleep timer writes its deadline to config and then signals the
 * service through intents. On creation it also asks the User Messaging Platform whether an ads
 * consent form must be shown.
 */
package valdetia.quraan.mamdouh.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import valdetia.quraan.mamdouh.R
import valdetia.quraan.mamdouh.adapters.TracksAdapter
import valdetia.quraan.mamdouh.databinding.ActivityMainBinding
import valdetia.quraan.mamdouh.dialogs.PermissionRequiredDialog
import valdetia.quraan.mamdouh.extensions.areSystemAnimationsEnabled
import valdetia.quraan.mamdouh.extensions.beVisible
import valdetia.quraan.mamdouh.extensions.beVisibleIf
import valdetia.quraan.mamdouh.extensions.config
import valdetia.quraan.mamdouh.extensions.getJsonDataFromAsset
import valdetia.quraan.mamdouh.extensions.getSubTitle
import valdetia.quraan.mamdouh.extensions.getTitle
import valdetia.quraan.mamdouh.extensions.openNotificationSettings
import valdetia.quraan.mamdouh.extensions.queueDAO
import valdetia.quraan.mamdouh.extensions.resetQueueItems
import valdetia.quraan.mamdouh.extensions.sendIntent
import valdetia.quraan.mamdouh.extensions.showErrorToast
import valdetia.quraan.mamdouh.extensions.toast
import valdetia.quraan.mamdouh.extensions.updatePlayPauseIcon
import valdetia.quraan.mamdouh.helpers.INIT_QUEUE
import valdetia.quraan.mamdouh.helpers.PLAYPAUSE
import valdetia.quraan.mamdouh.helpers.RESTART_PLAYER
import valdetia.quraan.mamdouh.helpers.START_SLEEP_TIMER
import valdetia.quraan.mamdouh.helpers.STOP_SLEEP_TIMER
import valdetia.quraan.mamdouh.helpers.ensureBackgroundThread
import valdetia.quraan.mamdouh.inlines.getFormattedDuration
import valdetia.quraan.mamdouh.models.Events
import valdetia.quraan.mamdouh.models.RadioItem
import valdetia.quraan.mamdouh.models.Track
import valdetia.quraan.mamdouh.services.MusicService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseSimpleActivity() {

    private var bus: EventBus? = null
    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Holds the most recently loaded consent form; each reload in loadForm replaces it.
     */
    private var consentForm: ConsentForm? = null
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        initActivity()

        setupOptionsMenu()

        //ads user consent
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false).build()

        // The success callback loads a form only when one is available; a failed update is ignored
        // and the rest of onCreate continues regardless.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
            {
            })

        //load tracks from assets (all.json)
        val jsonFileString = getJsonDataFromAsset(this, "all.json")
        val gson = Gson()
        // The anonymous TypeToken keeps the generic element type, so Gson builds Track objects
        // instead of generic maps.
        val trackListType = object : TypeToken<ArrayList<Track>>() {}.type
        val tracks: ArrayList<Track> = gson.fromJson(jsonFileString, trackListType)

        activityMainBinding.tracksPlaceholder.text = getString(R.string.no_items_found)
        // The "no items" placeholder is visible only when the parsed list is empty.
        activityMainBinding.tracksPlaceholder.beVisibleIf(tracks.isEmpty())
        val layoutManager = LinearLayoutManager(this)
        activityMainBinding.tracksList2.layoutManager = layoutManager

        // A freshly created RecyclerView has no adapter, so after a normal onCreate the first
        // branch builds one; an existing adapter just gets the new list.
        val currAdapter = activityMainBinding.tracksList2.adapter
        if (currAdapter == null) {
            TracksAdapter(this, tracks, TracksAdapter.OnClickListener { track: Track ->
                handleNotificationPermission { granted ->
                    if (granted) {
                        // The whole list is written to the queue before TrackActivity starts, and
                        // the tapped track goes along as JSON with RESTART_PLAYER set, so playback
                        // begins from that track.
                        resetQueueItems(tracks) {
                            val startIntent = Intent(this@MainActivity, TrackActivity::class.java)
                            startIntent.putExtra("track", Gson().toJson(track))
                            startIntent.putExtra(RESTART_PLAYER, true)
                            startActivity(startIntent)
                        }
                    } else {
                        // When permission is denied, a dialog is shown whose action opens the
                        // system notification settings.
                        PermissionRequiredDialog(this@MainActivity, R.string.allow_notifications_music_player,
                            { openNotificationSettings() })
                    }
                }
            }).apply {
                activityMainBinding.tracksList2.adapter = this
            }

            // The layout animation is skipped when system animations are turned off.
            if (areSystemAnimationsEnabled) {
                activityMainBinding.tracksList2.scheduleLayoutAnimation()
            }
        } else {
            (currAdapter as TracksAdapter).updateItems(tracks)
        }

        // Volume keys in this activity adjust the music stream rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                this.consentForm = consentForm
                // The form is shown only while consent is still REQUIRED. Each dismissal reloads
                // it, and the reload shows it again only if consent is still needed, so the cycle
                // stops once consent is given.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        this@MainActivity,
                        ConsentForm.OnConsentFormDismissedListener {
                            // Handle dismissal by reloading form.
                            loadForm()
                        })
                }
            },
            {
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reads MusicService state directly, so the bar matches the service whenever the activity
        // returns to the foreground.
        updateCurrentTrackBar()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    private fun initActivity() {
        bus = EventBus.getDefault()
        // Registration happens before any listeners are attached or intents are sent, so events
        // the service posts in response can reach this activity.
        bus!!.register(this)
        activityMainBinding.sleepTimerStop.setOnClickListener {
            stopSleepTimer()
        }

        activityMainBinding.currentTrackBar2.setOnClickListener {
            handleNotificationPermission { granted ->
                if (granted) {
                    val currTrack = MusicService.mCurrTrack
                    if (currTrack != null) {
                        // A duration of 0 on the current track is filled from
                        // config.currentAudioLength before TrackActivity opens. This intent
                        // carries no extras, unlike the list tap, so the player is not restarted.
                        if (currTrack.duration == 0)
                            currTrack.duration = config.currentAudioLength
                    }
                    val viewTrackIntent = Intent(this, TrackActivity::class.java)
                    startActivity(viewTrackIntent)
                } else {
                    PermissionRequiredDialog(this, R.string.allow_notifications_music_player,
                        { openNotificationSettings() })
                }
            }
        }

        // With no current track in the service, the queue is checked on a background thread
        // because it is a database call. INIT_QUEUE is sent only when saved items exist.
        if (MusicService.mCurrTrack == null) {
            ensureBackgroundThread {
                val queueItems = queueDAO.getAll()
                if (queueItems.isNotEmpty()) {
                    sendIntent(INIT_QUEUE)
                }
            }
        }
    }

    private fun updateCurrentTrackBar() {
        setupCurrentTrackPlayPause()
        updateCurrentTrack(MusicService.mCurrTrack)
        updateTrackState(MusicService.isPlaying)
    }

    private fun setupCurrentTrackPlayPause() {
        // The play/pause click listener is set again on every resume, replacing the old one.
        activityMainBinding.currentTrackPlayPause.setOnClickListener {
            handleNotificationPermission { granted ->
                if (granted) {
                    sendIntent(PLAYPAUSE)
                } else {
                    PermissionRequiredDialog(this, R.string.allow_notifications_music_player,
                        { openNotificationSettings() })
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCurrentTrack(currTrack: Track?) {
        // No current track means the bar is hidden and nothing else is updated.
        if (currTrack == null) {
            activityMainBinding.currentTrackBar2.visibility = View.GONE
            return
        }

        activityMainBinding.currentTrackBar2.visibility = View.VISIBLE
        // The label reads as title, subtitle and the name string, separated by dashes; the first
        // separator has two spaces before it.
        val trackName = "${getTitle(this, currTrack)}  - ${getSubTitle(this, currTrack)}" + " - " + resources.getString(R.string.sheikh_name2)

        activityMainBinding.currentTrackLabel.text = trackName
    }

    private fun updateTrackState(isPlaying: Boolean) {
        activityMainBinding.currentTrackPlayPause.updatePlayPauseIcon(isPlaying)
    }

    /**
     * MAIN thread mode delivers these events on the UI thread, so the handlers can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: Events.TrackChanged) {
        updateCurrentTrack(event.track)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(event: Events.ProgressUpdated) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(event: Events.TrackStateChanged) {
        updateTrackState(event.isPlaying)
    }

    private fun setupOptionsMenu() {
        // Returning true marks the item as handled; unknown ids return false, so other handlers
        // can still process them.
        activityMainBinding.mainToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_share -> shareApp()

                R.id.more_apps_from_us -> launchMoreAppsFromUsIntent()

                R.id.sleep_timer -> showSleepTimer()

                R.id.action_settings -> launchSettings()

                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
    }

    private fun launchSettings() {
        Intent(applicationContext, SettingsActivity::class.java).apply {
            startActivity(this)
        }
    }

    private fun shareApp() {
        try {
            // The share text is the about string followed by a store link built from this app's
            // package name.
            val shareBody = (resources.getString(R.string.about)
                    + "\n"
                    + "Google play \n"
                    + "https://play.google.com/store/apps/details?id=" + getPackageName())
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    resources.getString(R.string.shareApp)
                )
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun launchMoreAppsFromUsIntent() {
        // The view intent is started from inside ensureBackgroundThread; a missing handler app
        // produces a "No browser found" toast, and any other exception shows an error toast.
        ensureBackgroundThread {
            val moreAppsIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
            )
            try {
                startActivity(moreAppsIntent)
            } catch (e: ActivityNotFoundException) {
                toast("No browser found")
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepTimerChanged(event: Events.SleepTimerChanged) {
        // Every event shows the timer holder with the remaining time. When the count reaches 0 the
        // activity finishes.
        activityMainBinding.sleepTimerValue.text = event.seconds.getFormattedDuration()
        activityMainBinding.sleepTimerHolder.beVisible()
        if (event.seconds == 0) {
            finish()
        }
    }

    private fun pickedSleepTimer(seconds: Int) {
        config.lastSleepTimerSeconds = seconds
        // The deadline is an absolute timestamp; for example, choosing 20 minutes gives 1200
        // seconds, and 1200 × 1000 = 1,200,000 ms is added to the current time.
        config.sleepInTS = System.currentTimeMillis() + seconds * 1000
        startSleepTimer()
    }

    private fun startSleepTimer() {
        // The holder is shown at once, before the service posts its first SleepTimerChanged event.
        activityMainBinding.sleepTimerHolder.visibility = View.VISIBLE
        sendIntent(START_SLEEP_TIMER)
    }

    private fun stopSleepTimer() {
        // The service is told to stop first, then the countdown holder is hidden.
        sendIntent(STOP_SLEEP_TIMER)
        activityMainBinding.sleepTimerHolder.visibility = View.GONE
    }

    private fun showSleepTimer() {
        val minutesLabel = getString(R.string.minutes)
        val items = arrayListOf(
            RadioItem(5 * 60, "5 $minutesLabel"),
            RadioItem(10 * 60, "10 $minutesLabel"),
            RadioItem(20 * 60, "20 $minutesLabel"),
            RadioItem(30 * 60, "30 $minutesLabel"),
            RadioItem(60 * 60, "60 $minutesLabel")
        )

        // Titles keep the same order as items, so dialog index i maps back to items[i].id in
        // seconds.
        val minutesItems = arrayOf(items[0].title, items[1].title, items[2].title, items[3].title, items[4].title)
        // Starts at index 0, so pressing OK without picking anything sets the 5-minute timer.
        var checkedItemPosition = 0

        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).apply {
            setTitle(getString(R.string.sleep_timer))
            setSingleChoiceItems(minutesItems, checkedItemPosition) { _: DialogInterface, i: Int ->
                checkedItemPosition = i
            }
            // OK reads the last selected index and passes that item's seconds to pickedSleepTimer.
            setPositiveButton(getString(R.string.ok)) { _: DialogInterface, _: Int ->
                val id = items[checkedItemPosition].id
                pickedSleepTimer(id)
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }

        }.show()
    }
}
