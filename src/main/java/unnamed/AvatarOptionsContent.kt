package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

/** The avatar editor's options for the chosen tab: colour swatches (tab 0), else the avatar with each option of the part. */
class AvatarOptionsContent(
    private val selectedTab: gx1, private val focus: zs0, private val color: gx1, private val profile: Profile, private val eyes: gx1,
    private val lashes: gx1, private val brows: gx1, private val mouth: gx1,
) : yv0 {
    override fun invoke(scope: Any?): Any {
        val tab = selectedTab.value as Int
        (scope as LazyListScope).items(avatarOptionCount(tab)) { i ->
            val c = ComposerWrapper(currentComposer)
            val modifier = if (i == 0) Modifier.focusRequester(focus.requester) else Modifier
            if (tab == 0) {
                ProfileScreenContent.ColorSwatch(avatarPalette[i], color.value == i, modifier, ProfileEditorContent.act { color.value = i }, c, 0)
            } else {
                val part = listOf(eyes, lashes, brows, mouth)[tab - 1]
                fun pick(state: gx1) = if (state === part) i else state.value as Int
                val option = Profile(profile.id, profile.name, color.value as Int, pick(eyes), pick(lashes), pick(brows), pick(mouth), profile.isKids, profile.hasPin)
                ProfileScreenContent.ProfileAvatarItem(option, part.value == i, modifier, ProfileEditorContent.act { part.value = i }, c, 0)
            }
        }
        return kotlin.Unit
    }
}
