package unnamed

/** The core text field's writeable-flag collector: ScopedFlowJob kind 1 (starts or stops the input session). */
typealias StateCollector = ScopedFlowJob
