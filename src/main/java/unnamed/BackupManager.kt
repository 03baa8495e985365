/*
 * Exports the app's settings to a JSON backup held by storage, and reads one back for restore.
 * exportBackup copies AppSettings field by field into parallel Backup* types, attaches each
 * profile's file contents read through settings, serializes the result with BackupJson, checks its
 * size and writes it. loadBackup reverses that path: it decodes, migrates and validates the stored
 * JSON, rebuilds AppSettings with repaired values, and returns a LoadedBackup with profile
 * contents and warnings. importConfig must be given that LoadedBackup; it restores profiles, saves
 * the settings and applies them, rolling back restored items if any step before applying fails.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state; each call reads and writes through storage and settings, so export, load
 * and import can run independently, except that importConfig needs the result of loadBackup.
 */
class BackupManager(
    val storage: BackupStorage,
    val settings: SettingsRepository,
) {
    /**
     * Supplies the wall-clock time in milliseconds; exportBackup reads it once, so the header
     * timestamp and the file name always share the same value.
     */
    val intervalProvider: () -> Long = { System.currentTimeMillis() }
    /**
     * Written into every exported file header next to the format name and timestamp.
     */
    val version = "1.3.3"
    /**
     * Turns the export timestamp into the stored file name, e.g. 42 gives "backup-42.json".
     */
    val nameCache: (Long) -> String = { timestamp -> "backup-$timestamp.json" }

    /**
     * Restores in three steps: profiles on the IO dispatcher, then saver.save with the restored
     * profile list swapped into backup.settings, then applyRestored. restoredItems is filled by
     * restoreProfiles so that a failure in it or in save can be undone item by item.
     */
    suspend fun importConfig(backup: LoadedBackup, saver: SettingsSaver) {
        val restoredItems = ArrayList<Any>()
        val restored = try {
            val profiles = withContext(Dispatchers.IO) {
                // restoreProfiles may add items to restoredItems before it throws, so the list is
                // created outside the try and is visible in the catch.
                settings.restoreProfiles(backup, restoredItems)
            }
            // Only the profile list is replaced; every other setting is taken as loadBackup
            // produced it.
            val updated = backup.settings.copy(profiles = profiles)
            saver.save(updated)
            updated
        } catch (t: Throwable) {
            // Roll back whatever was already restored, even when the caller is cancelled
            withContext(NonCancellable + Dispatchers.IO) {
                settings.discardRestored(restoredItems)
            }
            // The original exception, including cancellation, is rethrown after rollback, so the
            // caller sees the failure and applyRestored is skipped.
            throw t
        }
        // Runs only after save has returned, outside the try, so the catch above never sees its
        // failures.
        withContext(Dispatchers.IO) {
            settings.applyRestored(restored)
        }
    }

    /**
     * Builds the backup in memory and returns whatever storage.writeBackup returns; nothing is
     * written if serialization or the size check throws.
     */
    suspend fun exportBackup(appSettings: AppSettings): Any? {
        val timestamp = intervalProvider()
        // Profile contents are keyed by profile id; a profile missing from this map is exported
        // with empty content.
        val contents: Map<Int, String> = withContext(Dispatchers.IO) {
            settings.readProfileContents(appSettings)
        }

        val feature = appSettings.featureSettings
        val flags = feature.flags
        val texts = feature.texts
        val rules = feature.rules
        // The backup feature types mirror the app ones field for field, with the four rule sets
        // copied in order; loadBackup rebuilds them in the same order.
        val backupFeature = BackupFeatureSettings(
            feature.enabled,
            BackupFeatureTexts(texts.text1, texts.text2, texts.enabled),
            BackupFeatureRules(
                rules.enabled,
                BackupFeatureRuleSet(rules.ruleSet1.list1, rules.ruleSet1.list2, rules.ruleSet1.enabled),
                BackupFeatureRuleSet(rules.ruleSet2.list1, rules.ruleSet2.list2, rules.ruleSet2.enabled),
                BackupFeatureRuleSet(rules.ruleSet3.list1, rules.ruleSet3.list2, rules.ruleSet3.enabled),
                BackupFeatureRuleSet(rules.ruleSet4.list1, rules.ruleSet4.list2, rules.ruleSet4.enabled),
            ),
            BackupFeatureFlags(flags.flag1, flags.flag2, flags.flag3, flags.flag4, flags.flag5),
        )
        val extra = appSettings.extraSettings
        val backupExtra = BackupExtraSettings(
            extra.flag1, extra.flag2, extra.number1, extra.list1, extra.list2, extra.list3,
            extra.number2, extra.number3, extra.number4,
        )

        // The value 1 stands in the slot only present in the backup format
        val backupSettings = BackupSettings(
            appSettings.number1, appSettings.number2, appSettings.number3, appSettings.number4,
            appSettings.flag1, appSettings.flag2, appSettings.flag3, appSettings.flag4,
            appSettings.number5, appSettings.number6, appSettings.number8, appSettings.flag5, appSettings.flag6,
            appSettings.number9, appSettings.number10, appSettings.number11, appSettings.number12,
            appSettings.text1, appSettings.text2, appSettings.text3, appSettings.flag7, appSettings.flag8,
            appSettings.list1, appSettings.flag9, appSettings.flag10, appSettings.text4, appSettings.text5,
            appSettings.text6, appSettings.flag11, appSettings.text7, appSettings.flag12, appSettings.flag13,
            appSettings.text8, appSettings.text9, appSettings.flag14, appSettings.flag15, appSettings.flag16,
            appSettings.flag17, appSettings.text10, appSettings.text11, appSettings.text12, appSettings.text13,
            1, appSettings.text14, appSettings.number13, appSettings.number14, appSettings.flag19,
            appSettings.number15, appSettings.flag20, appSettings.flag21, appSettings.flag22,
            appSettings.number16, appSettings.number17, appSettings.flag23, appSettings.text15,
            appSettings.number18, appSettings.text16, appSettings.text17, appSettings.text18,
            appSettings.text19, appSettings.text20, appSettings.text21, appSettings.text22,
            appSettings.flag24, appSettings.flag25, appSettings.flag26, appSettings.flag27, appSettings.flag28,
            appSettings.list2, appSettings.list3, appSettings.list4,
            appSettings.number19, appSettings.number20, appSettings.number21,
            appSettings.list5, appSettings.list6, appSettings.list7, appSettings.list8,
            appSettings.flag29, appSettings.flag30, appSettings.flag31, appSettings.flag32,
            appSettings.flag33, appSettings.flag34, appSettings.flag35,
            appSettings.number22, appSettings.text23,
            appSettings.list9, appSettings.list10, appSettings.list11, appSettings.list12,
            appSettings.list13, appSettings.list14,
            appSettings.flag36, appSettings.text24,
            appSettings.list15, appSettings.list16, appSettings.list17, appSettings.list18,
            appSettings.text25, appSettings.flag40, appSettings.flag41, appSettings.text26, appSettings.text27,
            backupFeature, backupExtra,
            appSettings.list19, appSettings.list20, appSettings.list21, appSettings.list22, appSettings.list23,
            appSettings.number23,
        )

        // The profile type is stored as 1 or 0 from its codeBit; loadBackup accepts only codes
        // that match some ProfileType entry.
        val backupProfiles = appSettings.profiles.map { profile ->
            val content = contents[profile.id] ?: ""
            val usage = profile.usage
            BackupProfile(
                profile.id,
                profile.name,
                if (profile.type.codeBit) 1 else 0,
                profile.text1,
                profile.text2,
                profile.extras,
                profile.text3,
                profile.flag1,
                profile.text4,
                profile.flag2,
                profile.longValue,
                usage.value1,
                usage.value2,
                usage.value3,
                usage.value4,
                profile.overrideScriptId,
                profile.flag3,
                profile.flag4,
                profile.ruleOverride,
                content,
            )
        }
        // Scripts are copied with their ids so profiles' overrideScriptId references still resolve
        // after a restore.
        val backupScripts = appSettings.overrideScripts.map { script ->
            BackupOverrideScript(script.id, script.name, script.text1, script.text2, script.enabled)
        }
        val backupData = BackupData(
            backupSettings,
            backupProfiles,
            appSettings.selectedProfileId,
            backupScripts,
            appSettings.list24,
        )

        // The format name and number plus the timestamp and version form the header that
        // migrateBackup can inspect on load.
        val backupFile = BackupFile("asteriskmeta-backup", 1, timestamp, version, 644, backupData)
        val json = BackupJson.json.encodeToString(BackupFile.serializer(), backupFile)
        // require throws IllegalArgumentException before storage is touched, so an oversized
        // backup leaves the stored one unchanged.
        require(isWithinBackupSizeLimit(json)) { "Backup file exceeds the 33554432-byte limit" }
        return storage.writeBackup(nameCache(timestamp), json)
    }

    /**
     * Returns null when storage has no backup; malformed JSON or any failed check below throws
     * instead, and no settings are changed by this method.
     */
    suspend fun loadBackup(): LoadedBackup? {
        val backupJson = storage.readBackup() ?: return null
        // The decoded file is passed through migrateBackup before any validation, so the checks
        // below apply to the migrated data.
        val backupFile = migrateBackup(
            migrateBackup(BackupJson.json.decodeFromString(BackupFile.serializer(), backupJson)),
        )
        val data = backupFile.data
        val scripts = data.overrideScripts
        val profiles = data.profiles

        // LinkedHashSet.add returns false for an id already seen, which makes the require below
        // fail on duplicates.
        val profileIds = LinkedHashSet<Int>()
        for (profile in profiles) {
            val id = profile.id
            require(id > 0) { "Mihomo profile ID must be positive" }
            // Ids must stay below Int.MAX_VALUE because the next free id is computed as the
            // largest id plus one and would overflow there.
            require(id < Int.MAX_VALUE) { "Mihomo profile ID is too large" }
            require(profileIds.add(id)) { "Duplicate Mihomo profile ID: $id" }
        }
        val scriptIds = LinkedHashSet<Int>()
        for (script in scripts) {
            val id = script.id
            require(id > 0) { "override script ID must be positive" }
            require(id < Int.MAX_VALUE) { "override script ID is too large" }
            require(scriptIds.add(id)) { "Duplicate override script ID: $id" }
        }
        // Every profile is checked before any is converted, so one bad type or rule override
        // rejects the whole backup.
        for (profile in profiles) {
            require(ProfileType.entries.any { (if (it.codeBit) 1 else 0) == profile.type }) {
                "Unknown Mihomo profile type: ${profile.type}"
            }
            // validateRuleOverride returns null when the override is valid and an error message
            // otherwise.
            val error = validateRuleOverride(profile.ruleOverride)
            if (error != null) {
                throw IllegalArgumentException("Invalid rule override in Mihomo profile ${profile.id}: $error")
            }
        }

        val backupSettings = data.settings
        // Negative usage counters are clamped to zero, e.g. -5 becomes 0; profiles without extras
        // are given upgraded legacyExtras instead.
        val restoredProfiles = profiles.map { profile ->
            Profile(
                profile.id,
                profile.name,
                ProfileType.fromCode(profile.type),
                profile.text1,
                profile.text2,
                profile.extras ?: upgradeLegacyExtras(profile.legacyExtras),
                profile.text3,
                profile.flag1,
                profile.text4,
                profile.flag2,
                longValue = profile.longValue,
                usage = UsageStats(
                    profile.usage1.coerceAtLeast(0L),
                    profile.usage2.coerceAtLeast(0L),
                    profile.usage3.coerceAtLeast(0L),
                    profile.usage4.coerceAtLeast(0L),
                ),
                overrideScriptId = profile.overrideScriptId,
                flag3 = profile.flag3,
                flag4 = profile.flag4,
                ruleOverride = normalizeRuleOverride(profile.ruleOverride),
            )
        }
        val restoredScripts = scripts.map { script ->
            OverrideScript(script.id, script.name, script.text1, script.text2, script.enabled)
        }

        // Keep the stored selection only if that profile exists, else fall back to the first one
        val storedSelection = data.selectedProfileId
        // With profiles 3 and 7 and a stored selection of 9, the selection becomes 3; with no
        // profiles it becomes 0.
        val selectedProfileId = if (restoredProfiles.any { it.id == storedSelection }) {
            storedSelection
        } else {
            restoredProfiles.firstOrNull()?.id ?: 0
        }

        // These three settings accept only 0 or 1; any other value, such as 2 or -1, is reset to
        // 0.
        val number4 = backupSettings.number4.let { if (it != 0 && it != 1) 0 else it }
        val number5 = backupSettings.number5.let { if (it != 0 && it != 1) 0 else it }
        val number6 = backupSettings.number6.let { if (it != 0 && it != 1) 0 else it }
        // Ids 3 and 7 give 8; with no profiles maxOrNull is null, so 0 + 1 gives 1, and maxOf
        // keeps the result at least 1.
        val nextProfileId = maxOf(1, (restoredProfiles.map { it.id }.maxOrNull() ?: 0) + 1)
        val nextOverrideScriptId = maxOf(1, (restoredScripts.map { it.id }.maxOrNull() ?: 0) + 1)

        val feature = backupSettings.featureSettings
        val flags = feature.flags
        val texts = feature.texts
        val rules = feature.rules
        // Feature settings are sanitized on their own before being placed into AppSettings, which
        // is then normalized and sanitized as a whole.
        val featureSettings = sanitizeFeatureSettings(
            FeatureSettings(
                feature.enabled,
                FeatureTexts(texts.text1, texts.text2, texts.enabled),
                FeatureRules(
                    rules.enabled,
                    FeatureRuleSet(rules.ruleSet1.list1, rules.ruleSet1.list2, rules.ruleSet1.enabled),
                    FeatureRuleSet(rules.ruleSet2.list1, rules.ruleSet2.list2, rules.ruleSet2.enabled),
                    FeatureRuleSet(rules.ruleSet3.list1, rules.ruleSet3.list2, rules.ruleSet3.enabled),
                    FeatureRuleSet(rules.ruleSet4.list1, rules.ruleSet4.list2, rules.ruleSet4.enabled),
                ),
                FeatureFlags(flags.flag1, flags.flag2, flags.flag3, flags.flag4, flags.flag5),
            ),
        )
        // ExtraSettings are normalized in place below, before the surrounding AppSettings goes
        // through normalizeSettings and then sanitizeSettings.
        val extra = backupSettings.extraSettings

        // Fields that are not part of the backup are reset to their neutral values
        val restored = sanitizeSettings(
            normalizeSettings(
                AppSettings(
                    backupSettings.number1, backupSettings.number2, backupSettings.number3, number4,
                    backupSettings.flag1, backupSettings.flag2, backupSettings.flag3, backupSettings.flag4,
                    number5, number6, restoredProfiles, nextProfileId, selectedProfileId, restoredScripts,
                    nextOverrideScriptId, 0, backupSettings.number8, backupSettings.flag5, backupSettings.flag6,
                    backupSettings.number9, backupSettings.number10, backupSettings.number11,
                    ExtraSettings(
                        extra.flag1, extra.flag2, extra.number1, extra.list1, extra.list2, extra.list3,
                        extra.number2, extra.number3, extra.number4,
                    ).normalized(),
                    backupSettings.number12, backupSettings.text1, backupSettings.text2, backupSettings.text3,
                    backupSettings.flag7, backupSettings.flag8, backupSettings.list1, backupSettings.flag9,
                    backupSettings.flag10, backupSettings.text4, backupSettings.text5, backupSettings.text6,
                    backupSettings.flag11, backupSettings.text7, backupSettings.flag12, backupSettings.flag13,
                    backupSettings.text8, backupSettings.text9, backupSettings.flag14, backupSettings.flag15,
                    backupSettings.flag16, backupSettings.flag17, backupSettings.text10, backupSettings.text11,
                    backupSettings.text12, backupSettings.text13, false, backupSettings.text14,
                    backupSettings.number13, backupSettings.number14, backupSettings.flag19,
                    backupSettings.number15, backupSettings.flag20, backupSettings.flag21, backupSettings.flag22,
                    backupSettings.number16, backupSettings.number17, backupSettings.flag23,
                    backupSettings.text15, backupSettings.number18, backupSettings.text16, backupSettings.text17,
                    backupSettings.text18, backupSettings.text19, backupSettings.text20, backupSettings.text21,
                    backupSettings.text22, backupSettings.flag24, backupSettings.flag25, backupSettings.flag26,
                    backupSettings.flag27, backupSettings.flag28, backupSettings.list2, backupSettings.list3,
                    backupSettings.list4, backupSettings.number19, backupSettings.number20,
                    backupSettings.number21, backupSettings.list5, backupSettings.list6, backupSettings.list7,
                    backupSettings.list8, backupSettings.flag29, backupSettings.flag30, backupSettings.flag31,
                    backupSettings.flag32, backupSettings.flag33, backupSettings.flag34, backupSettings.flag35,
                    backupSettings.number22, backupSettings.text23, backupSettings.list9, backupSettings.list10,
                    backupSettings.list11, backupSettings.list12, backupSettings.list13, backupSettings.list14,
                    backupSettings.flag36, backupSettings.text24, backupSettings.list15, backupSettings.list16,
                    backupSettings.list17, backupSettings.list18, backupSettings.text25, false, false, false,
                    backupSettings.flag40, backupSettings.flag41, backupSettings.text26, backupSettings.text27,
                    featureSettings, backupSettings.list19, backupSettings.list20, backupSettings.list21,
                    backupSettings.list22, backupSettings.list23, backupSettings.number23, data.list24,
                ),
            ),
        )

        // Blank content is dropped, so a File profile whose backup content was empty or whitespace
        // counts as missing below.
        val contents = profiles
            .filter { !it.content.isBlank() }
            .associate { it.id to it.content }

        // Built from the settings after normalizing rather than from the backup, so the check
        // below compares profiles against the scripts that actually remain.
        val restoredScriptIds = LinkedHashSet<Int>()
        for (script in restored.overrideScripts) {
            restoredScriptIds.add(script.id)
        }
        // An overrideScriptId of 0 is treated as no script and never counted as missing.
        val missingScriptCount = restored.profiles.count {
            it.overrideScriptId != 0 && !restoredScriptIds.contains(it.overrideScriptId)
        }
        val missingFileCount = restored.profiles.count {
            it.type == ProfileType.File && !contents.containsKey(it.id)
        }
        // Warnings are reported alongside the result rather than thrown, so a backup with dangling
        // references still loads.
        val warnings = buildList<Any> {
            if (missingScriptCount > 0) {
                add(MissingOverrideScripts(missingScriptCount))
            }
            if (missingFileCount > 0) {
                add(MissingProfileFiles(missingFileCount))
            }
        }
        // importConfig reads the restored settings from this result, so it must be called with the
        // value returned here.
        return LoadedBackup(backupFile, restored, contents, warnings)
    }
}
