/*
 * Sets up process-wide state when the app starts and builds the configuration returned by
 * createStore. The constructor wires seven LazyHolder fields, each given a LazyInitializer with
 * its own index, and their values are read through getValue where needed. onCreate publishes the
 * application and its context to globals, registers stored cache entries once, initialises the log
 * and image holders, and deletes cache files chosen by a filter built from the saved profile
 * paths. It then attaches an activity tracker and finally launches a startup task on the shared
 * background scope.
 */
package app;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.AppComponent;
import unnamed.ComponentLists;
import unnamed.LazyHolder;
import unnamed.KClassRef;
import unnamed.ImageLoaderHolder;
import unnamed.ArrayUtils;
import unnamed.PendingRecord;
import unnamed.CoroutineBuildersKt;
import unnamed.ServiceMarker;
import unnamed.DispatcherHolder;
import unnamed.ActivityTracker;
import unnamed.ConfigurationBuilder;
import unnamed.StoreProvider;
import unnamed.AppGlobals;
import unnamed.LazyInitializer;
import unnamed.StateFlowAdapter;
import unnamed.CloseUtils;
import unnamed.ListUtils;
import unnamed.FetcherFactoryEntry;
import unnamed.AppState;
import unnamed.ContextElementsKt;
import unnamed.ProviderEntryFactory;
import unnamed.FileSequence;
import unnamed.MihomoProfileState;
import unnamed.CoroutineScope2;
import unnamed.CacheManager;
import unnamed.CollectionUtils;
import unnamed.FileCacheRegistry;
import unnamed.LaunchTask;
import unnamed.ConfigurationResult;
import unnamed.ActivityLifecycleRegistry;
import unnamed.FileIterator;
import unnamed.FilteredSequence;
import unnamed.UiHelpersKt;
import unnamed.FactoryProvider;
import unnamed.ApplicationRef;
import unnamed.LogHolder;
import unnamed.FileNameFilter;
import unnamed.ComponentInitializer;
import unnamed.StringUtils;
import unnamed.ClassReferenceFactory;
import unnamed.CacheDirHolder;

public final class AsteriskApplication extends Application implements StoreProvider {
    public static final int $stable;
    /**
     * Application-wide scope on the background dispatcher with its own job; activities launch work
     * here, so that work is not tied to any one activity's lifetime.
     */
    public final CoroutineScope2 scope = CloseUtils.createScope(ContextElementsKt.plus(UiHelpersKt.newJob(), DispatcherHolder.background));
    public final LazyHolder component$delegate;
    public final LazyHolder settingsStore$delegate;
    public final LazyHolder storageManager$delegate;
    public final LazyHolder cacheManager$delegate;
    public final LazyHolder cronRegistry$delegate;
    public final LazyHolder lifecycleRegistry$delegate;
    public final LazyHolder scheduleRegistry$delegate;

    static {
        $stable = 0;
    }

    public AsteriskApplication() {
        // Every holder gets the same initializer type with a distinct index that selects what it
        // builds, so each index must stay unique to its holder.
        LazyInitializer componentInit = new LazyInitializer(this, 0);
        component$delegate = new LazyHolder(componentInit);
        LazyInitializer settingsStoreInit = new LazyInitializer(this, 1);
        settingsStore$delegate = new LazyHolder(settingsStoreInit);
        LazyInitializer storageManagerInit = new LazyInitializer(this, 2);
        storageManager$delegate = new LazyHolder(storageManagerInit);
        LazyInitializer cacheManagerInit = new LazyInitializer(this, 3);
        cacheManager$delegate = new LazyHolder(cacheManagerInit);
        LazyInitializer cronRegistryInit = new LazyInitializer(this, 4);
        cronRegistry$delegate = new LazyHolder(cronRegistryInit);
        LazyInitializer lifecycleRegistryInit = new LazyInitializer(this, 5);
        lifecycleRegistry$delegate = new LazyHolder(lifecycleRegistryInit);
        LazyInitializer scheduleRegistryInit = new LazyInitializer(this, 6);
        scheduleRegistry$delegate = new LazyHolder(scheduleRegistryInit);
    }

    @Override
    public final ConfigurationResult createStore(Context context) {
        // Calling getClass fails fast with a NullPointerException when context is null.
        context.getClass();
        ConfigurationBuilder builder = new ConfigurationBuilder(context);
        // Interceptor, mapper and decoder lists stay empty; only one factory entry and one
        // provider entry are added, both keyed to the ServiceMarker class.
        ArrayList interceptorList = new ArrayList<>();
        ArrayList mapperList = new ArrayList<>();
        ArrayList factoryList = new ArrayList<>();
        ArrayList providerList = new ArrayList<>();
        ArrayList decoderList = new ArrayList<>();
        ApplicationRef applicationRef = new ApplicationRef(this);
        KClassRef providerClass = ClassReferenceFactory.create(ServiceMarker.class);
        providerList.add(new FetcherFactoryEntry(18, applicationRef, providerClass));
        FactoryProvider factoryProvider = new FactoryProvider(0);
        KClassRef factoryClass = ClassReferenceFactory.create(ServiceMarker.class);
        factoryList.add(new ProviderEntryFactory(factoryProvider, factoryClass));
        // The lists go in as interceptors, mappers, factories, providers, decoders, and
        // builder.components must be set before build is called.
        builder.components = new ComponentLists(ListUtils.toList(interceptorList), ListUtils.toList(mapperList), ListUtils.toList(factoryList), ListUtils.toList(providerList), ListUtils.toList(decoderList));
        return builder.build();
    }

