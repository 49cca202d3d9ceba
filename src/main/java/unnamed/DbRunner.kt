package unnamed

import androidx.room.RoomDatabase

/** ip.B (Room's performSuspending) under another name: runs a query body over a connection to a database. */
object DbRunner {
    @JvmStatic
    fun <R> execute(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (DbConnection) -> R, continuation: Completion): Any? =
        ip.B(db, readOnly, inTransaction, block, continuation)
}
