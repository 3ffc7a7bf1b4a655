/*
 * Holds one process-wide Room database file, mamdouh.db, which gives access to the queue-item and
 * song DAOs; getInstance creates it lazily and destroyInstance drops it.
 */
package valdetia.quraan.mamdouh.databases

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import valdetia.quraan.mamdouh.interfaces.QueueItemsDao
import valdetia.quraan.mamdouh.interfaces.SongsDao
import valdetia.quraan.mamdouh.objects.MyExecutor

abstract class SongsDatabase : RoomDatabase() {

    abstract fun QueueItemsDao(): QueueItemsDao

    abstract fun SongsDao(): SongsDao

    companion object {
        private var db: SongsDatabase? = null

        fun getInstance(context: Context): SongsDatabase {
            if (db == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                synchronized(SongsDatabase::class) {
                    if (db == null) {
                        // Using applicationContext keeps the database from holding on to an
                        // Activity, and queries run on MyExecutor's executor.
                        db = Room.databaseBuilder(context.applicationContext, SongsDatabase::class.java, "mamdouh.db")
                            .fallbackToDestructiveMigration().setQueryExecutor(MyExecutor.myExecutor)
                            .build()
                    }
                }
            }
            return db!!
        }

        /**
         * This only clears the reference; the next getInstance call builds a new database.
         */
        fun destroyInstance() {
            db = null
        }
    }
}
