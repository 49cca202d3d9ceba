/*
 * Turns hash-table storage into lazy iterators over map entries, keys, set elements or values.
 * Each one reads the metadata words as groups of eight one-byte slots and skips groups that hold
 * no occupied slot. For each occupied slot it yields the array item at group times eight plus
 * slot. No work is done until the caller asks for the next item.
 */
package unnamed

// A group of eight metadata bytes is skipped when this mask shows every slot empty or deleted;
// a single metadata byte below 128 marks an occupied slot.

fun entryIterator(view: MapView): Iterator<Any?> = iterator {
    val metadata = view.map.metadata
    // The final metadata word is never scanned, and with fewer than two words nothing is yielded.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@iterator
    }
    for (groupIndex in 0..lastIndex) {
        var slots = metadata[groupIndex]
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
            // This gives 8 for every group before the last and 7 for the last. With lastIndex 1,
            // group 0 gives (-1).inv() ushr 31 = 0, so 8 slots, and group 1 gives 0.inv() ushr 31
            // = 1, so 7 slots.
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                if ((slots and 0xFFL) < 128L) {
                    // For example, group 2, slot 3 maps to entry 19.
                    val entryIndex = (groupIndex shl 3) + slotIndex
                    val map = view.map
                    // view.map is read again at each yield, while the other iterators keep the
                    // arrays they took at the start.
                    yield(KeyValuePair(map.keys[entryIndex], 1, map.values[entryIndex]))
                }
                // Moves the next slot's byte into the low eight bits tested above.
                slots = slots shr 8
            }
            // Only the last group scans fewer than eight slots, so the scan ends here.
            if (slotCount != 8) {
                return@iterator
            }
        }
    }
}

fun keyIterator(view: MapView): Iterator<Any?> = iterator {
    val map = view.map
    val keys = map.keys
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@iterator
    }
    for (groupIndex in 0..lastIndex) {
        var slots = metadata[groupIndex]
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                if ((slots and 0xFFL) < 128L) {
                    yield(keys[(groupIndex shl 3) + slotIndex])
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return@iterator
            }
        }
    }
}

fun elementIterator(view: SetView): Iterator<Any?> = iterator {
    val set = view.set
    val elements = set.elements
    val metadata = set.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@iterator
    }
    for (groupIndex in 0..lastIndex) {
        var slots = metadata[groupIndex]
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                if ((slots and 0xFFL) < 128L) {
                    yield(elements[(groupIndex shl 3) + slotIndex])
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return@iterator
            }
        }
    }
}

fun valueIterator(view: MutableMapView): Iterator<Any?> = iterator {
    // Throws ClassCastException if the view holds a map that is not a ScatterMap.
    val map = view.map as ScatterMap<*, *>
    val values = map.values
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@iterator
    }
    for (groupIndex in 0..lastIndex) {
        var slots = metadata[groupIndex]
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                if ((slots and 0xFFL) < 128L) {
                    yield(values[(groupIndex shl 3) + slotIndex])
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return@iterator
            }
        }
    }
}
