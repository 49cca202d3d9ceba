package unnamed

import androidx.media3.datasource.DataSource

/** Where the player's streams and subtitles are read from: the data source factory of its media sources. */
class SourceHolder(@JvmField val factory: DataSource.Factory)
