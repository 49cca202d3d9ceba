package unnamed

import kotlinx.coroutines.Job

/** A job whose end is awaited. */
typealias DetailsSource = Job

suspend fun Job.awaitReady() = join()
