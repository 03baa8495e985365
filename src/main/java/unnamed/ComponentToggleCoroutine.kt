/*
 * A two-argument suspend lambda that serves several unrelated coroutine bodies, picked by kind.
 * Each call to invoke first builds a fresh instance through create and then runs invokeSuspend
 * with Unit. A body either finishes at once or hands itself as the continuation to a suspending
 * call and returns COROUTINE_SUSPENDED. When it is resumed, started sends it down the branch that
 * only checks the result. Kind 5 never suspends and turns the RescheduleReceiver component on or
 * off.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several coroutine bodies merged into one class; [kind] selects the body that runs
 * against [target]. [started] marks a body that has already run up to its suspension point,
 * except for kind 5, where it carries the requested enabled state.
 */
class ComponentToggleCoroutine(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : CoroutineLambda(2, completion), SuspendFunction2 {
    @JvmField
    var started: Boolean = false

    /**
     * The first entry passes Unit and a resume passes the awaited result; throwOnFailure rethrows
     * the result if it carries a failure.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val manager = this.target as TextSelectionManager
                if (this.started) {
                    SharedHelpers.throwOnFailure(obj)
                } else {
                    SharedHelpers.throwOnFailure(obj)
                    var selected: StyledText? = null
                    // The cut only happens when the selection is not collapsed and the field can
                    // be edited.
                    if (!SelectionUtils.isCollapsed(manager.currentValue().selection) && manager.isEditable()) {
                        selected = TextBlockHelper.selectedText(manager.currentValue())
                        // The text before and after the selection is joined back together, which
                        // removes the selected part from the value.
                        val before = TextBlockHelper.textBefore(
                            manager.currentValue(),
                            manager.currentValue().text.raw.length
                        )
                        val after = TextBlockHelper.textAfter(
                            manager.currentValue(),
                            manager.currentValue().text.raw.length
                        )
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        val start = SelectionUtils.lengthOf(manager.currentValue().selection)
                        // The new value gets a collapsed range at the position that lengthOf
                        // derives from the old selection.
                        val value = TextSelectionManager.createValue(remaining, RangeUtils.range(start, start))
                        manager.onValueChange.invoke(value)
                        // After the cut, the selection handles are cleared and the toolbar is
                        // shown again.
                        manager.setHandleState(Alignment.None)
                        manager.fieldState.showToolbar = true
                    }
                    // The clipboard is written only when text was cut and a clipboard exists;
                    // started is set before setClip so that a resume takes the finishing branch.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val entry = UiHelpers.toClipEntry(selected)
                            this.started = true
                            (clipboard as PlatformClipboard).setClip(entry)
                        }
                    }
                }
                return Unit
            }
            // Kind 1 hands a kind-12 task to the host's runner with this instance as its
            // continuation. It always suspends on first entry and returns Unit once it is resumed.
            1 -> {
                if (this.started) {
                    SharedHelpers.throwOnFailure(obj)
                    return Unit
                }
                SharedHelpers.throwOnFailure(obj)
                val client = this.target as RunnerClient
                this.started = true
                val holder = Lifecycles()
                TaskRunner.run(
                    client.host.runner,
                    CoroutineTask2(holder, client, 12),
                    this
                )
                return COROUTINE_SUSPENDED
            }
            // Kind 2 works like kind 1, but it uses a Counter and a kind-19 task.
            2 -> {
                val source = this.target as RunnerSource
                if (this.started) {
                    SharedHelpers.throwOnFailure(obj)
                    return Unit
                }
                SharedHelpers.throwOnFailure(obj)
                val counter = Counter()
                val runner = source.host.runner
                val task = CoroutineTask2(counter, source, 19)
                this.started = true
                TaskRunner.run(runner, task, this)
                return COROUTINE_SUSPENDED
            }
            3 -> {
                if (this.started) {
                    SharedHelpers.throwOnFailure(obj)
                } else {
                    SharedHelpers.throwOnFailure(obj)
                    val creator = this.target as DeferredCreator
                    this.started = true
                    // The call receives this instance as its continuation; if it finishes without
                    // suspending, the body finishes at once.
                    if (creator.create(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                if (this.started) {
                    SharedHelpers.throwOnFailure(obj)
                } else {
                    SharedHelpers.throwOnFailure(obj)
                    val toggler = this.target as Toggler
                    this.started = true
                    if (toggler.toggle(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Kind 5 has no suspension point, and started holds the requested enabled flag instead
            // of the progress of the body.
            5 -> {
                SharedHelpers.throwOnFailure(obj)
                val enabled = this.started
                val context = this.target as Context
                val packageManager = context.packageManager
                ComponentUtils.setComponentEnabled(
                    packageManager,
                    ComponentName(
                        context,
                        RescheduleReceiver::class.java
                    ),
                    enabled,
                    ToggleMode.DEFAULT
                )
                return Unit
            }
            else -> {
                // Every kind outside 0 to 5 lands here: it collects the flow that the shared
                // registry holds for owner.key, wrapped through FlowSupport.observe.
                val owner = this.target as WatchTarget
                SharedHelpers.throwOnFailure(obj)
                if (!this.started) {
                    val flow = StateRegistry.shared.lookup(owner.key).flow
                    val source = FlowSupport.observe(SectionCache(flow, owner, 11))
                    val collector = ZipBody(owner, null, 11)
                    this.started = true
                    if (UserChecks.collect(source, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Only kind 5 uses obj, copying the Boolean argument into started; all other kinds ignore it.
     */
    override fun create(completion: Continuation<Any?>?, obj: Any?): Continuation<Any?> {
        return when (this.kind.toInt()) {
            5 -> {
                val coroutine = ComponentToggleCoroutine(this.target as Context, completion, 5)
                coroutine.started = obj as Boolean
                coroutine
            }

            else -> ComponentToggleCoroutine(
                this.target,
                completion,
                this.kind
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind.toInt()) {
            // For kind 5, invoke always returns Unit, since that body cannot suspend.
            5 -> {
                (this.create(
                    (p2 as Continuation<Any?>?),
                    (p1 as Boolean)
                ) as ComponentToggleCoroutine).invokeSuspend(Unit)
                Unit
            }

            else -> (this.create(
                (p2 as Continuation<Any?>?),
                p1
            ) as ComponentToggleCoroutine).invokeSuspend(Unit)
        }
    }
}
