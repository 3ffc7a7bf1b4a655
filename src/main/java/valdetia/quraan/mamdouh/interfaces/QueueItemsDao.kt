package valdetia.quraan.mamdouh.interfaces

import valdetia.quraan.mamdouh.models.QueueItem

interface QueueItemsDao {
    fun insertAll(items: List<QueueItem>)

    // In queue order.
    fun getAll(): List<QueueItem>

    fun deleteAllItems()
}
