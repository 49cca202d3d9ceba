package unnamed;

/** Media3 BaseDataSource. */
public abstract class BaseDataSource extends androidx.media3.datasource.BaseDataSource {
    public BaseDataSource(boolean isNetwork) {
        super(isNetwork);
    }
}
