package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor's state updates (ProfileStateUpdater). */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorPiecesTest {
    @Test
    fun avatarSavedCopiesThePartsAndTypedTextGoesToTheChosenField() {
        val profile = gx1(Profile("p1", "Ana", null, null, null, null, null, false, true))
        val editing = gx1(true)
        val status = gx1(null as Any?)
        val counter = gx1(3)
        ProfileStateUpdater(profile, editing, status, counter, 0).invoke(AvatarParts(1, 2, 0, 1, 3))
        val saved = profile.value as Profile
        assertEquals(listOf(1, 2, 0, 1, 3, "Ana", true), listOf(saved.colorId, saved.eyesId, saved.lashesId, saved.browsId, saved.mouthId, saved.name, saved.hasPin))
        assertEquals(listOf(false, "Avatar actualizado.", 4), listOf(editing.value, status.value, counter.value))
        val email = gx1("ana@")
        val password = gx1("cl")
        ProfileStateUpdater(gx1(LoginField.Password), email, password, gx1(""), 1).invoke("ave")
        assertEquals(listOf("ana@", "clave"), listOf(email.value, password.value))
    }
}
