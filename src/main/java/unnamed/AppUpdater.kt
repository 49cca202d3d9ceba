package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The app updater's steps (AvatarUpdateTask state 0 runs them): download the announced package,
 * verify it against the announcement, check the install permission, install through a
 * PackageInstaller session. Each step's state is posted to status.
 */
object AppUpdater {
    @JvmField
    val status = UpdateStatus()

    /** Asks the gateway for an update newer than this app's version; null when there is none. */
    @JvmStatic
    fun checkForUpdate(context: Context, client: DeviceApiClient): UpdateInfo? {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        val answer = JSONObject(client.postPublic("u.check", JSONObject().put("versionCode", installed)))
        if (!answer.optBoolean("available")) return null
        return UpdateInfo(answer.getInt("versionCode"), answer.getString("versionName"), answer.getString("url"),
            answer.getLong("size"), answer.getString("sha256"))
    }

    /** The app's start of the updater: checks for an update and, if one is announced, installs it. */
    @JvmStatic
    fun start(context: Context, client: DeviceApiClient, scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) {
        val request = runCatching { checkForUpdate(context, client) }
            .onFailure { Log.w("Actualizador", "No se pudo consultar la actualización", it) }.getOrNull()
            ?: return@launch
        @Suppress("UNCHECKED_CAST")
        (AvatarUpdateTask(context, request, false, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    @JvmStatic
    fun download(context: Context, request: UpdateInfo): File {
        status.setValue(UpdateProgress(request, "download"))
        val file = File(File(context.cacheDir, "updates").apply { mkdirs() }, "update-${request.versionCode}.apk")
        OkHttpClient().newCall(Request.Builder().url(request.url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("Descarga fallida: HTTP ${response.code}")
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        return file
    }

    /** Throws unless the file has the announced size and SHA-256. */
    @JvmStatic
    fun verify(context: Context, file: File, request: UpdateInfo) {
        status.setValue(UpdateProgress(request, "verify"))
        val digest = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        if (file.length() != request.size || !digest.equals(request.sha256, ignoreCase = true)) {
            file.delete()
            throw SecurityException("El paquete descargado no coincide con la actualización anunciada")
        }
    }

    @JvmStatic
    fun canInstall(context: Context): Boolean = context.packageManager.canRequestPackageInstalls()

    /** Writes the package into an install session and commits it; the system then asks the user. */
    @JvmStatic
    fun install(context: Context, file: File) {
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, file.length()).use { out ->
                file.inputStream().use { it.copyTo(out) }
                session.fsync(out)
            }
            val intent = Intent("unnamed.UPDATE_STATUS").setPackage(context.packageName)
            session.commit(PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_MUTABLE).intentSender)
        }
    }
}
