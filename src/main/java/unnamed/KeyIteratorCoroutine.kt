package unnamed

// Yields the map's keys, storing each slot index in the cursor before the key is handed out.
fun trackedKeyIterator(view: KeysView, cursor: KeyCursor): Iterator<Any?> = iterator {
    val metadata = view.map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@iterator
    }
    for (groupIndex in 0..lastIndex) {
        var slots = metadata[groupIndex]
        // Groups whose eight slots are all empty or deleted are skipped
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                // A metadata byte below 128 marks an occupied slot
                if ((slots and 0xFFL) < 128L) {
                    val entryIndex = (groupIndex shl 3) + slotIndex
                    // Set before yield, so while the caller holds a key the cursor names that
                    // key's slot; afterwards it keeps the last slot, and stays unchanged when
                    // nothing is yielded.
                    cursor.current = entryIndex
                    yield(view.map.keys[entryIndex])
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return@iterator
            }
        }
    }
}
