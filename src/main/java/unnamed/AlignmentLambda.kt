package unnamed

/** Where spaced items sit when there is room to spare; kind 0 is the start (as spacedBy(space) places them). */
class AlignmentLambda(@JvmField val kind: Int)
