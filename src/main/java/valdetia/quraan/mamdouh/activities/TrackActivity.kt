package valdetia.quraan.mamdouh.activities

import android.os.Bundle
import android.widget.SeekBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import valdetia.quraan.mamdouh.R
import valdetia.quraan.mamdouh.databinding.ActivityTrackBinding
import valdetia.quraan.mamdouh.databinding.FragmentPlaybackSpeedBinding
import valdetia.quraan.mamdouh.extensions.config
import valdetia.quraan.mamdouh.extensions.getSubTitle
import valdetia.quraan.mamdouh.extensions.getTitle
import valdetia.quraan.mamdouh.extensions.sendIntent
import valdetia.quraan.mamdouh.extensions.toast
import valdetia.quraan.mamdouh.extensions.updatePlayPauseIcon
import valdetia.quraan.mamdouh.helpers.INIT
import valdetia.quraan.mamdouh.helpers.NEXT
import valdetia.quraan.mamdouh.helpers.PLAYPAUSE
import valdetia.quraan.mamdouh.helpers.PREVIOUS
import valdetia.quraan.mamdouh.helpers.PROGRESS
import valdetia.quraan.mamdouh.helpers.RESTART_PLAYER
import valdetia.quraan.mamdouh.helpers.SET_PLAYBACK_SPEED
import valdetia.quraan.mamdouh.helpers.SET_PROGRESS
import valdetia.quraan.mamdouh.helpers.SKIP_BACKWARD
import valdetia.quraan.mamdouh.helpers.SKIP_FORWARD
import valdetia.quraan.mamdouh.helpers.TRACK_ID
import valdetia.quraan.mamdouh.inlines.getFormattedDuration
import valdetia.quraan.mamdouh.models.Events
import valdetia.quraan.mamdouh.models.PlaybackSetting
import valdetia.quraan.mamdouh.models.Track
import valdetia.quraan.mamdouh.services.MusicService
import java.util.Locale

// The player screen: shows MusicService's current track and sends it the controls' actions.
class TrackActivity : BaseSimpleActivity() {
    private lateinit var binding: ActivityTrackBinding
    private val bus = EventBus.getDefault()
    private var isDraggingProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activityTrackToolbar.setNavigationOnClickListener { finish() }
        bus.register(this)
        setupButtons()

