/*
 * Holds the fixed list of regions offered for automatic switching.
 */
package unnamed;

import java.util.List;

import org.asterisk.zcc.ameta.R;

public abstract class AutoSwitchRegions {
    /**
     * Each Metric pairs a two-letter region code with the string resource id of its display label.
     * The twelve entries keep this order, and adding a region means adding both a code and a
     * matching string resource.
     */
    public static final List autoSwitchRegions = HeaderParser.toList(new Metric[]{new Metric("HK", Integer.valueOf(R.string.auto_switch_region_hk)), new Metric("TW", Integer.valueOf(R.string.auto_switch_region_tw)), new Metric("JP", Integer.valueOf(R.string.auto_switch_region_jp)), new Metric("SG", Integer.valueOf(R.string.auto_switch_region_sg)), new Metric("US", Integer.valueOf(R.string.auto_switch_region_us)), new Metric("KR", Integer.valueOf(R.string.auto_switch_region_kr)), new Metric("GB", Integer.valueOf(R.string.auto_switch_region_gb)), new Metric("DE", Integer.valueOf(R.string.auto_switch_region_de)), new Metric("FR", Integer.valueOf(R.string.auto_switch_region_fr)), new Metric("CA", Integer.valueOf(R.string.auto_switch_region_ca)), new Metric("AU", Integer.valueOf(R.string.auto_switch_region_au)), new Metric("NL", Integer.valueOf(R.string.auto_switch_region_nl))});
}
