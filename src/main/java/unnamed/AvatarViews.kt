@file:JvmName("AvatarViews")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The avatar colours (a gradient pair each) by id. */
val avatarPalette = listOf(0xFFE53935 to 0xFF8E24AA, 0xFF1E88E5 to 0xFF00ACC1, 0xFF43A047 to 0xFFC0CA33, 0xFFFB8C00 to 0xFFFFD54F, 0xFF6D4C41 to 0xFFA1887F)
        .map { listOf(Color(it.first), Color(it.second)) }

/** The options of each avatar part (eyes, lashes, brows, mouth) by id: the avatar catalog's once loaded (useAvatarCatalog). */
private var avatarParts by mutableStateOf(listOf(listOf("\u2022 \u2022", "o o", "^ ^", "- -"), listOf("", "'", "\""), listOf("", "~ ~", "\\ /"), listOf("\u203f", "o", "\u2014", "\u25bf")))

/** Takes the parts of the avatar catalog (p.avatars, AvatarUpdateTask kind 2): an entry of a part's kind is the option of its id, drawn as its style. */
fun useAvatarCatalog(avatars: List<Avatar>) {
    avatarParts = listOf("eyes", "lashes", "brows", "mouth").mapIndexed { k, kind ->
        avatars.filter { it.kind == kind }.sortedBy { listOf(it.eyes, it.lashes, it.brows, it.mouth)[k] ?: 0 }.map { it.style.orEmpty() }
            .ifEmpty { avatarParts[k] }
    }
}

/** How many options an avatar editor tab (0 colour, 1 eyes, 2 lashes, 3 brows, 4 mouth) has. */
fun avatarOptionCount(tab: Int) = if (tab == 0) avatarPalette.size else avatarParts[tab - 1].size

/** A profile's drawn avatar: its colour's gradient with a face made of its eyes, lashes, brows and mouth. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfileAvatar(
    profile: Profile, modifier: Modifier? = null, size: Float, cornerRadius: Float, badge: String? = null, borderWidth: Float = 0f,
    onClick: (() -> Any?)? = null, focused: Boolean = false, selected: Boolean = false, showName: Boolean = false,
) {
    fun part(index: Int, id: Int?) = avatarParts[index].let { it[(id ?: 0).mod(it.size)] }
    val face = listOf(part(2, profile.browsId), part(1, profile.lashesId) + part(0, profile.eyesId), part(3, profile.mouthId))
    Box((modifier ?: Modifier).size(size.dp).background(Brush.linearGradient(avatarPalette[(profile.colorId ?: 0).mod(avatarPalette.size)]), RoundedCornerShape(cornerRadius.dp)),
        contentAlignment = Alignment.Center) {
        Text(face.filter { it.isNotEmpty() }.joinToString("\n"), color = Color.White, fontSize = (size / 6).sp, lineHeight = (size / 5).sp)
    }
}
