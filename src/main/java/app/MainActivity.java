/*
 * Hosts the app's Compose UI and turns install links opened from outside into background tasks.
 * The base context is wrapped with the stored language before anything else, and the result
 * launchers are registered while the activity is constructed. onCreate attaches this activity as
 * the callback of each helper holder, sets up edge-to-edge drawing and the Compose content, asks
 * for notification permission and handles the launch intent; onNewIntent handles later links the
 * same way. onDestroy reverses the wiring: it completes every pending job with false or null and
 * clears each callback, so nothing keeps waiting on or pointing to a finished activity.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Locale;
import java.util.Set;

import org.asterisk.zcc.ameta.R;

import unnamed.Assertions;
import unnamed.ColorProvider;
import unnamed.LazyHolder;
import unnamed.ResultLauncher;
import unnamed.EdgeToEdgeStyle;
import unnamed.ComposeNodeKt;
import unnamed.ComposableContent;
import unnamed.CoroutineBuildersKt;
import unnamed.ComposeHostView;
import unnamed.ContextWrapperUtil;
import unnamed.ActivityResultCallbackFactory;
import unnamed.ViewStateHolder;
import unnamed.ConfigBuilder;
import unnamed.CoroutineTask;
import unnamed.ComponentProvider;
import unnamed.EdgeToEdgeController;
import unnamed.NavigationHolder;
import unnamed.AppState;
import unnamed.ContextElementsKt;
import unnamed.InsetsOverlayView;
import unnamed.SubscriptionInstallConfig;
import unnamed.EdgeToEdgeGlobals;
import unnamed.LambdaDispatcher;
import unnamed.EdgeToEdgeHandler;
import unnamed.BackHandler;
import unnamed.EdgeToEdgeImplApi28;
import unnamed.SavedStateOwnerLookup;
import unnamed.EdgeToEdgeImplApi29;
import unnamed.ViewModelOwnerLookup;
import unnamed.LaunchTask;
import unnamed.ProfileUrlUtils;
import unnamed.Job2;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.Failure2;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.ComposeActivityBase;
import unnamed.ActivityDefaults;
import unnamed.ParsedUrl;
import unnamed.ActivityCallback;
import unnamed.LauncherSet;
import unnamed.ActivityResultLauncherFactory;

public final class MainActivity extends ComposeActivityBase {
    public static final int $stable;
    /**
     * Each helper holder gets a ComponentProvider whose index picks what it reads from this
     * activity; its callback stays null until onCreate and is cleared again in onDestroy.
     */
    public final BackHandler backHandler = new BackHandler(new ComponentProvider(this, 13));
    public final LauncherSet launcherSet = new LauncherSet(new ComponentProvider(this, 5), new ComponentProvider(this, 6), new ComponentProvider(this, 7));
    public final ViewStateHolder viewStateHolder = new ViewStateHolder(new ComponentProvider(this, 8));
    public final ViewStateHolder secondViewStateHolder = new ViewStateHolder(new ComponentProvider(this, 9));
    public final NavigationHolder navigationHolder = new NavigationHolder(new ComponentProvider(this, 10));
    public final LazyHolder dialogViewModel$delegate;
    public final LazyHolder draftViewModel$delegate;
    public final ResultLauncher notificationPermissionLauncher;
    public final ResultLauncher contactsLauncher;
    public final ResultLauncher cameraPermissionLauncher;
    public final ResultLauncher storagePermissionLauncher;
    public final ResultLauncher filePickerLauncher;
    public final ResultLauncher imagePickerLauncher;
    public final ResultLauncher locationPermissionLauncher;

    static {
        $stable = 0;
    }

    public MainActivity() {
        ComponentProvider dialogProvider = new ComponentProvider(this, 11);
        dialogViewModel$delegate = new LazyHolder(dialogProvider);
        ComponentProvider draftProvider = new ComponentProvider(this, 12);
        draftViewModel$delegate = new LazyHolder(draftProvider);
        // Every launcher is registered here in the constructor, before onCreate runs; launchers
        // that share a factory number (2 for notification and camera, 1 for both pickers) differ
        // only in the result handler passed as the first argument.
        ActivityResultCallbackFactory notificationContract = new ActivityResultCallbackFactory(2);
        notificationPermissionLauncher = registerForResult(new Assertions(0), notificationContract);
        ActivityResultCallbackFactory contactsContract = new ActivityResultCallbackFactory(3);
        contactsLauncher = registerForResult(new ActivityResultLauncherFactory(this, 3), contactsContract);
        ActivityResultCallbackFactory cameraContract = new ActivityResultCallbackFactory(2);
        cameraPermissionLauncher = registerForResult(new ActivityResultLauncherFactory(this, 4), cameraContract);
        ActivityResultCallbackFactory storageContract = new ActivityResultCallbackFactory(4);
        storagePermissionLauncher = registerForResult(new ActivityResultLauncherFactory(this, 5), storageContract);
        ActivityResultCallbackFactory fileContract = new ActivityResultCallbackFactory(1);
        filePickerLauncher = registerForResult(new ActivityResultLauncherFactory(this, 0), fileContract);
        ActivityResultCallbackFactory imageContract = new ActivityResultCallbackFactory(1);
        imagePickerLauncher = registerForResult(new ActivityResultLauncherFactory(this, 1), imageContract);
        ActivityResultCallbackFactory locationContract = new ActivityResultCallbackFactory(0);
        locationPermissionLauncher = registerForResult(new ActivityResultLauncherFactory(this, 2), locationContract);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase.getClass();
        // The stored state is read synchronously because the locale must be applied to the base
        // context before super.attachBaseContext; a later change to languageMode only takes effect
        // when the activity is created again.
        AppState state = new ConfigBuilder(newBase, 5).read();
        super.attachBaseContext(ContextWrapperUtil.wrapLocale(newBase, state.languageMode));
    }

    /**
     * Null intents and intents without data are ignored. A URL is acted on only if its scheme names
     * a known provider and its lowercased host is one of the install types. Any exception while
     * parsing counts as unsupported.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Set schemes = ProfileUrlUtils.INSTALL_TYPES;
                Object result;
                // Parsing runs inside try so that a malformed URL becomes a Failure2, which the
                // check below treats as false.
                try {
                    String url = data.toString();
                    url.getClass();
                    ParsedUrl parsed = ProfileUrlUtils.parseUrl(url);
                    boolean supported;
                    if (ProfileUrlUtils.findMatchingType(parsed) != null) {
                        Set supportedSchemes = ProfileUrlUtils.INSTALL_TYPES;
                        // The host is lowercased with Locale.ROOT so the test does not depend on
                        // the device locale, e.g. a host written "Install" is looked up as
                        // "install".
                        String scheme = parsed.host.toLowerCase(Locale.ROOT);
                        scheme.getClass();
                        if (supportedSchemes.contains(scheme)) {
                            supported = true;
                        } else {
                            supported = false;
                        }
                    } else {
                        supported = false;
                    }
                    result = supported;
                } catch (Throwable e) {
                    result = new Failure2(e);
                }
                Boolean fallback = Boolean.FALSE;
                if ((Boolean) (result instanceof Failure2 ? fallback : result)) {
                    SubscriptionInstallConfig config;
                    Uri viewData;
                    String viewUrl;
                    // Only ACTION_VIEW intents are parsed as a subscription; other actions
                    // carrying a supported URL fall through to the task that takes no
                    // subscription.
                    if (ContextElementsKt.areEqual(intent.getAction(), "android.intent.action.VIEW") && (viewData = intent.getData()) != null
                            && (viewUrl = viewData.toString()) != null) {
                        config = ProfileUrlUtils.parseSubscription(viewUrl);
                    } else {
                        config = null;
                    }
                    // Without a parsed subscription the task built with index 12 runs, and the
                    // return keeps the subscription task from also running; both launch on the
                    // application scope, so they keep running if this activity is destroyed.
                    if (config == null) {
                        Application application = getApplication();
                        application.getClass();
                        CoroutineBuildersKt.launch(((AsteriskApplication) application).scope, null, null, new LaunchTask(this, null, 12), 3);
                        return;
                    }
                    Application application = getApplication();
                    application.getClass();
                    CoroutineBuildersKt.launch(((AsteriskApplication) application).scope, null, null, new CoroutineTask(this, config, null, 11), 3);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Callbacks are attached only after super.onCreate, each ActivityCallback index choosing
        // the action for its holder; the launcher set takes both a main and a fallback callback.
        ActivityCallback backCallback = new ActivityCallback(this, 0);
        backHandler.callback = backCallback;
        ActivityCallback launcherCallback = new ActivityCallback(this, 1);
        LauncherSet launchers = launcherSet;
        launchers.callback = launcherCallback;
        launchers.fallbackCallback = new ActivityCallback(this, 2);
        ActivityCallback viewStateCallback = new ActivityCallback(this, 3);
        viewStateHolder.callback = viewStateCallback;
        ActivityCallback secondViewStateCallback = new ActivityCallback(this, 4);
        secondViewStateHolder.callback = secondViewStateCallback;
        ActivityCallback navigationCallback = new ActivityCallback(this, 5);
        navigationHolder.callback = navigationCallback;
        // Edge-to-edge setup for the system bars
        ColorProvider statusBarDetector = new ColorProvider(4);
        EdgeToEdgeStyle statusBarStyle = new EdgeToEdgeStyle(0, 0, statusBarDetector);
        int lightScrim = EdgeToEdgeGlobals.lightScrim;
        int darkScrim = EdgeToEdgeGlobals.darkScrim;
        ColorProvider navigationBarDetector = new ColorProvider(4);
        EdgeToEdgeStyle navigationBarStyle = new EdgeToEdgeStyle(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        EdgeToEdgeHandler handler = EdgeToEdgeGlobals.handler;
        // The handler is chosen once per process by SDK level and cached in the globals, e.g. API
        // 31 gets the API 30 implementation and API 27 the base handler.
        if (handler == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                handler = new EdgeToEdgeImplApi35();
            } else if (sdk >= 30) {
                handler = new EdgeToEdgeImplApi30();
            } else if (sdk >= 29) {
                handler = new EdgeToEdgeImplApi29();
            } else if (sdk >= 28) {
                handler = new EdgeToEdgeImplApi28();
            } else {
                handler = new EdgeToEdgeHandler();
            }
            EdgeToEdgeGlobals.handler = handler;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(handler, statusBarStyle, navigationBarStyle, this, decorView, 0);
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        // Add the overlay view once, unless a child already carries the handler tag
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new InsetsOverlayView(controller, context);
                view.setTag(handler);
                // 8 is View.GONE, so together with setWillNotDraw the overlay neither takes space
                // nor draws; its handler tag is what the loop above looks for on a later run.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int nextIndex = index + 1;
            View childAt = group.getChildAt(index);
            // A null child at an index below the child count is reported as
            // IndexOutOfBoundsException.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeHandler) {
                break;
            }
            index = nextIndex;
        }
        // The controller applies the bar styles once the overlay is in place, and then the same
        // handler adjusts the window's cutout mode.
        controller.run();
        Window window = getWindow();
        window.getClass();
        handler.adjustCutoutMode(window);
        LambdaDispatcher contentLambda = new LambdaDispatcher(26, this);
        ComposableContent content = new ComposableContent(-421196109, contentLambda, true);
        ViewGroup.LayoutParams layoutParams = ActivityDefaults.layoutParams;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        // If the content frame's first child is already a ComposeHostView, its content is replaced
        // rather than a second view being added.
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            // The view-tree owner tags are set only where none is found, so owners already present
            // are not overwritten, and all of them are set before setContentView attaches the
            // view.
            if (ComposeNodeKt.findLifecycleOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelOwnerLookup.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerLookup.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ActivityDefaults.layoutParams);
        }
        // checkSelfPermission returns 0 when granted, so the request fires on Android 13 and above
        // whenever notifications are not yet allowed, including each time the activity is
        // recreated.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // A non-null bundle means the activity is being restored, so its launch intent is not
        // handled a second time.
        if (bundle == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        // Each pending job is completed before its field is cleared so a coroutine awaiting it
        // resumes, with false for the back and launcher jobs and null for the others, instead of
        // waiting forever.
        BackHandler handler = this.backHandler;
        Job2 backPending = handler.pending;
        if (backPending != null) {
            backPending.complete(Boolean.FALSE);
        }
        handler.pending = null;
        handler.callback = null;
        LauncherSet launchers = launcherSet;
        Job2 launcherPending = launchers.pending;
        if (launcherPending != null) {
            launcherPending.complete(Boolean.FALSE);
        }
        launchers.pending = null;
        Job2 fallbackPending = launchers.fallbackPending;
        if (fallbackPending != null) {
            fallbackPending.complete(null);
        }
        launchers.fallbackPending = null;
        launchers.callback = null;
        launchers.fallbackCallback = null;
        ViewStateHolder firstHolder = viewStateHolder;
        Job2 firstPending = firstHolder.pending;
        if (firstPending != null) {
            firstPending.complete(null);
        }
        firstHolder.pending = null;
        firstHolder.callback = null;
        ViewStateHolder secondHolder = secondViewStateHolder;
        Job2 secondPending = secondHolder.pending;
        if (secondPending != null) {
            secondPending.complete(null);
        }
        secondHolder.pending = null;
        secondHolder.callback = null;
        NavigationHolder navigation = navigationHolder;
        Job2 navigationPending = navigation.pending;
        if (navigationPending != null) {
            navigationPending.complete(null);
        }
        navigation.pending = null;
        navigation.callback = null;
        // super.onDestroy runs last, after no holder references this activity any more.
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A null intent fails here with a NullPointerException.
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // started the activity.
        setIntent(intent);
        handleIntent(intent);
    }
}
