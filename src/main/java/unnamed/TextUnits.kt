@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/** Compose TextUnit values in their packed (long) form; TextUnit keeps its packing internal. */
object TextUnits {
    @JvmField val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue

    fun toUnit(packed: Long): TextUnit = TextUnit(packed)

    fun packed(unit: TextUnit): Long = unit.packedValue

    @JvmStatic
    fun toDisplayString(unit: Long): String = TextUnit(unit).toString()
}
