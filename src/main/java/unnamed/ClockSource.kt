package unnamed

/** Compose's MonotonicFrameClock under another name. */
typealias ClockSource = androidx.compose.runtime.MonotonicFrameClock
