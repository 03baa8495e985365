package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Builds what the traffic statistics notification shows (FlowDispatcher kind 15) from the
 * settings and, when it was read, the selected profile's configuration; and the padding a page's
 * content takes inside its own scaffold (resolveContent, computeBounds).
 */
object ContentKt {
    /**
     * The padding of a page's content: its scaffold's [inner] padding, plus the [outer] padding of
     * the screen it sits in when [nested]; kept in the composition while both stay the same.
     */
    @JvmStatic
    fun resolveContent(inner: PaddingValues, outer: PaddingValues, nested: Boolean, composer: Composer): PaddingValues {
        if (!nested) return inner
        return composer.cache(composer.changed(inner) or composer.changed(outer)) {
            object : PaddingValues {
                override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
                    inner.calculateLeftPadding(layoutDirection) + outer.calculateLeftPadding(layoutDirection)
                override fun calculateTopPadding() = inner.calculateTopPadding() + outer.calculateTopPadding()
                override fun calculateRightPadding(layoutDirection: LayoutDirection) =
                    inner.calculateRightPadding(layoutDirection) + outer.calculateRightPadding(layoutDirection)
                override fun calculateBottomPadding() = inner.calculateBottomPadding() + outer.calculateBottomPadding()
            }
        }
    }

    /** [padding] with [extraBottom] dp more at the bottom (room under the last row). */
    @JvmStatic
    @Composable
    fun computeBounds(padding: PaddingValues, extraBottom: Float): PaddingValues {
        val direction = LocalLayoutDirection.current
        return PaddingValues(
            start = padding.calculateStartPadding(direction), top = padding.calculateTopPadding(),
            end = padding.calculateEndPadding(direction), bottom = padding.calculateBottomPadding() + extraBottom.dp,
        )
    }

    /**
     * Marks (on) or unmarks provider name of kind mode as being updated in the provider page's
     * map of updating names per kind.
     */
    @JvmStatic
    fun markRefreshing(state: androidx.compose.runtime.MutableState<Any?>, mode: ProxyMode2, name: String, on: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val current = state.value as Map<ProxyMode2, Set<String>>
        val names = current[mode].orEmpty()
        state.value = current + (mode to if (on) names + name else names - name)
    }

    /** Whether the profile's configuration is worth reading: only while the notification is on. */
    @JvmStatic
    fun shouldLoad(state: AppState): Boolean = state.enableTrafficStatsNotification

    /**
     * The notification's content, or null when the traffic statistics notification is off. The
     * controller is the one the profile [config] names (with its secret) if it names one, else the
     * local one of the settings (mihomoControlPort and mihomoControlSecret).
     */
    @JvmStatic
    fun buildContent(state: AppState, runMode: Int, config: YamlValue?): TrafficStatsContent? {
        if (!state.enableTrafficStatsNotification) return null
        val profileController = config?.text("external-controller")
        return if (profileController != null) {
            TrafficStatsContent(runMode, profileController, config.text("secret").orEmpty())
        } else {
            TrafficStatsContent(runMode, "127.0.0.1:" + state.mihomoControlPort, state.mihomoControlSecret)
        }
    }
}

/** What the traffic statistics notification shows: the run mode and the controller it reads. */
data class TrafficStatsContent(val runMode: Int, val controller: String, val secret: String)
