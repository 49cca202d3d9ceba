package unnamed

import androidx.media3.common.TrackSelectionParameters

/** Media3's TrackSelectionParameters.Builder from given parameters, with the overrides to add as a map by group. */
class TrackParamsBuilder(params: TrackParams) {
    private val builder = params.params.buildUpon()
    @JvmField val overrides = LinkedHashMap<MediaTrackGroup, TrackOverride>()

    fun setPreferredTextLanguages(languages: Array<String>) = apply { builder.setPreferredTextLanguages(*languages) }

    fun clearOverridesOfType(type: Int) = apply {
        builder.clearOverridesOfType(type)
        overrides.keys.removeAll { it.type == type }
    }

    fun setTrackTypeDisabled(type: Int, disabled: Boolean) = apply { builder.setTrackTypeDisabled(type, disabled) }

    fun build(): TrackSelectionParameters = builder.apply { overrides.values.forEach { addOverride(it.override) } }.build()
}
