package unnamed

import android.content.Context

/** Holds the context the integrity service is asked through (the byte marks the merged constructor). */
class IntegrityProvider(val context: Context, marker: Byte)
