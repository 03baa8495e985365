/*
 * Holds suspend routines for a node latency test, a theme colour transition, an editor session and
 * a rule-loading check. Each routine reads and writes state holders passed in by the caller,
 * casting their values to the expected types on every read. runEditor is the only routine that
 * uses the scope parameter, launching sync jobs in it.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SyncCoroutine(
    private val actions: ContentActions,
    private val node: ContentBounds,
    private val status: StateHolder,
    private val notifier: ErrorNotifier,
    private val url: String,
    private val loading: StateHolder,
    private val result: StateHolder,
    private val retry: ParcelableIntState,
    private val error: String,
) {
    suspend fun run(scope: CoroutineScope){
        val repository = actions.repository
        // A blank or whitespace-only test URL on the node falls back to the default probe URL.
        val testUrl = node.testUrl.takeIf { it.isNotBlank() } ?: "https://www.gstatic.com/generate_204"
        val outcome = repository.testDelay(status.value as AppState, node.name, testUrl, node.group)
        outcome.onSuccess { latency ->
            val merged = LatencyMaps.merge(loading.value as LatencyMap, latency)
            loading.value = merged
            val current = result.value as ContentBounds?
            result.value = current?.let { Nodes.withLatency(it, merged) }
            notifier.showMessage(url)
            // Incrementing the counter gives observers of this int a new value after each
            // successful test.
            retry.intValue = retry.intValue + 1
        }
        outcome.onFailure {
            notifier.showError(it, error)
        }
    }

    suspend fun runNested(
        scope: CoroutineScope,
        target: ThemePalette,
        themeSwitch: ThemeSwitch,
        animatable: VectorAnimationController,
        spec: TransitionSpec,
        current: StateHolder,
        currentFlag: StateHolder,
        animating: StateHolder,
        appliedFlag: StateHolder,
        fromColor: StateHolder,
        toColor: StateHolder,
    ){
        val enabled = themeSwitch.enabled
        // The palette is compared by identity. If it is already the target and the flag already
        // matches, the animation jumps to its end and no transition runs.
        if (current.value as ThemePalette === target && current.let { currentFlag.value as Boolean } == enabled) {
            animatable.snapTo(1.0f)
            animating.value = false
            appliedFlag.value = enabled
            return
        }
        // The animation is reset to the start before the from and to colours are recorded.
        animatable.snapTo(0.0f)
        fromColor.value = ColorValue((current.value as ThemePalette).color)
        toColor.value = ColorValue(target.color)
        animating.value = true
        // Wait for the next frame before starting the transition
        FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(23))
        val interrupted = BooleanHolder()
        animatable.animateTo(
            1.0f,
            spec,
            block = ThemeAnimationBlock(interrupted, target, themeSwitch, current, currentFlag, appliedFlag, 4),
        )
        // The animation block can mark the run as interrupted. In that case the target is not
        // committed, but the animating flag is still cleared below.
        if (!interrupted.value) {
            current.value = target
            currentFlag.value = enabled
            appliedFlag.value = enabled
        }
        animating.value = false
    }

    suspend fun runEditor(
        scope: CoroutineScope,
        source: EditorSource?,
        editor: EditorState,
        layout: EditorLayout,
        controller: EditorController,
        events: EventStream,
        callbacks: EditorCallbacks,
        onChange: EditorHandler,
        onAction: EditorAction,
        config: EditorConfig,
        onSelect: EditorHandler,
    ): Nothing {
        // UNDISPATCHED runs the editor job in place until its first suspension, before the source
        // job is launched and before events are collected.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = EditorSyncJob(editor, controller, null, 10))
        if (source != null) {
            scope.launch(block = EditorSyncJob(source, controller, null, 11))
        }
        val session = EditorSession(editor, layout, controller, scope)
        // Collection does not return normally, so runEditor ends only through cancellation or an
        // exception.
        events.collect(
            EditorEventCollector(editor, callbacks, controller, onChange, session, layout, onAction, config, onSelect)
        )
    }

    suspend fun runRuleCheck(
        scope: CoroutineScope,
        rules: List<*>,
        sections: StateHolder,
        tab: StateHolder,
        busy: StateHolder,
        contentActions: ContentActions,
        loadedCount: ParcelableIntState,
        failedCount: ParcelableIntState,
        listState: StateHolder,
        pendingState: StateHolder,
        selectionState: StateHolder,
        messageState: StateHolder,
    ){
        // If there is no Rule section, nothing happens.
        val content = (sections.value as Map<*, *>)[EditorSection.Rule] as SectionContent? ?: return
        // Rules load only when the Rule tab is shown, the section is neither loading nor filled,
        // rules exist and no load is already busy. For example, busy set to true skips the load.
        if (tab.value == EditorTab.Rule && !content.loading && content.text.isBlank() && rules.isNotEmpty()
            && !(busy.value as Boolean)
        ) {
            RuleLoader.loadRules(
                contentActions,
                loadedCount,
                failedCount,
                listState,
                pendingState,
                selectionState,
                messageState,
                busy,
            )
        }
    }

}
