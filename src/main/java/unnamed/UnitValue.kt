package unnamed

/** kotlin.Unit under another name: INSTANCE. */
typealias UnitValue = UnitResult
