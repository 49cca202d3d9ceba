/*
 * Calls ProfileStateUpdater directly with plain mutable states, once in each of its two shapes,
 * told apart by the trailing int. Shape 0 takes an AvatarParts and writes it into the profile,
 * leaves editing, sets a status and bumps a counter. Shape 1 takes typed text and appends it to
 * whichever field the first state names.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor's state updates (ProfileStateUpdater). */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorPiecesTest {
    @Test
    fun avatarSavedCopiesThePartsAndTypedTextGoesToTheChosenField() {
        val profile = mutableStateOf<Any?>(Profile("p1", "Ana", null, null, null, null, null, false, true))
        val editing = mutableStateOf<Any?>(true)
        val status = mutableStateOf<Any?>(null)
        val counter = mutableStateOf<Any?>(3)
        // AvatarParts(1, 2, 0, 1, 3) fills colorId, eyesId, lashesId, browsId and mouthId in that
        // order, while the name and hasPin are kept from the old profile.
        ProfileStateUpdater(profile, editing, status, counter, 0).invoke(AvatarParts(1, 2, 0, 1, 3))
        val saved = profile.value as Profile
        assertEquals(listOf(1, 2, 0, 1, 3, "Ana", true), listOf(saved.colorId, saved.eyesId, saved.lashesId, saved.browsId, saved.mouthId, saved.name, saved.hasPin))
        // Editing ends, the status message is set and the counter goes from 3 to 4.
        assertEquals(listOf(false, "Avatar actualizado.", 4), listOf(editing.value, status.value, counter.value))
        val email = mutableStateOf<Any?>("ana@")
        val password = mutableStateOf<Any?>("cl")
        // The chosen field is Password, so "ave" is appended to "cl" to give "clave", and the
        // email stays as it was.
        ProfileStateUpdater(mutableStateOf<Any?>(LoginField.Password), email, password, mutableStateOf<Any?>(""), 1).invoke("ave")
        assertEquals(listOf("ana@", "clave"), listOf(email.value, password.value))
    }
}
