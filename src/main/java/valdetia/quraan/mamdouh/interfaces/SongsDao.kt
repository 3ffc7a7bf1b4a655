package valdetia.quraan.mamdouh.interfaces

import valdetia.quraan.mamdouh.models.Track

interface SongsDao {
    fun insert(track: Track)

    fun insertAll(tracks: List<Track>)

    fun removeTrack(mediaStoreId: Long)

    fun getAll(): List<Track>
}
