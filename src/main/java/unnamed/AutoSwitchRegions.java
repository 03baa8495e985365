/*
 * Holds the fixed list of regions offered for automatic switching.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

import org.asterisk.zcc.ameta.R;

public abstract class AutoSwitchRegions {
    /**
     * Each pair holds a two-letter region code with the string resource id of its display label.
     * The twelve entries keep this order, and adding a region means adding both a code and a
     * matching string resource.
     */
    public static final List autoSwitchRegions = List.of(new Pair[]{new Pair("HK", Integer.valueOf(R.string.auto_switch_region_hk)), new Pair("TW", Integer.valueOf(R.string.auto_switch_region_tw)), new Pair("JP", Integer.valueOf(R.string.auto_switch_region_jp)), new Pair("SG", Integer.valueOf(R.string.auto_switch_region_sg)), new Pair("US", Integer.valueOf(R.string.auto_switch_region_us)), new Pair("KR", Integer.valueOf(R.string.auto_switch_region_kr)), new Pair("GB", Integer.valueOf(R.string.auto_switch_region_gb)), new Pair("DE", Integer.valueOf(R.string.auto_switch_region_de)), new Pair("FR", Integer.valueOf(R.string.auto_switch_region_fr)), new Pair("CA", Integer.valueOf(R.string.auto_switch_region_ca)), new Pair("AU", Integer.valueOf(R.string.auto_switch_region_au)), new Pair("NL", Integer.valueOf(R.string.auto_switch_region_nl))});
}
