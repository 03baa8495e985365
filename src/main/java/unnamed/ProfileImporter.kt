/*
 * Imports a provider profile while holding ProviderConfigLoader.copyMutex, so only one section
 * guarded by that lock runs at a time. It prepares a config copy, loads providers into a fresh
 * cache file, then runs ProcessStarter, which shares atomic references for stage, options and
 * latency and reports progress. A validated save copies providers back and yields SuccessResult;
 * any other error yields FetchFailure with the last stage and optional fallback YAML. The
 * processing file is deleted in every outcome.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class ProfileImporter(context: Context) {
    private val appContext = context.applicationContext

    suspend fun importProfile(decryptAesKey: String?, sourceUrl: String, providerName: String, providerId: String, apiFallback: FetchOptions, onProgress: (ProfileUpdate) -> Any?): ImportResult {
        ProviderConfigLoader.copyMutex.withLock {
            // Starts at Decrypting when a key is given; createProcess receives it, and the catch
            // reads it to report the stage at which the import failed.
            val fetchStage = AtomicReference<FetchStage>(
                if (decryptAesKey == null) FetchStage.FetchConfiguration else FetchStage.Decrypting
            )
            val providerOptions = AtomicReference<ProfileOptions?>(null)
            val latencyMs = AtomicReference<Long?>(null)

            val encryptedFile = withContext(Dispatchers.IO) {
                ProfileLoader.prepareConfigCopy(appContext)
            }
            // The nanoTime suffix gives each call its own file name.
            val processingFile = File(appContext.cacheDir, "mihomo-profile-processing-${System.nanoTime()}")

            return try {
                withContext(Dispatchers.IO) {
                    ProviderConfigLoader.loadProviders(processingFile, encryptedFile, decryptAesKey, true)
                }

                // Unlimited capacity means sends into this channel never suspend.
                val resultFlow = Channel<String>(Channel.UNLIMITED)
                try {
                    coroutineScope {
                        ProcessStarter.createProcess(providerId, resultFlow, fetchStage, providerOptions, latencyMs, onProgress, processingFile, sourceUrl, decryptAesKey, providerName, apiFallback)
                    }

                    val savedContent = withContext(Dispatchers.IO) {
                        ProfileStore.saveValidatedProfile(providerId, processingFile)
                    } ?: throw IllegalStateException("Configuration file is empty")

                    withContext(Dispatchers.IO) {
                        ProviderConfigLoader.copyProviders(processingFile, encryptedFile)
                        // The stored profiles' directory gets them too: the engine and the provider usage read
                        // a profile's providers beside its file.
                        ProviderConfigLoader.copyProviders(processingFile, CacheDirHolder(appContext).dir)
                    }

                    SuccessResult(savedContent, providerOptions.get() ?: ProfileOptions(), latencyMs.get(), decryptAesKey == null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val stage = fetchStage.get()
                    // A failure while reading fallback YAML only yields null, so the original
                    // error stays the one reported.
                    val fallbackContent = runCatching {
                        withContext(Dispatchers.IO) {
                            ProfileStore.fallbackProviderYaml(providerId, processingFile)
                        }
                    }.getOrNull()
                    FetchFailure(stage, e, fallbackContent, providerOptions.get(), latencyMs.get())
                }
            } finally {
                // The temporary processing file is removed even when the import was cancelled.
                withContext(NonCancellable + Dispatchers.IO) { processingFile.deleteRecursively() }
            }
        }
    }
}
