package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Ref

class ProfileLoader(
    val client: AppComponent,
    val dispatcher: ProfileImporter,
    val scope: CacheDirHolder,
) {
    suspend fun loadProfile(
        config: SubscriptionInstallConfig,
    ): SubscriptionInstallResult {
        // The action stores the created profile in the holder.
        val imported = Ref.ObjectRef<MihomoProfileState?>()
        client.update(ActionRunner(2, config, imported))

        // Throws IllegalStateException if the action left the holder empty.
        val state = checkNotNull(imported.element)
        // Only the one created profile is imported; its state and report are returned together.
        val report =
            importProfiles(
                listOf(state),
                dispatcher,
                scope,
                ProfileImportListener(this, 0),
                BoundAction(18, this),
            )

        return SubscriptionInstallResult(state, report)
    }

    companion object {
        /**
         * The directory where profile imports keep the provider files they fetched, so that a
         * later import starts with them instead of downloading them again ("providers" inside
         * it); created when missing. Imports use it only while holding
         * ProviderConfigLoader.copyMutex.
         */
        @JvmStatic
        fun prepareConfigCopy(context: Context): File {
            val dir = File(context.cacheDir, "mihomo-profile-providers")
            dir.mkdirs()
            return dir
        }
    }
}
