/*
 * Keeps each profile's watch history in an in-memory state flow, stores it in shared preferences,
 * and syncs local changes to a remote source through a persisted queue of pending operations.
 * pushEntry and removeEntry change the in-memory map, write the profile to prefs and append a save
 * or remove operation under opLock, then call flushPendingOps. That loop sends the head of the
 * queue and deletes each operation only after it succeeds. fetchHistory merges the server copy
 * with the stored entries and keeps a local entry when it is strictly newer. fetchHistory,
 * pushEntry and removeEntry hold a per-profile monitor, and a failed send or fetch enqueues a
 * unique WorkManager job.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.example.myapplication.data.sync.HistorySyncWorker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class HistoryRepository(
    private val remoteSource: RemoteHistorySource,
    context: Context
) {

    /**
     * Holds three kinds of keys: "history:<profileId>" with a JSON array of entries, "profiles"
     * with the set of stored profile ids, and "pending_ops" with the JSON queue.
     */
    private val prefs = SecurePrefs.open(context, "history_offline_secure")

    /**
     * The application context is kept instead of the caller's, so the WorkManager lookups in
     * scheduleSyncWork do not hold on to a short-lived context.
     */
    private val appContext: Context = context.applicationContext
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines started in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps profileId to a map keyed by "contentType:contentId", so each profile holds at most one
     * entry per piece of content.
     */
    private val historyByProfile =
        MutableStateFlow<Map<String, Map<String, EpisodeEntry>>>(emptyMap())
    /**
     * Profiles whose remote fetch succeeded; refreshProfile skips these unless forced, and a
     * failed fetch does not add the profile.
     */
    private val fetchedProfiles = MutableStateFlow<Set<String>>(emptySet())
    /**
     * One monitor per profile, created on first use through getOrPut and never removed.
     */
    val profileLocks = ConcurrentHashMap<String, Any>()

    /**
     * Exposes the same flow object as historyByProfile, so collectors see every update made below.
     */
    val historyState =
        historyByProfile

    // Load each profile from disk at most once per app session.
    private val loadedProfiles = ConcurrentHashMap.newKeySet<String>()

    // Guards against two flush loops running at the same time.
    private val isFlushing = AtomicBoolean(false)

    // Guards reads and writes of the pending operation queue.
    private val opLock = Any()

    init {
        // Assigns this instance's flush function to HistorySyncWorker.sync, which makes it
        // reachable through that property.
        HistorySyncWorker.sync = ::flushPendingOps
        // Pruning runs before anything is sent, so operations and entries past their age limit are
        // dropped from prefs first.
        pruneAndPersistAll()
        // A job is enqueued at construction whether or not any operations are pending.
        scheduleSyncWork()
        // Operations left in prefs from an earlier run are sent in the background without waiting
        // for a new change.
        scope.launch { flushPendingOps() }
    }

    // Sends queued operations one by one; returns false when another flush is running or an
    // operation failed (a retry is then scheduled), true once the queue is empty.
    private fun flushPendingOps(): Boolean {
        // Only the caller that flips the flag from false to true runs the loop; any other caller
        // returns false at once.
        if (!isFlushing.compareAndSet(false, true)) return false
        // Set once the loop has let the flag go itself.
        var released = false
        try {
            while (true) {
                // Pruning on each pass drops operations older than 30 days before they can be
                // sent.
                pruneAndPersistAll()
                // Only the head of the queue is read under opLock; the network call runs outside
                // it so pushEntry can append while a send is in flight. An empty queue lets the
                // flag go under the same lock, so an operation appended after this read finds no
                // running loop and its caller starts one.
                val op = synchronized(opLock) {
                    readPendingOps().firstOrNull().also { if (it == null) { released = true; isFlushing.set(false) } }
                } ?: return true

                // Any exception from the remote call becomes a failed result here instead of
                // leaving the loop. Kinds other than "save" and "remove" never reach this point
                // because parsePendingOp drops them.
                val result = runCatching {
                    when (op.kind) {
                        "save" -> {
                            // A non-null return is treated as the server's image path for this
                            // entry and copied onto the stored entry.
                            val imagePath = remoteSource.saveEntry(op.profileId, op.entry)
                            if (imagePath != null) {
                                updateWatchedImage(op.profileId, op.entry, imagePath)
                            }
                        }
                        "remove" -> remoteSource.removeEntry(
                            op.profileId,
                            op.entry.contentId,
                            op.entry.contentType
                        )
                    }
                }
                // The failed operation stays at the head of the queue, so the next flush retries
                // it before any later one and keeps their order.
                if (result.isFailure) {
                    scheduleSyncWork()
                    return false
                }

                synchronized(opLock) {
                    // The queue is read again and only the sent id is filtered out, so operations
                    // appended during the network call are kept.
                    savePendingOps(readPendingOps().filterTo(ArrayList()) { it.id != op.id })
                }
            }
        } finally {
            // Clears the flag on a failed send and on exceptions; when the loop has already
            // cleared it under opLock, a second clear could reset a flag that a newer loop has
            // set.
            if (!released) isFlushing.set(false)
        }
    }

    fun refreshProfile(profileId: String, force: Boolean) {
        // An unforced refresh of a profile that was already fetched does nothing. Otherwise the
        // fetch runs in the background and its result is discarded.
        if (!force && fetchedProfiles.value.contains(profileId)) return
        scope.launch { fetchHistory(profileId) }
    }

    private fun entryKey(entry: EpisodeEntry): String =
        entry.contentType + ":" + entry.contentId

    private fun List<EpisodeEntry>.toJsonArray(): JSONArray =
        JSONArray(map { it.toJson() })

    // Hidden entries are kept for 30 days, all others for 180 days.
    private fun filterRecent(entries: List<EpisodeEntry>): ArrayList<EpisodeEntry> {
        val now = System.currentTimeMillis()
        return entries.filterTo(ArrayList()) {
            // An unparseable updatedAt counts as now, so the entry is kept. Example: an entry
            // updated 31 days ago is dropped if hidden and kept if not, until it passes 180 days.
            now - (parseIsoDate(it.updatedAt) ?: System.currentTimeMillis()) <=
                    if (it.hidden) 30 * 24 * 60 * 60 * 1000L else 180 * 24 * 60 * 60 * 1000L
        }
    }

    private fun parseIsoDate(value: String): Long? = try {
        // The pattern requires milliseconds and a literal Z, so a timestamp without them fails to
        // parse and yields null. A new formatter is built for each call, so no SimpleDateFormat
        // instance is shared between threads.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.parse(value)?.time
    } catch (e: Throwable) {
        null
    }

    private fun EpisodeEntry.toJson(): JSONObject = JSONObject()
        .put("contentId", contentId)
        .put("contentType", contentType)
        .put("title", title)
        .put("posterPath", posterPath)
        .put("positionMs", positionMs)
        .put("durationMs", durationMs)
        .put("updatedAt", updatedAt)
        .put("hidden", hidden)
        .put("watchedImagePath", watchedImagePath)

    /**
     * Parses one queued operation and returns null when it cannot be used.
     */
    private fun parsePendingOp(obj: JSONObject): PendingOp? {
        val entryObj = obj.optJSONObject("entry") ?: return null
        // A blank id is replaced with a new random UUID each time the operation is parsed.
        val id = obj.optString("id").takeUnless { it.isBlank() }
            ?: UUID.randomUUID().toString()
        val kind = obj.optString("kind")
        val profileId = obj.optString("profileId")
        val entry = parseEntry(entryObj)
        // A missing or non-positive createdAtMs falls back to now, which restarts that operation's
        // 30-day limit.
        val createdAtMs = obj.optLong("createdAtMs").takeIf { it > 0L }
            ?: System.currentTimeMillis()
        val op = PendingOp(
            id = id,
            kind = kind,
            profileId = profileId,
            entry = entry,
            createdAtMs = createdAtMs
        )
        // Operations with no entry object, a blank profile or an unknown kind are dropped, so
        // readPendingOps only yields sendable ones.
        return if (profileId.isNotBlank() && setOf("save", "remove").contains(kind)) op else null
    }

    suspend fun fetchHistory(profileId: String): Result<List<EpisodeEntry>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Stored entries are loaded into memory first, so the catch branch below has an
                // in-memory fallback for a profile that was never fetched.
                loadProfile(profileId)

                val lock = profileLocks.getOrPut(profileId) { Any() }

                synchronized(lock) {
                    pruneAndPersistAll()
                    // Local entries are read from prefs, not from memory. pushEntry and
                    // removeEntry persist before they release this lock, so the two agree here.
                    val localEntries = filterRecent(readHistory(profileId))

                    try {
                        val remotes = remoteSource.fetchAll(profileId)
                        // Duplicate server rows for one key collapse to the one with the latest
                        // parseable updatedAt; an unparseable timestamp ranks as 0, so any
                        // parseable one beats it.
                        val remoteMerged = remotes.groupBy(::entryKey).map { (_, items) ->
                            items.maxByOrNull { parseIsoDate(it.updatedAt) ?: 0L }!!
                        }

                        val localMap =
                            localEntries.associateBy { entryKey(it) }.toMutableMap()

                        // For a key present in both, the remote entry replaces the local one
                        // unless the local one is strictly later (progress not sent yet); entries
                        // only held locally are kept.
                        for (remote in remoteMerged) {
                            val key = entryKey(remote)
                            val local = localMap[key]
                            // Example: a local entry at 10:05 beats a remote one at 10:00. Equal
                            // timestamps let the remote entry win.
                            if (local != null && (parseIsoDate(local.updatedAt) ?: 0L) > (parseIsoDate(remote.updatedAt) ?: 0L)) continue
                            localMap[key] = remote
                        }

                        val merged = localMap.values.toList()

                        val current = historyByProfile.value
                        val newProfileMap = merged.associateBy { entryKey(it) }
                        // The profile's whole map is replaced, so entries held only in memory and
                        // not in the merge are dropped.
                        historyByProfile.update { current ->
                            if (current.isEmpty()) mapOf(profileId to newProfileMap)
                            else current + (profileId to newProfileMap)
                        }
                        persistProfile(profileId)
                        // The profile is marked fetched only on the success path.
                        fetchedProfiles.update { it + profileId }

                        return@synchronized merged
                    } catch (e: Throwable) {
                        // A failed fetch still returns success, carrying the local entries, and
                        // leaves fetchedProfiles unchanged so the next unforced refresh tries
                        // again.
                        scheduleSyncWork()
                        val current = historyByProfile.value
                        if (localEntries.isEmpty()) {
                            historyByProfile.update { current ->
                                if (current.isEmpty()) mapOf(profileId to emptyMap<String, EpisodeEntry>())
                                else current + (profileId to emptyMap<String, EpisodeEntry>())
                            }
                        } else {
                            val newProfileMap = localEntries.associateBy { entryKey(it) }
                            historyByProfile.update { current ->
                                if (current.isEmpty()) mapOf(profileId to newProfileMap)
                                else current + (profileId to newProfileMap)
                            }
                        }
                        return@synchronized localEntries
                    }
                }
            }
        }

    suspend fun pushEntry(profileId: String, entry: EpisodeEntry): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val lock = profileLocks.getOrPut(profileId) { Any() }

                synchronized(lock) {
                    val localMap =
                        historyByProfile.value[profileId]?.toMutableMap()
                            ?: mutableMapOf()

                    val current = localMap[entryKey(entry)]

                    // Only an entry with a strictly later updatedAt replaces an existing one. An
                    // equal or older timestamp, or an unparseable one against a parseable one, is
                    // ignored silently and still returns success.
                    val newer = current == null ||
                            (parseIsoDate(entry.updatedAt) ?: 0L) >
                            (parseIsoDate(current.updatedAt) ?: 0L)

                    if (newer) {
                        localMap[entryKey(entry)] = entry
                        // The state update, the profile write and the queue append share one
                        // opLock section, so a prune pass cannot run between them and write back
                        // an older copy.
                        synchronized(opLock) {
                            historyByProfile.update {
                                it + (profileId to localMap)
                            }
                            persistProfile(profileId)

                            val ops = ArrayList(readPendingOps())
                            ops.add(
                                PendingOp(
                                    id = UUID.randomUUID().toString(),
                                    kind = "save",
                                    profileId = profileId,
                                    entry = entry,
                                    createdAtMs = System.currentTimeMillis()
                                )
                            )
                            savePendingOps(ops)
                        }

                        // Runs after opLock is released because the flush loop takes opLock itself
                        // for each queue access. If another loop is running, this call returns
                        // false and that loop picks up the new operation.
                        flushPendingOps()
                    }
                }
            }
        }

    // Takes an entry out of the profile's history at once and queues its removal for the server.
    suspend fun removeEntry(profileId: String, contentId: String, contentType: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching<Unit> {
                // A placeholder carrying only the content id and type is enough for the map key
                // and for the remote removal call; its empty updatedAt is never compared.
                val entry = EpisodeEntry(contentId, contentType, null, null, 0L, 0L, "", false, null)
                synchronized(profileLocks.getOrPut(profileId) { Any() }) {
                    synchronized(opLock) {
                        // Unlike pushEntry, removal applies no timestamp check, and removing a key
                        // that is not present leaves the map unchanged.
                        historyByProfile.update { it + (profileId to (it[profileId].orEmpty() - entryKey(entry))) }
                        persistProfile(profileId)
                        savePendingOps(ArrayList(readPendingOps() + PendingOp(UUID.randomUUID().toString(), "remove", profileId, entry, System.currentTimeMillis())))
                    }
                    flushPendingOps()
                }
            }
        }

    /**
     * Sorts by the raw updatedAt string; for timestamps in the one ISO format, text order matches
     * time order. An unknown profile yields an empty list.
     */
    fun getHistory(profileId: String): List<EpisodeEntry> =
        historyByProfile.value[profileId]?.values?.sortedByDescending { it.updatedAt }
            ?: emptyList()

    fun persistProfile(profileId: String) {
        // Expired entries are left out of what is written, though they stay in memory until the
        // next prune pass.
        val profileHistory = filterRecent(getHistory(profileId))
        // commit = true writes synchronously, so the data is on disk before the calling lock
        // section ends.
        prefs.edit(commit = true) {
            putString(
                "history:$profileId",
                profileHistory.toJsonArray().toString()
            )
            // Track this profile so pruneAndPersistAll() can find and clean it up.
            putStringSet("profiles", prefs.getStringSet("profiles", emptySet()).orEmpty() + profileId)
        }
    }

    fun loadProfile(profileId: String) {
        // The id is marked before reading, so a profile with nothing stored also counts as loaded
        // and is not read again this session.
        if (!loadedProfiles.add(profileId)) return  // already loaded this session
        val entries = readHistory(profileId)
        if (entries.isEmpty()) return  // nothing saved
        // Replaces any in-memory map for the profile with the stored one instead of merging.
        historyByProfile.update { current ->
            val newProfileMap = entries.associateBy { entryKey(it) }
            if (current.isEmpty()) mapOf(profileId to newProfileMap)
            else current + (profileId to newProfileMap)
        }
    }

    // One profile's history is stored under one prefs key; unreadable data yields an empty list.
    private fun readHistory(profileId: String): List<EpisodeEntry> {
        // One malformed element in the array makes the whole profile read as empty.
        val json = prefs.getString("history:$profileId", null) ?: return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { parseEntry(array.getJSONObject(it)) }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    // Callers hold opLock while reading and saving the queue.
    private fun readPendingOps(): List<PendingOp> {
        val json = prefs.getString("pending_ops", null) ?: return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).mapNotNull { opIndex ->
                parsePendingOp(array.getJSONObject(opIndex))
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    // Drops pending operations older than 30 days and expired history entries of every saved profile.
    // The whole pass holds opLock, under which pushEntry and removeEntry also write a profile's
    // history, so no change made meanwhile is overwritten by the copy read here.
    private fun pruneAndPersistAll() {
        synchronized(opLock) {
            val currentOps = readPendingOps()
            val prunedOps = currentOps.filterTo(ArrayList()) {
                System.currentTimeMillis() - it.createdAtMs <= 30 * 24 * 60 * 60 * 1000L
            }
            savePendingOps(prunedOps)

            // Every stored profile is rewritten even when nothing expired.
            prefs.getStringSet("profiles", emptySet()).orEmpty().forEach { profileId ->
                val original = readHistory(profileId)
                val pruned = filterRecent(original)

                prefs.edit(commit = true) {
                    putString(
                        "history:$profileId",
                        pruned.toJsonArray().toString()
                    )
                }

                // Only profiles loaded this session are replaced in memory, so pruning does not
                // pull unloaded profiles into the state flow.
                if (loadedProfiles.contains(profileId)) {
                    historyByProfile.update { current ->
                        val newMap = pruned.associateBy { entryKey(it) }
                        if (current.isEmpty()) mapOf(profileId to newMap)
                        else current + (profileId to newMap)
                    }
                }
            }
        }
    }

    private fun scheduleSyncWork() {
        // Connected network and battery-not-low constraints delay the job until both hold.
        // Exponential backoff from 30 seconds applies when the worker asks to be retried.
        val request = OneTimeWorkRequest.Builder(HistorySyncWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("history_sync")
            .build()
        // With KEEP, a request made while a "history_sync" job is still pending is dropped, so
        // repeated failures do not stack jobs.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork("history_sync", ExistingWorkPolicy.KEEP, request)
    }

    // Stores the image path returned by the server on the matching entry.
    private fun updateWatchedImage(profileId: String, entry: EpisodeEntry, imagePath: String) {
        historyByProfile.update { current ->
            val profileMap = current[profileId] ?: emptyMap()
            val key = entryKey(entry)
            // The path is copied onto the entry currently in memory, so progress saved after the
            // send is kept. If the key is absent, the sent entry is stored again with the path.
            val updated = (profileMap[key] ?: entry).copy(watchedImagePath = imagePath)
            current + (profileId to (profileMap + (key to updated)))
        }
        persistProfile(profileId)
    }

    private fun savePendingOps(ops: ArrayList<PendingOp>) {
        prefs.edit(commit = true) {
            // The 30-day age limit is applied again at write time, so any save of the queue drops
            // expired operations.
            val activeOps = ops.filter {
                System.currentTimeMillis() - it.createdAtMs <=
                        30 * 24 * 60 * 60 * 1000L
            }

            putString("pending_ops", JSONArray(activeOps.map { op ->
                JSONObject()
                    .put("id", op.id)
                    .put("kind", op.kind)
                    .put("profileId", op.profileId)
                    .put("createdAtMs", op.createdAtMs)
                    .put("entry", op.entry.toJson())
            }).toString())
        }
    }

    /**
     * optString gives "" for a missing key, and a stored JSON null reads back as "null". Both
     * become null for the nullable fields, while missing numbers read as 0 and hidden defaults to
     * false.
     */
    private fun parseEntry(obj: JSONObject): EpisodeEntry = EpisodeEntry(
        contentId = obj.optString("contentId"),
        contentType = obj.optString("contentType"),
        title = obj.optString("title").takeIf { it.isNotBlank() && it != "null" },
        posterPath = obj.optString("posterPath").takeIf { it.isNotBlank() && it != "null" },
        positionMs = obj.optLong("positionMs"),
        durationMs = obj.optLong("durationMs"),
        updatedAt = obj.optString("updatedAt"),
        hidden = obj.optBoolean("hidden", false),
        watchedImagePath = obj.optString("watchedImagePath")
            .takeIf { it.isNotBlank() && it != "null" }
    )

}
