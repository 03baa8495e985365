/*
 * Coroutine body that marks progress and then launches one child ActionCoroutine per URL, all
 * sharing the same session, settings, two flags and progress holder. invoke builds a fresh copy
 * through create, which stores the scope argument in scopeValue, and then runs invokeSuspend with
 * Unit. invokeSuspend uses that stored scope to launch the children and returns without waiting
 * for them.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class FetchLinksJob extends PrioritizedNode implements BiAction {
    public final ArrayList urls;
    public final StateHolder progress;
    public final ContentActions session;
    public final ParcelableIntState settings;
    public final StateHolder flagOne;
    public final StateHolder flagTwo;
    public Object scopeValue;

    public FetchLinksJob(
            ArrayList arrayList,
            StateHolder progress,
            ContentActions contentActions,
            ParcelableIntState state,
            StateHolder firstFlag,
            StateHolder secondFlag,
            tg0 continuation) {
        super(2, continuation);
        this.urls = arrayList;
        this.progress = progress;
        this.session = contentActions;
        this.settings = state;
        this.flagOne = firstFlag;
        this.flagTwo = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchLinksJob coroutine = (FetchLinksJob) create((tg0) obj2, (CoroutineScope3) obj);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final tg0 create(tg0 continuation, Object obj) {
        StateHolder flagOneHolder = flagOne;
        StateHolder flagTwoHolder = flagTwo;
        FetchLinksJob coroutine = new FetchLinksJob(urls, progress, session, settings, flagOneHolder, flagTwoHolder, continuation);
        coroutine.scopeValue = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope3 coroutineScope = (CoroutineScope3) scopeValue;
        // Rethrows if the resumed value carries a failure, before any state changes.
        ContinuationChecks.throwOnFailure(obj);
        // Progress is set before any child starts, so it changes even when the list is empty and
        // nothing is launched.
        progress.setValue(Unit2.INSTANCE);
        ArrayList urlList = urls;
        int size = urlList.size();
        // The size is read once and children start in list order; an element that is not a String
        // fails the cast and stops the loop.
        for (int i = 0; i < size; i++) {
            Object urlObject = urlList.get(i);
            String url = (String) urlObject;
            CoroutineBuildersKt.launch(coroutineScope, null, null, new ActionCoroutine(
                    url, session, settings, flagOne, flagTwo, progress, null, 8), 3);
        }

        return Unit.INSTANCE;
    }
}
