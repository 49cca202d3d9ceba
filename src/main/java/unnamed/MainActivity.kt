package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import androidx.work.WorkManager

/** The start: the app's services and screen states, and the root screen switch as the content. */
class MainActivity : ComponentActivity() {
    lateinit var services: ApiProvider
    lateinit var uiState: StateHolder
    /** The screen to go back to (details, player and settings keep the tab they came from). */
    lateinit var events: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The history sync's WorkManager (this manifest leaves out work-runtime's initializer).
        if (!WorkManager.isInitialized()) WorkManager.initialize(applicationContext, Configuration.Builder().build())
        services = ApiProvider(this)
        uiState = holder(LoadingState.INSTANCE)
        events = holder(null)
        AppUpdater.start(this, services.client, lifecycleScope)
        services.onSessionExpired = { uiState.setValue(AuthState.INSTANCE) }
        val actions = object : ActionScope {
            override val coroutineContext get() = lifecycleScope.coroutineContext
        }
        val root = ContentStateRenderer(actions, services, mutableStateMapOf<Any, Any>(), this, Callbacks(this),
            mutableStateMapOf<Any, Any>(), uiState, events)
        setContent { root.invoke(ComposerWrapper(currentComposer), 1) }
    }

    private fun holder(initial: Any?): StateHolder = object : StateHolder {
        val state = mutableStateOf(initial)
        override fun getValue(): Any? = state.value
        override fun setValue(value: Any?) {
            state.value = value
        }
    }
}
