package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester

/** The avatar editor's options for the chosen tab: colour swatches (tab 0), else the avatar with each option of the part. */
class AvatarOptionsContent(
    private val selectedTab: MutableState<Any?>, private val focus: FocusRequester, private val color: MutableState<Any?>, private val profile: Profile, private val eyes: MutableState<Any?>,
    private val lashes: MutableState<Any?>, private val brows: MutableState<Any?>, private val mouth: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        val tab = selectedTab.value as Int
        (scope as LazyListScope).items(avatarOptionCount(tab)) { i ->
            val c = ComposerWrapper(currentComposer)
            val modifier = if (i == 0) Modifier.focusRequester(focus) else Modifier
            if (tab == 0) {
                ProfileScreenContent.ColorSwatch(avatarPalette[i], color.value == i, modifier, ProfileEditorContent.act { color.value = i }, c, 0)
            } else {
                val part = listOf(eyes, lashes, brows, mouth)[tab - 1]
                fun pick(state: MutableState<Any?>) = if (state === part) i else state.value as Int
                val option = Profile(profile.id, profile.name, color.value as Int, pick(eyes), pick(lashes), pick(brows), pick(mouth), profile.isKids, profile.hasPin)
                ProfileScreenContent.ProfileAvatarItem(option, part.value == i, modifier, ProfileEditorContent.act { part.value = i }, c, 0)
            }
        }
        return kotlin.Unit
    }
}
