/*
 * Immutable snapshot of a runtime's status. It holds a running flag and epoch, nested state
 * objects for control, traffic, memory, device, version, configs and proxies, delay-test
 * bookkeeping, and a last error string. Fields are final and set only by the constructor, so an
 * update means building a new instance, usually through copy, which takes each field from an
 * existing snapshot or from an argument according to a bit mask. equals compares every field and
 * hashCode folds in the same fields, so snapshots with equal contents hash alike; toString prints
 * every field in declaration order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MihomoRuntimeState {
    public final boolean running;
    public final long runtimeEpoch;
    public final ControlState control;
    public final TrafficState traffic;
    public final MemoryState memory;
    public final DeviceState device;
    public final VersionState version;
    public final ConfigsState configs;
    public final ProxiesState proxies;
    public final boolean proxiesRefreshing;
    public final long proxySelectionRevision;
    public final DelayTestTarget delayTestingTarget;
    /**
     * Raw Set with no element type fixed here; like the other collection fields it holds exactly
     * the reference passed to the constructor.
     */
    public final Set delayTestingPending;
    public final int delayTestingTotal;
    /**
     * Raw Map, stored by reference as passed in.
     */
    public final Map groupDelayTesting;
    public final Set nodeDelayTesting;
    public final boolean delayTestingAutomatic;
    public final boolean delayTestingExclusive;
    public final String lastError;

    /**
     * Assigns each argument to the same-named field with no checks; the parameter order here is
     * also the bit order of copy's mask.
     */
    public MihomoRuntimeState(boolean running, long runtimeEpoch, ControlState control, TrafficState traffic, MemoryState memory, DeviceState device, VersionState version, ConfigsState configs, ProxiesState proxies, boolean proxiesRefreshing, long proxySelectionRevision, DelayTestTarget delayTestingTarget, Set delayTestingPending, int delayTestingTotal, Map groupDelayTesting, Set nodeDelayTesting, boolean delayTestingAutomatic, boolean delayTestingExclusive, String lastError) {
        this.running = running;
        this.runtimeEpoch = runtimeEpoch;
        this.control = control;
        this.traffic = traffic;
        this.memory = memory;
        this.device = device;
        this.version = version;
        this.configs = configs;
        this.proxies = proxies;
        this.proxiesRefreshing = proxiesRefreshing;
        this.proxySelectionRevision = proxySelectionRevision;
        this.delayTestingTarget = delayTestingTarget;
        this.delayTestingPending = delayTestingPending;
        this.delayTestingTotal = delayTestingTotal;
        this.groupDelayTesting = groupDelayTesting;
        this.nodeDelayTesting = nodeDelayTesting;
        this.delayTestingAutomatic = delayTestingAutomatic;
        this.delayTestingExclusive = delayTestingExclusive;
        this.lastError = lastError;
    }

    // Each set bit of mask takes the corresponding value from state instead of the argument.
    public static MihomoRuntimeState copy(MihomoRuntimeState state, boolean running, long runtimeEpoch, ControlState control, TrafficState traffic, MemoryState memory, DeviceState device, VersionState version, ConfigsState configs, ProxiesState proxies, boolean proxiesRefreshing, long proxySelectionRevision, DelayTestTarget delayTestingTarget, Set delayTestingPending, int delayTestingTotal, Map groupDelayTesting, Set nodeDelayTesting, boolean delayTestingAutomatic, boolean delayTestingExclusive, String lastError, int mask) {
        // Bit i of mask selects the i-th parameter: bit 0 (value 1) is running, bit 8 (256) is
        // proxies and bit 18 (262144) is lastError. Example: mask 257 keeps running and proxies
        // from state and takes the other seventeen fields from the arguments. Mask 0 builds purely
        // from the arguments and never reads state, while 524287, all nineteen bits, yields a
        // field-for-field copy of state; higher bits are not tested.
        boolean newRunning = (mask & 1) != 0 ? state.running : running;
        long newRuntimeEpoch = (mask & 2) != 0 ? state.runtimeEpoch : runtimeEpoch;
        ControlState newControl = (mask & 4) != 0 ? state.control : control;
        TrafficState newTraffic = (mask & 8) != 0 ? state.traffic : traffic;
        MemoryState newMemory = (mask & 16) != 0 ? state.memory : memory;
        DeviceState newDevice = (mask & 32) != 0 ? state.device : device;
        VersionState newVersion = (mask & 64) != 0 ? state.version : version;
        ConfigsState newConfigs = (mask & 128) != 0 ? state.configs : configs;
        ProxiesState newProxies = (mask & 256) != 0 ? state.proxies : proxies;
        boolean newProxiesRefreshing = (mask & 512) != 0 ? state.proxiesRefreshing : proxiesRefreshing;
        long newProxySelectionRevision = (mask & 1024) != 0 ? state.proxySelectionRevision : proxySelectionRevision;
        DelayTestTarget newDelayTestingTarget = (mask & 2048) != 0 ? state.delayTestingTarget : delayTestingTarget;
        Set newDelayTestingPending = (mask & 4096) != 0 ? state.delayTestingPending : delayTestingPending;
        int newDelayTestingTotal = (mask & 8192) != 0 ? state.delayTestingTotal : delayTestingTotal;
        Map newGroupDelayTesting = (mask & 16384) != 0 ? state.groupDelayTesting : groupDelayTesting;
        Set newNodeDelayTesting = (32768 & mask) != 0 ? state.nodeDelayTesting : nodeDelayTesting;
        boolean newDelayTestingAutomatic = (65536 & mask) != 0 ? state.delayTestingAutomatic : delayTestingAutomatic;
        boolean newDelayTestingExclusive = (131072 & mask) != 0 ? state.delayTestingExclusive : delayTestingExclusive;
        String newLastError = (mask & 262144) != 0 ? state.lastError : lastError;
        // Always returns a new instance; state itself is not modified, and the chosen references
        // are shared rather than copied.
        return new MihomoRuntimeState(newRunning, newRuntimeEpoch, newControl, newTraffic, newMemory, newDevice, newVersion, newConfigs, newProxies, newProxiesRefreshing, newProxySelectionRevision, newDelayTestingTarget, newDelayTestingPending, newDelayTestingTotal, newGroupDelayTesting, newNodeDelayTesting, newDelayTestingAutomatic, newDelayTestingExclusive, newLastError);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // Primitive fields are compared with != and reference fields with EqualityUtil.equal, in
        // declaration order, stopping at the first difference; an obj of another type, or null,
        // fails the instanceof pattern.
        if (!(obj instanceof MihomoRuntimeState other) || this.running != other.running || this.runtimeEpoch != other.runtimeEpoch || !EqualityUtil.equal(this.control, other.control) || !EqualityUtil.equal(this.traffic, other.traffic) || !EqualityUtil.equal(this.memory, other.memory) || !EqualityUtil.equal(this.device, other.device) || !EqualityUtil.equal(this.version, other.version) || !EqualityUtil.equal(this.configs, other.configs) || !EqualityUtil.equal(this.proxies, other.proxies) || this.proxiesRefreshing != other.proxiesRefreshing || this.proxySelectionRevision != other.proxySelectionRevision || !EqualityUtil.equal(this.delayTestingTarget, other.delayTestingTarget) || !EqualityUtil.equal(this.delayTestingPending, other.delayTestingPending) || this.delayTestingTotal != other.delayTestingTotal || !EqualityUtil.equal(this.groupDelayTesting, other.groupDelayTesting) || !EqualityUtil.equal(this.nodeDelayTesting, other.nodeDelayTesting) || this.delayTestingAutomatic != other.delayTestingAutomatic || this.delayTestingExclusive != other.delayTestingExclusive || !EqualityUtil.equal(this.lastError, other.lastError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, starting from
        // Boolean.hashCode(running) and using the HashMixer, HashMixerNullable and FieldUtil
        // helpers for long, int, boolean and nullable values; version contributes through
        // version.value, and a null delayTestingTarget contributes 0.
        return this.lastError.hashCode() + FieldUtil.mixBoolean(FieldUtil.mixBoolean((this.nodeDelayTesting.hashCode() + ((this.groupDelayTesting.hashCode() + HashMixer.mixInt(this.delayTestingTotal, (this.delayTestingPending.hashCode() + ((HashMixer.mixLong(FieldUtil.mixBoolean((this.proxies.hashCode() + ((this.configs.hashCode() + HashMixerNullable.mixNullable(this.version.value, (this.device.hashCode() + ((this.memory.hashCode() + ((this.traffic.hashCode() + ((this.control.hashCode() + HashMixer.mixLong(Boolean.hashCode(this.running) * 31, 31, this.runtimeEpoch)) * 31)) * 31)) * 31)) * 31, 31)) * 31)) * 31, 31, this.proxiesRefreshing), 31, this.proxySelectionRevision) + (this.delayTestingTarget == null ? 0 : this.delayTestingTarget.hashCode())) * 31)) * 31, 31)) * 31)) * 31, 31, this.delayTestingAutomatic), 31, this.delayTestingExclusive);
    }

    @Override
    public final String toString() {
        // Reads every field into a local, then appends label and value pairs in declaration order,
        // giving text of the form MihomoRuntimeState(running=..., runtimeEpoch=..., ...,
        // lastError=...).
        boolean running = this.running;
        long runtimeEpoch = this.runtimeEpoch;
        ControlState control = this.control;
        TrafficState traffic = this.traffic;
        MemoryState memory = this.memory;
        DeviceState device = this.device;
        VersionState version = this.version;
        ConfigsState configs = this.configs;
        ProxiesState proxies = this.proxies;
        boolean proxiesRefreshing = this.proxiesRefreshing;
        long proxySelectionRevision = this.proxySelectionRevision;
        DelayTestTarget delayTestingTarget = this.delayTestingTarget;
        Set delayTestingPending = this.delayTestingPending;
        int delayTestingTotal = this.delayTestingTotal;
        Map groupDelayTesting = this.groupDelayTesting;
        Set nodeDelayTesting = this.nodeDelayTesting;
        boolean delayTestingAutomatic = this.delayTestingAutomatic;
        boolean delayTestingExclusive = this.delayTestingExclusive;
        String lastError = this.lastError;
        StringBuilder sb = new StringBuilder("MihomoRuntimeState(running=");
        sb.append(running);
        sb.append(", runtimeEpoch=");
        sb.append(runtimeEpoch);
        sb.append(", control=");
        sb.append(control);
        sb.append(", traffic=");
        sb.append(traffic);
        sb.append(", memory=");
        sb.append(memory);
        sb.append(", device=");
        sb.append(device);
        sb.append(", version=");
        sb.append(version);
        sb.append(", configs=");
        sb.append(configs);
        sb.append(", proxies=");
        sb.append(proxies);
        sb.append(", proxiesRefreshing=");
        sb.append(proxiesRefreshing);
        // Writes the proxySelectionRevision label and value and then the delayTestingTarget label,
        // so the following append adds only the target's value.
        FieldUtil.appendField(sb, ", proxySelectionRevision=", proxySelectionRevision, ", delayTestingTarget=");
        sb.append(delayTestingTarget);
        sb.append(", delayTestingPending=");
        sb.append(delayTestingPending);
        sb.append(", delayTestingTotal=");
        sb.append(delayTestingTotal);
        sb.append(", groupDelayTesting=");
        sb.append(groupDelayTesting);
        sb.append(", nodeDelayTesting=");
        sb.append(nodeDelayTesting);
        sb.append(", delayTestingAutomatic=");
        sb.append(delayTestingAutomatic);
        sb.append(", delayTestingExclusive=");
        sb.append(delayTestingExclusive);
        sb.append(", lastError=");
        sb.append(lastError);
        sb.append(")");
        return sb.toString();
    }
}
