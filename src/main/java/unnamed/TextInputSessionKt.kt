/*
 * Starts a platform text input session for a Compose modifier node. The session goes to the
 * interceptor found in the node's composition locals or, without one, to the node's text input
 * owner. Both functions are declared to return Nothing, so a caller never gets a normal return.
 */
package unnamed

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Read from the layout node's locals when a session starts; a null value there leaves the session
 * to the owner.
 */
val LocalChainedPlatformTextInputInterceptor: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(CompositionLocalDefault.DEFAULT_0)

public suspend fun establishTextInputSession(node: PlatformTextInputModifierNode, session: ClearSearchAction): Nothing {
  // check throws IllegalStateException with this message for a detached node, before any owner
  // lookup.
  check(node.node.isAttached) {
    "establishTextInputSession called from an unattached node"
  }

  val owner = NodeLookup.requireTextInputOwner(node)
  val locals = NodeLookup.requireLayoutNode(node).locals as CompositionLocalMap

  // an interceptor provided for [LocalChainedPlatformTextInputInterceptor] runs the session;
  // without one the owner does
  val interceptor = LocalMaps.read(locals, LocalChainedPlatformTextInputInterceptor)
  if (interceptor == null) {
    startSession(owner, session)
  } else startSession(interceptor as TextInputOwner, session)
  Failures.raise()
}

/**
 * Casts the owner to TextInputHost, so an owner or interceptor passed here that is not one throws
 * ClassCastException.
 */
public suspend fun startSession(owner: TextInputOwner, session: SuspendBlock): Nothing {
  (owner as TextInputHost).runTextInputSession(session)
}
