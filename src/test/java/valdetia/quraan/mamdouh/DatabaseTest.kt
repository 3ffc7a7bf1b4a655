/*
 * Checks the DAOs directly: inserting, replacing and deleting surahs, and that resetQueueItems
 * rewrites the queue table with positions in list order. Every database call goes through
 * offMainThread.
 */
package valdetia.quraan.mamdouh

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valdetia.quraan.mamdouh.extensions.getQueuedTracks
import valdetia.quraan.mamdouh.extensions.queueDAO
import valdetia.quraan.mamdouh.extensions.songsDAO
import valdetia.quraan.mamdouh.models.QueueItem

@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTest() {
    @Test
    fun songsDaoStoresReplacesAndRemovesTracks() {
        val tracks = tracks()
        val stored = offMainThread {
            app.songsDAO.insertAll(tracks)
            // Inserting a track whose id already exists replaces that row rather than adding one,
            // as the expected list shows.
            app.songsDAO.insert(tracks[1].copy(french = "La Vache"))
            // Removes the track with id 3, leaving tracks 1 and 2.
            app.songsDAO.removeTrack(3)
            app.songsDAO.getAll()
        }
        assertEquals(listOf(tracks[0], tracks[1].copy(french = "La Vache")), stored)
    }

    @Test
    fun resetQueueItemsStoresThenReplacesTheQueueInOrder() {
        val tracks = tracks()
        storeQueue()
        assertEquals(tracks, offMainThread { app.getQueuedTracks() })
        storeQueue(listOf(tracks[2], tracks[0]))
        // The first value is the track id and the second its position, as tracks 3 then 1 show;
        // the three earlier rows are gone.
        assertEquals(listOf(QueueItem(3, 0), QueueItem(1, 1)), offMainThread { app.queueDAO.getAll() })
        assertEquals(listOf(tracks[2], tracks[0]), offMainThread { app.getQueuedTracks() })
    }
}
