package unnamed

val defaultHandler: LocalKey = LocalKey(CompositionLocalDefault.NULL_VALUE)

public suspend fun establishTextInputSession(listener: Listener, session: ClearSearchAction): Nothing {
  // The owner and layout node are looked up through the node, so it must be attached.
  check(listener.node.isAttached) {
    "establishTextInputSession called from an unattached node"
  }

  val owner = NodeLookup.requireTextInputOwner(listener)
  val locals = NodeLookup.requireLayoutNode(listener).locals as LocalMap

  // a session is only started while no value is provided for [defaultHandler]
  if (LocalMaps.read(locals, defaultHandler) == null) {
    startSession(owner, session)
  }
  // Always raises after the check, which satisfies the Nothing return type.
  Failures.raise()
}

public suspend fun startSession(owner: TextInputOwner, session: AsyncBlock): Nothing {
  (owner as TextInputHost).runTextInputSession(session)
}