    public final AppComponent getComponent() {
        return (AppComponent) component$delegate.getValue();
    }

    @Override
    public final void onCreate() {
        // The global application reference is set right after super.onCreate, before any other
        // setup, so code run later in this method can already reach it.
        super.onCreate();
        AppGlobals.Companion.getClass();
        AppGlobals.application = this;
        CacheManager manager = FileCacheRegistry.INSTANCE;
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        manager.getClass();
        FileCacheRegistry.appContext = applicationContext.getApplicationContext();
        // The app's log mirrors its entries to its file from here on.
        unnamed.ServiceLogHolder.INSTANCE.attachContext(applicationContext);
        // Only the first call registers the stored entries
        if (FileCacheRegistry.started.compareAndSet(false, true)) {
            // Entries become the loaded entries followed by the pending records from the manager's
            // state, e.g. two loaded plus one pending gives three entries, and then only that one
            // pending record is passed to register.
            Iterable pending = (List) ((StateFlowAdapter) manager.source).state.getValue();
            manager.setEntries(CollectionUtils.plus(FileCacheRegistry.loadEntries(), pending));
            for (PendingRecord record : (Iterable<PendingRecord>) pending) {
                FileCacheRegistry registry = FileCacheRegistry.INSTANCE;
                Long id = record.id;
                String key = record.key;
                String value = record.value;
                registry.getClass();
                FileCacheRegistry.register(id, key, value);
            }
        }
        // Log and image holders are initialised with the application context only after the cache
        // registry has been set up.
        ComponentInitializer logInitializer = LogHolder.initializer;
        Context logContext = getApplicationContext();
        logContext.getClass();
        logInitializer.initialize(logContext);
        ComponentInitializer imageInitializer = ImageLoaderHolder.initializer;
        Context imageContext = getApplicationContext();
        imageContext.getClass();
        imageInitializer.initialize(imageContext);
        CacheDirHolder cacheDir = (CacheDirHolder) cacheManager$delegate.getValue();
        // Blank profile paths are dropped and the LinkedHashSet removes duplicates while keeping
        // order, e.g. paths "a", "", "a" leave just "a".
        Iterable profiles = ((AppState) getComponent().settings.state.getValue()).mihomoProfiles;
        LinkedHashSet paths = new LinkedHashSet<>();
        Iterator iterator = profiles.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            String path = null;
            if (!hasNext) {
                break;
            }
            String profilePath = ((MihomoProfileState) iterator.next()).path;
            if (!StringUtils.isBlank(profilePath)) {
                path = profilePath;
            }
            if (path != null) {
                paths.add(path);
            }
        }
        cacheDir.getClass();
        // Paths are made absolute before they reach the filter; a relative path resolves against
        // the process working directory.
        LinkedHashSet absolutePaths = new LinkedHashSet<>();
        for (String path : (LinkedHashSet<String>) paths) {
            absolutePaths.add(new File(path).getAbsolutePath());
        }
        // Delete the filtered files of the cache directory
        File[] files = cacheDir.dir.listFiles();
        // listFiles returns null when the directory is missing or cannot be read, and then nothing
        // is deleted.
        if (files != null) {
            FileSequence sequence = ArrayUtils.asSequence(files);
            FileNameFilter filter = new FileNameFilter(absolutePaths, 0);
            // The filter built from the absolute profile paths decides which files pass, and every
            // file that passes is deleted.
            FilteredSequence filtered = new FilteredSequence(sequence, true, filter);
            FileIterator fileIterator = new FileIterator(filtered);
            while (fileIterator.hasNext()) {
                File file = (File) fileIterator.next();
                // A failure on one file is swallowed so the remaining files are still tried; the
                // boolean result of delete is ignored as well.
                try {
                    file.delete();
                } catch (Throwable e) {}
            }
        }
        // The tracker receives lifecycle events of this application's activities and is handed the
        // lifecycle registry read from its holder here.
        registerActivityLifecycleCallbacks(new ActivityTracker((ActivityLifecycleRegistry) this.lifecycleRegistry$delegate.getValue()));
        // The bundled resource files are restored where they are missing or older than the app.
        unnamed.FileStore.setUp(this);
        // The startup task is launched last on the background scope, so all setup above is done
        // before it starts; onCreate returns without waiting for it.
        LaunchTask task = new LaunchTask(this, null, 1);
        CoroutineBuildersKt.launch(scope, null, null, task, 3);
    }
}
