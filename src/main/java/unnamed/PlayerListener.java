package unnamed;

/** Media3 Player.Listener. */
public interface PlayerListener extends androidx.media3.common.Player.Listener {
}
