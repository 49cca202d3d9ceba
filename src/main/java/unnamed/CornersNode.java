package unnamed;

import androidx.media3.datasource.DataSource;

/** SourceHolder, as resolveAndPlay names it. */
public class CornersNode extends SourceHolder {
    public CornersNode(DataSource.Factory factory) {
        super(factory);
    }
}
