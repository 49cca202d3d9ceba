/*
 * Builds the profile editor as one lazy column, held as a composable body of a composer and change
 * flags. The column holds, in order, an editor slot, an update-status line, the home-row toggles
 * with logout, and then one section for each sorted row. Every piece of screen state is a
 * MutableState handed in from outside. Composition reads those states, and click handlers write
 * them, so each write recomposes the screen. Saves run on the given scope through the row,
 * settings and avatar stores, and their outcome is written to statusText. The companion's act and
 * suspending wrap plain lambdas into the function shapes that the ProfileScreenContent calls
 * expect.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.focus.FocusRequester

/**
 * The profile editor's content: the header (or the name, PIN or avatar editor in its place, its field
 * focused), the home rows to show or hide and the logout (to the loading screen, which then asks to sign in),
 * then the visible rows with their items. onOpen opens a row's title; the page's labels (onLabels) are not
 * needed here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ProfileEditorContent(
    private val message: String?, private val listState: LazyListState, private val showNameEditor: MutableState<Any?>, private val showPinEditor: MutableState<Any?>,
    private val showAvatarEditor: MutableState<Any?>, private val refreshKey: MutableState<Any?>, private val detail: String?, private val sortedRows: List<*>,
    private val settingsState: MutableState<Any?>, private val profileState: MutableState<Any?>, private val nameDraft: MutableState<Any?>, private val statusText: MutableState<Any?>,
    private val savedName: MutableState<Any?>, private val onSwitchProfile: () -> Any?, private val scope: CoroutineScope, private val rowsStore: HomeRowsStore,
    private val initialProfile: Profile, private val settingsStore: ProfileSettingsStore, private val avatarStore: AvatarStore,
    private val onOpen: (Any?) -> Any?, private val onNavigate: (Any?) -> Any?, private val onLabels: (Any?, Any?) -> Any?, private val avatarFocus: FocusRequester,
    private val pinButtonFocus: FocusRequester, private val pinFieldFocus: FocusRequester, private val switchProfileFocus: FocusRequester, private val rowsFocus: FocusRequester,
    private val nameFieldFocus: FocusRequester,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val context = LocalContext.current
        val profile = profileState.value as Profile
        val settings = settingsState.value as ProfileSettingsState
        // The read is made only to subscribe this composition to refreshKey. Any write to it, such
        // as through the ProfileStateUpdater given below, recomposes the whole editor.
        refreshKey.value
        // The profile's list (op c.rows, Mi lista) for its row.
        val myList = remember(profile.id) { mutableStateOf<List<*>>(emptyList<Any>()) }
        // Keyed on the profile id, so the list reloads when another profile is shown. Any failure
        // of the call leaves the list empty instead of breaking composition.
        LaunchedEffect(profile.id) {
            myList.value = runCatching { (rowsStore.services() as ApiProvider).rows(ContentType.MyList, profile.id).flatMap { it.items } }.getOrDefault(emptyList())
        }
        // The item order is fixed: the editor, the update line, the row toggles, then the row
        // sections.
        LazyColumn(Modifier.fillMaxSize().padding(24.dp), listState, verticalArrangement = Arrangement.spacedBy(20.dp)) {
            item { editor(profile) }
            // Nothing is drawn while the updater has no status. Otherwise each new status replaces
            // the line.
            item { AppUpdater.status.flow.collectAsState().value?.let { Text(updateLine(it), color = Color.LightGray, fontSize = 14.sp) } }
            item {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text("Filas de inicio", color = Color.White, fontSize = 19.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Each button reads "✓ title" when the row is visible and "✕ title" when
                        // it is hidden. A click flips only that row.
                        for (row in settings.rows as List<HomeRowConfig>) {
                            SettingsControls.SettingsButton((if (row.visible) "\u2713 " else "\u2715 ") + row.title, act { toggle(row) }, selected = row.visible)
                        }
                    }
                    // The session is signed out before navigating, so the loading screen starts
                    // without it.
                    SettingsControls.SettingsButton("Cerrar sesi\u00f3n", act { rowsStore.signOut(); onNavigate(LoadingState.INSTANCE) })
                }
            }
            // Sections follow sortedRows as it was passed in. Each row's items are chosen by its
            // id, and any other id gets an empty list.
            items(sortedRows as List<HomeRowConfig>) { row ->
                val items = when (row.id) {
                    "watched" -> settings.first
                    "continue_watching" -> settings.second
                    "my_list" -> myList.value
                    else -> emptyList<Any>()
                }
                // Both action lambdas share this one holder, which starts at the profile being
                // composed.
                val current = ObjectRef<ProfileData>().apply { element = profile }
                // When no detail text is given, the fixed Spanish placeholder is used.
                ProfileScreenContent.ContentRowSection(row.id, row.title, items, detail ?: "Nada por aqu\u00ed todav\u00eda.", rowsFocus, null, null, onOpen,
                    ProfileActionLambda(current, scope, context, rowsStore.services(), settingsState, statusText, 0),
                    ProfileActionLambda(current, scope, context, rowsStore.services(), settingsState, statusText, 1), ComposerWrapper(currentComposer), 0)
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun editor(profile: Profile) {
        val c = ComposerWrapper(currentComposer)
        // The name field wins over the PIN field. When neither editor is open there is nothing to
        // focus.
        val field = if (showNameEditor.value == true) nameFieldFocus else if (showPinEditor.value == true) pinFieldFocus else null
        // The effect restarts each time the focus target changes, including the switch back to
        // null.
        LaunchedEffect(field) { (AvatarUpdateTask(field == null, field, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        // The avatar editor's parts: the avatar catalog (the cached one when the gateway fails).
        if (showAvatarEditor.value == true) LaunchedEffect(Unit) {
            (withContext(Dispatchers.IO) { (AvatarUpdateTask(avatarStore as AvatarRepository, true, null) as suspend CoroutineScope.() -> Any?).invoke(this) } as Result<*>)
                .onSuccess { useAvatarCatalog(it as List<Avatar>) }
        }
        when {
            // The branches are checked in order, name then PIN then avatar. If several flags are
            // set, only the first one's panel shows. Cancel and back both discard the draft
            // through closeName.
            showNameEditor.value == true -> ProfileScreenContent.NameEditScreen(nameFieldFocus, act { closeName() }, nameDraft.value as String,
                object : (Any?) -> Any? { override fun invoke(value: Any?): Any { nameDraft.value = value; return kotlin.Unit } }, act { saveName(profile) },
                act { closeName() }, c, 0)
            // The save lambda reports only whether savePin succeeded. The done action closes the
            // panel and posts "PIN actualizado.".
            showPinEditor.value == true -> ProfileScreenContent.PinScreen(pinFieldFocus, act { showPinEditor.value = false }, suspending { pin ->
                settingsStore.savePin(profile.id, pin as String).isSuccess
            },
                act { showPinEditor.value = false; statusText.value = "PIN actualizado." }, act { showPinEditor.value = false }, c, 0)
            // ProfileStateUpdater gets profileState, the editor flag, the status and refreshKey,
            // so that a saved avatar can update the shown profile and force a recompose.
            showAvatarEditor.value == true -> ProfileScreenContent.AvatarEditor(profile, suspending { parts ->
                avatarStore.saveAvatar(profile.id, parts as AvatarParts).isSuccess
            }, ProfileStateUpdater(profileState, showAvatarEditor, statusText, refreshKey, 0), act { showAvatarEditor.value = false }, c, 0)
            else -> ProfileScreenContent.ProfileHeader(profile, nameDraft.value as String, (statusText.value ?: message) as String?, avatarFocus,
                pinButtonFocus, switchProfileFocus, rowsFocus, act { showAvatarEditor.value = true }, act { showNameEditor.value = true },
                act { showPinEditor.value = true }, act { showAvatarEditor.value = true }, onSwitchProfile, c, 0)
        }
    }

    /**
     * Edits are discarded by resetting the draft to the last saved name before the panel closes.
     */
    private fun closeName() {
        nameDraft.value = savedName.value
        showNameEditor.value = false
    }

    /** Saves the draft name (nameSaveRepository); the profile takes it once saved. */
    private fun saveName(profile: Profile) {
        // The input is held in a state so that nameSaveRepository can replace it. It starts as the
        // profile's id and its saved name.
        val input = mutableStateOf(ProfileInput(profile.id, savedName.value as String))
        scope.launch {
            // The draft is trimmed before saving. For example, " Ana " is sent as "Ana".
            nameSaveRepository(settingsStore, input.value, (nameDraft.value as String).trim(), savedName as androidx.compose.runtime.MutableState<String>,
                nameDraft as androidx.compose.runtime.MutableState<String>, input, showNameEditor as androidx.compose.runtime.MutableState<Boolean>,
                statusText as androidx.compose.runtime.MutableState<String>, mutableStateOf(false))
            // profileState is read again after the save returns, so changes made meanwhile are
            // kept. Only the name is taken from input.value.
            val p = profileState.value as Profile
            profileState.value = Profile(p.id, input.value.name, p.colorId, p.eyesId, p.lashesId, p.browsId, p.mouthId, p.isKids, p.hasPin)
        }
    }

    /** Shows or hides a home row, and saves the rows. */
    private fun toggle(row: HomeRowConfig) {
        // Rows are matched by identity (!==), so only the clicked object flips even if two rows
        // look alike. For example, [A shown, B hidden] with B clicked becomes [A, B shown].
        val s = settingsState.value as ProfileSettingsState
        val rows = (s.rows as List<HomeRowConfig>).map {
            if (it !== row) it else HomeRowConfig(it.position, it.limit, it.id, it.layout, it.title, !it.visible)
        }
        // The new state keeps loading, first and second and swaps only the rows, so the toggle
        // shows before the save ends.
        settingsState.value = ProfileChoiceState(s.loading, s.first, s.second, rows)
        // The changed rows are not rolled back when saving fails. Only the status text reports it.
        scope.launch { statusText.value = if (rowsStore.saveRows(rows).isSuccess) "Filas guardadas." else "No se pudo guardar." }
    }

    /**
     * updateLine formats updater events, and act and suspending adapt lambdas for the editor's
     * calls.
     */
    companion object {
        /** The app updater's last status (AppUpdater.status) in one line. */
        @JvmStatic
        fun updateLine(e: UpdateEvent): String = "Actualizaci\u00f3n " + e.request.versionName + ": " + when (e) {
            is UpdateProgress -> if (e.stage == "download") "descargando" else "verificando"
            is UpdateVerified -> "descargada y verificada"
            is InstallNotAllowed -> "falta el permiso para instalar apps"
            is UpdateFailed -> "fall\u00f3 (" + e.message + ")"
            is InstallStarted -> "instalando"
        }

        /** A Function0 running block. */
        @JvmStatic
        fun act(block: () -> Unit): () -> Any? = object : () -> Any? {
            // Returning Unit gives callers that expect a value one.
            override fun invoke(): Any {
                block()
                return kotlin.Unit
            }
        }

        /** A suspend function of one value. */
        @JvmStatic
        fun suspending(block: suspend (Any?) -> Any?): (Any?, Any?) -> Any? = object : (Any?, Any?) -> Any? {
            // The block starts directly on the caller's continuation. It returns either its result
            // or the suspension marker, which matches how a compiled suspend function of one
            // argument is called.
            @Suppress("UNCHECKED_CAST")
            override fun invoke(value: Any?, completion: Any?): Any? =
                block.startCoroutineUninterceptedOrReturn(value, completion as kotlin.coroutines.Continuation<Any?>)
        }
    }
}
