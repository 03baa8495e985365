/*
 * Settings sections in display-independent declaration order, which fixes each ordinal.
 */
package unnamed;

public enum SettingsSection
{
    Apps,
    Privacy,
    Core,
    Advanced,
    Vpn,
    Tproxy,
    Tun,
    Tun2Socks,
    Bpf2Socks,
    Logs,
    BackupRestore,
    About;
}
