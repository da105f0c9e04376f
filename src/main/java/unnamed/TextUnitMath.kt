// Stand-in for Compose ui-unit's TextUnit internals: the unit-type table and the float value of a packed TextUnit.
package unnamed

import androidx.compose.ui.unit.TextUnitType

object TextUnitMath {
    @JvmField
    val TYPES = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    @JvmStatic
    fun rawValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
}
