package unnamed

/** kotlinx's SharingCommand. */
typealias cw2 = kotlinx.coroutines.flow.SharingCommand
