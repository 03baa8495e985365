/*
 * Declares three configuration commands, Mode, ProfileReload and LogLevel, in that ordinal order.
 */
package unnamed;

public enum ConfigCommand {
    Mode,
    ProfileReload,
    LogLevel
}
