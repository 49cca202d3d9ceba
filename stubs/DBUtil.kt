package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces Room 2.7's DBUtil.performSuspending (the served Room 2.6.1 has none): runs [block] over a connection to [db]
 * on the IO dispatcher, in a transaction when [inTransaction], done over the database's SupportSQLiteDatabase.
 */
object DBUtil {
    @JvmStatic
    fun <R> performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (DbConnection) -> R, continuation: Continuation<Any?>): Any? =
        suspend {
            withContext(Dispatchers.IO) {
                val run = { block(DbConnection(if (readOnly) db.openHelper.readableDatabase else db.openHelper.writableDatabase)) }
                if (inTransaction) db.runInTransaction(Callable(run)) else run()
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