        // A tapped surah comes as JSON and is started; without it the screen shows the current track.
        val track = intent.getStringExtra("track")?.let { Gson().fromJson(it, Track::class.java) } ?: MusicService.mCurrTrack
        setupTrack(track)
        if (track != null && intent.getBooleanExtra(RESTART_PLAYER, false)) {
            sendIntent(INIT) { putExtra(TRACK_ID, track.media_store_id) }
        }
        binding.activityTrackPlayPause.updatePlayPauseIcon(MusicService.isPlaying)
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    private fun setupButtons() {
        binding.activityTrackPlayPause.setOnClickListener { sendIntent(PLAYPAUSE) }
        binding.activityTrackBackward.setOnClickListener { sendIntent(SKIP_BACKWARD) }
        binding.activityTrackForward.setOnClickListener { sendIntent(SKIP_FORWARD) }

        // With swapPrevNext the two buttons trade places: the left one goes to the next track.
        val (previous, next) = if (config.swapPrevNext) {
            binding.activityTrackNext to binding.activityTrackPrevious
        } else {
            binding.activityTrackPrevious to binding.activityTrackNext
        }
        previous.setImageResource(R.drawable.ic_previous_vector)
        previous.setOnClickListener { sendIntent(PREVIOUS) }
        next.setImageResource(R.drawable.ic_next_vector)
        next.setOnClickListener { sendIntent(NEXT) }

        binding.activityTrackToggleShuffle.setOnClickListener {
            config.isShuffleEnabled = !config.isShuffleEnabled
            toast(getString(if (config.isShuffleEnabled) R.string.shuffle_enabled else R.string.shuffle_disabled))
            updateShuffleAndPlaybackSetting()
        }
        binding.activityTrackPlaybackSetting.setOnClickListener {
            config.playbackSetting = config.playbackSetting.nextPlaybackOption()
            toast(getString(config.playbackSetting.descriptionStringRes))
            updateShuffleAndPlaybackSetting()
        }
        updateShuffleAndPlaybackSetting()

        binding.activityTrackProgressbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.activityTrackProgressCurrent.text = progress.getFormattedDuration()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDraggingProgress = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isDraggingProgress = false
                sendIntent(SET_PROGRESS) { putExtra(PROGRESS, seekBar.progress) }
            }
        })

        arrayOf(binding.activityTrackSpeed, binding.activityTrackSpeedClickArea, binding.activityTrackSpeedIcon).forEach {
            it.setOnClickListener { showPlaybackSpeedDialog() }
        }
        updatePlaybackSpeed(config.playbackSpeed)
    }

    // Shuffle is shown dimmed while off, the repeat setting by its icon (dimmed while off).
    private fun updateShuffleAndPlaybackSetting() {
        binding.activityTrackToggleShuffle.alpha = if (config.isShuffleEnabled) 1f else 0.4f
        val setting = config.playbackSetting
        binding.activityTrackPlaybackSetting.setImageResource(setting.iconRes)
        binding.activityTrackPlaybackSetting.contentDescription = getString(setting.descriptionStringRes)
        binding.activityTrackPlaybackSetting.alpha = if (setting == PlaybackSetting.REPEAT_OFF) 0.4f else 1f
    }

    private fun setupTrack(track: Track?) {
        track ?: return
        binding.activityTrackTitle.text = "${track.getTitle(this)} - ${track.getSubTitle(this)}"
        val duration = if (track.duration == 0) config.currentAudioLength else track.duration
        binding.activityTrackProgressbar.max = duration
        binding.activityTrackProgressMax.text = duration.getFormattedDuration()
    }

    // The speed seek bar goes from 0.5x (0) to 2x (150) in hundredths.
    private fun showPlaybackSpeedDialog() {
        val speedBinding = FragmentPlaybackSpeedBinding.inflate(layoutInflater)
        val seekBar = speedBinding.playbackSpeedSeekbar
        seekBar.max = 150
        seekBar.progress = Math.round(config.playbackSpeed * 100) - 50
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val speed = (progress + 50) / 100f
                speedBinding.playbackSpeedLabel.text = formatSpeed(speed)
                config.playbackSpeed = speed
                updatePlaybackSpeed(speed)
                sendIntent(SET_PLAYBACK_SPEED)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        speedBinding.playbackSpeedLabel.text = formatSpeed(config.playbackSpeed)
        speedBinding.playbackSpeedSlow.setOnClickListener { seekBar.progress -= 10 }
        speedBinding.playbackSpeedFast.setOnClickListener { seekBar.progress += 10 }
        MaterialAlertDialogBuilder(this).setView(speedBinding.root).show()
    }

    private fun formatSpeed(speed: Float) = String.format(Locale.ROOT, "%.2fx", speed)

    private fun updatePlaybackSpeed(speed: Float) {
        binding.activityTrackSpeed.text = formatSpeed(speed)
        binding.activityTrackSpeedIcon.setImageResource(if (speed < 1f) R.drawable.ic_playback_speed_slow_vector else R.drawable.ic_playback_speed_vector)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: Events.TrackChanged) {
        setupTrack(event.track)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(event: Events.TrackStateChanged) {
        binding.activityTrackPlayPause.updatePlayPauseIcon(event.isPlaying)
        // The length is known once the track is prepared and playing.
        setupTrack(MusicService.mCurrTrack)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(event: Events.ProgressUpdated) {
        if (!isDraggingProgress) {
            binding.activityTrackProgressbar.progress = event.progress
        }
    }
}
