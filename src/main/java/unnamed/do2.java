package unnamed;

import androidx.media3.datasource.DataSource;

/** SourceHolder under its short name. */
public class do2 extends SourceHolder {
    public do2(DataSource.Factory factory) {
        super(factory);
    }
}
