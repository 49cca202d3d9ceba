/*
 * Streams a file from the app's assets through the media3 DataSource contract. open() maps the URI
 * path to an asset name, opens it, skips to the requested position and sets how many bytes may be
 * read. read() hands out bytes capped by that count, and close() releases the stream.
 * bytesRemaining is the state all three share, and opened ensures transferEnded() is reported only
 * after a successful open.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {

    public final AssetManager assets;

    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public AssetDataSource(Context context) {
        // Passes false to the base class, marking the source as not a network source for its
        // transfer listeners.
        super(false);
        assets = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;

            String path = uri.getPath();
            // Throws NullPointerException when the URI has no path; that is not an IOException, so
            // the catch below does not wrap it.
            path.getClass();
            // Strips the 15-character asset prefix or a single leading slash, so
            // /android_asset/a/b.mp4 and /a/b.mp4 both open a/b.mp4.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }

            transferInitializing(dataSpec);

            inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);

            long skipped = inputStream.skip(position);
            // A short skip is treated as a position past the asset's end.
            if (skipped < position) {
                throw new DataSourceException(2008);
            }

            long assetDataLength = dataSpec.length;
            if (assetDataLength != C.LENGTH_UNSET) {
                bytesRemaining = assetDataLength;
            } else {
                bytesRemaining = inputStream.available();
                if (bytesRemaining == Integer.MAX_VALUE) {
                    // Integer.MAX_VALUE is taken as an unknown length.
                    bytesRemaining = C.LENGTH_UNSET;
                }
            }
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            // Missing assets get a different error code from other I/O failures.
            throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }

        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }

        int bytesRead;
        try {
            // With a known count the request is capped: bytesRemaining 100 and readLength 4096
            // read at most 100 bytes. The int cast holds because the minimum is never above
            // readLength.
            int bytesToRead = bytesRemaining == C.LENGTH_UNSET ? readLength
                    : (int) Math.min(bytesRemaining, readLength);
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
        if (bytesRead == -1) {
            return C.RESULT_END_OF_INPUT;
        }

        if (bytesRemaining != C.LENGTH_UNSET) {
            bytesRemaining -= bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws DataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            // The stream reference and opened are reset in finally, so even a failing close()
            // leaves the source ready to open again and ends the transfer once.
            inputStream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
