package valdetia.quraan.mamdouh.models

class Events {
    class TrackChanged(val track: Track?)

    class TrackStateChanged(val isPlaying: Boolean)

    // The position in seconds.
    class ProgressUpdated(val progress: Int)

    class SleepTimerChanged(val seconds: Int)
}
