package unnamed;

/** Compose DisposableEffectResult: what a DisposableEffect runs when it leaves the composition. */
public interface DisposeCallback extends androidx.compose.runtime.DisposableEffectResult {
}
