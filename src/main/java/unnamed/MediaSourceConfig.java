package unnamed;

import androidx.media3.datasource.TransferListener;

/** Media3 TransferListener, as MediaSourceBase names the one a source is prepared with. */
public interface MediaSourceConfig extends TransferListener {
}
