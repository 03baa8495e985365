/*
 * Factory whose classId picks what invoke returns: null, Unit, a serializer for an enum or for one
 * of the navigation route objects, a tile or animation holder, a default state, a sorted entry
 * list, or a wrapper over an empty map. Cases that call new hand back a fresh object on every
 * call, while the others return a shared constant, null or Unit.
 */
package unnamed;

import features.quicksettings.ProxyQuickSettingsTileService;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class RouteFactory implements NullaryAction {
    public final int classId;

    public RouteFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Cases 0 and 7, and any classId outside 0 to 28, return null.
            case 0:
                return null;
            case 1:
                // A serializer named by the qualified type name over every ProviderType constant
                // in declaration order.
                String name = "com.github.exampledev.clash.core.model.Provider.Type";
                ProviderType[] values = ProviderType.values();
                // getClass on the array serves only as a null check before the array is handed on.
                values.getClass();
                return new NamedSerializer(name, values);
            case 2:
                // Same pattern as case 1, for the SourceType constants.
                String name2 = "com.github.exampledev.clash.core.model.Provider.VehicleType";
                SourceType[] values2 = SourceType.values();
                values2.getClass();
                return new NamedSerializer(name2, values2);
            // Each call gives a new TileState.
            case 3:
                StateMachineOwner state = ProxyQuickSettingsTileService.stateOwner;
                return new TileState();
            case 4:
                // A fresh holder whose Provider starts at 0.0f with CoroutineScopeFactory.DEFAULT
                // and null.
                return new AnimatedValueHolder(new Provider(Float.valueOf(0.0f), CoroutineScopeFactory.DEFAULT, null, 12));
            case 5: {
                // Sorts the primary entries with an EntryComparator of id 17; an empty source
                // yields a new empty ArrayList.
                List sorted = IterablesKt.sortedWith((List) EntryLists.primary.getValue(), new EntryComparator(17));
                ArrayList result = new ArrayList<>();
                if (sorted.size() <= 0) {
                    return result;
                }
                sorted.get(0).getClass();
                Checks.fail();
                return null;
            }
            case 6: {
                // Same as case 5, for the secondary entries with an EntryComparator of id 18.
                List sorted = IterablesKt.sortedWith((List) EntryLists.secondary.getValue(), new EntryComparator(18));
                ArrayList result = new ArrayList<>();
                if (sorted.size() <= 0) {
                    return result;
                }
                sorted.get(0).getClass();
                Checks.fail();
                return null;
            }
            case 7:
                return null;
            // Cases 8 to 10 all give Unit.INSTANCE.
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // A state built by JsonObjects.stateOf from the FifteenMinutes interval.
                return JsonObjects.stateOf(UpdateInterval.FifteenMinutes);
            case 12:
                SharedDefaults defaults = DefaultsHolder.defaults;
                // Returns the shared Presets.STANDARD constant.
                return Presets.STANDARD;
            case 13:
                // A new StateRef wrapping the single EmptyState instance.
                return new StateRef(EmptyState.INSTANCE);
            // Cases 14 to 27 each pair one singleton route object with its qualified name and an
            // empty annotation array, giving one serializer per route.
            case 14:
                return new NamedSerializer("app.navigation.Route.About", AboutRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new NamedSerializer("app.navigation.Route.ConnectionsMonitor", ConnectionsMonitorRoute.INSTANCE, new Annotation[0]);
            case 16:
                return new NamedSerializer("app.navigation.Route.CoreLogs", CoreLogsRoute.INSTANCE, new Annotation[0]);
            case 17:
                return new NamedSerializer("app.navigation.Route.License", LicenseRoute.INSTANCE, new Annotation[0]);
            case 18:
                return new NamedSerializer("app.navigation.Route.LogcatLogs", LogcatLogsRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new NamedSerializer("app.navigation.Route.Main", MainRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new NamedSerializer("app.navigation.Route.MihomoOverrideScripts", MihomoOverrideScriptsRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new NamedSerializer("app.navigation.Route.MihomoProfileList", MihomoProfileListRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new NamedSerializer("app.navigation.Route.MihomoProviderManagement", MihomoProviderManagementRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new NamedSerializer("app.navigation.Route.NetworkMonitor", NetworkMonitorRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new NamedSerializer("app.navigation.Route.ProxyAppList", ProxyAppListRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new NamedSerializer("app.navigation.Route.ResourceManagement", ResourceManagementRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new NamedSerializer("app.navigation.Route.ResourceMonitor", ResourceMonitorRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new NamedSerializer("app.navigation.Route.TrafficMonitor", TrafficMonitorRoute.INSTANCE, new Annotation[0]);
            // Each call builds its own empty LinkedHashMap, so no two wrappers share a map.
            case 28:
                return new Wrapper(new LinkedHashMap<>());
            default:
                return null;
        }
    }
}
