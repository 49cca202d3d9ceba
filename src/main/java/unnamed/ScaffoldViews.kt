/*
 * Lays out the app frame as a full-screen dark column. A header row holds the avatar, name,
 * section buttons and the current section title. The content slot takes the rest of the height.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's frame: the profile, the section tabs (onSection gets the ContentType) and the current place on top, the content below. */
object ScaffoldViews {
    @JvmStatic
    @Composable
    fun AppScaffold(name: String, profile: Profile, section: AppSection, onSection: (Any?) -> Any?, content: (Composer, Int) -> Any?) {
        Column(Modifier.fillMaxSize().background(Color(0xFF0E0E0E))) {
            Row(Modifier.padding(24.dp, 12.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                // The avatar is drawn at 36 with a corner radius of 8, both in the units
                // ProfileAvatar takes.
                ProfileAvatar(profile, size = 36f, cornerRadius = 8f)
                Text(name, color = Color.White, fontSize = 16.sp)
                // There is one button for each ContentType value, in declaration order. Clicking
                // it passes that value to onSection.
                for (type in ContentType.values()) SettingsControls.SettingsButton(type.label(), ProfileEditorContent.act { onSection(type) })
                Text(section.title, color = ColorTokens.accent, fontSize = 16.sp)
            }
            // weight(1f) gives the content all the height the header leaves. The content is
            // invoked with the current composer and changed flags 0.
            Box(Modifier.weight(1f)) { content.invoke(currentComposer, 0) }
        }
    }
}
