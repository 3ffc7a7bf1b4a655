package valdetia.quraan.mamdouh.models

// A row of the queue: the track's media_store_id and its place in the queue.
data class QueueItem(var trackId: Long, var trackOrder: Int)
