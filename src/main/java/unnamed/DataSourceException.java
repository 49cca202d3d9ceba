package unnamed;

/** Media3 DataSourceException, built as (reason, cause). */
public class DataSourceException extends androidx.media3.datasource.DataSourceException {
    public DataSourceException(int reason, Throwable cause) {
        super(cause, reason);
    }
}
