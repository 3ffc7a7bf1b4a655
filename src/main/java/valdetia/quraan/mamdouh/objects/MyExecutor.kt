package valdetia.quraan.mamdouh.objects

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Runs the database's queries, one at a time.
object MyExecutor {
    val myExecutor: ExecutorService = Executors.newSingleThreadExecutor()
}
