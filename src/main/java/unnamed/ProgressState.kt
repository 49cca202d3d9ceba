package unnamed

/** A captured float, such as the scroll already dispatched by an animation. */
typealias ProgressState = kotlin.jvm.internal.Ref.FloatRef
