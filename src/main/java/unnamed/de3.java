package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Version A's name for androidx's modifier materialization ({@code ComposedModifierKt}) and the
 * default icon size {@link #z} (24 dp, material3's icon size). In ResourcesScreenContent its
 * {@link #j}, {@link #k} and {@link #l} are the resources list's section headers (composable
 * item lambdas).
 */
public final class de3 {
    /** The default icon size in dp. */
    public static final float z = 24.0F;

    /**
     * The core section's header: the engine runs in the process, so the resources page has no core
     * binary's section and this draws nothing.
     */
    public static final d90 j = new d90(-1290306357, (db1) (scope, composer, changed) -> Unit.INSTANCE, false);

    /** The rules section's header: the page's header over the engine's resource files. */
    public static final d90 k = new d90(-1290306356, (db1) (scope, composer, changed) -> {
        ResourceManagementPageKt.ResourceSectionHeader(R.string.settings_resource_files_core_section, (wb1) composer, 0);
        return Unit.INSTANCE;
    }, false);

    /** The custom section's header. */
    public static final d90 l = new d90(-1290306355, (db1) (scope, composer, changed) -> {
        ResourceManagementPageKt.ResourceSectionHeader(R.string.settings_resource_files_custom_section, (wb1) composer, 0);
        return Unit.INSTANCE;
    }, false);

    private de3() {
    }

    /**
     * {@code materializeModifier(modifier)}: the modifier a layout node is given, with its composed
     * parts made and composition locals read.
     */
    public static jk2 I(ComposerDelegate composer, jk2 modifier) {
        return jk2.of(ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }

    /** material3's {@code CardDefaults.cardColors(containerColor)}: bits 1 to 3 of defaults leave the other colours at theirs. */
    public static y10 n(long containerColor, long contentColor, pa0 composer, int defaults) {
        return SettingsComponentsCallsKt.cardColors(containerColor, composer, 0);
    }

    /** {@code materialize(modifier)}: the modifier with its composed parts made. */
    public static jk2 H(pa0 composer, jk2 modifier) {
        return jk2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
