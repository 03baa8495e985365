/*
 * Converts an AppBackupMihomoProfile to and from a structured format of 21 indexed elements
 * through the kotlinx serialization encoder and decoder interfaces. The static descriptor fixes
 * each element's name and index. deserialize, serialize and childSerializers all hardcode those
 * same indices, so the four must change together. Decoding either reads every element in order or
 * loops over whatever indices the input reports, recording each one in a bit mask that goes to the
 * profile constructor. Encoding leaves out most elements whose value equals a fixed default.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state; the only shared data is the static descriptor, so the single INSTANCE
 * can serve every call and also owns the descriptor.
 */
public final class AppBackupMihomoProfileSerializer implements GeneratedSerializer {
   /**
    * INSTANCE must stay declared above the static block: static initializers run in textual order,
    * so moving it below would hand null to the descriptor constructor.
    */
   public static final AppBackupMihomoProfileSerializer INSTANCE = new AppBackupMihomoProfileSerializer();
   /**
    * Built once in the static block and never reassigned; every method reads element names and
    * indices from it.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The serial name and the count of 21 must agree with the addElement calls below; adding a
      // property means raising the count and adding a call.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("data.backup.AppBackupMihomoProfile", INSTANCE, 21);
      // Call order is the element index used everywhere else, so id is 0 and content is 20.
      // Passing true marks each element optional, so input may omit any of them.
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("url", true);
      serialDescriptor.addElement("userAgent", true);
      serialDescriptor.addElement("hwid", true);
      serialDescriptor.addElement("requestHeaders", true);
      serialDescriptor.addElement("updateInterval", true);
      serialDescriptor.addElement("updateViaProxy", true);
      serialDescriptor.addElement("ageSecretKey", true);
      serialDescriptor.addElement("enabled", true);
      serialDescriptor.addElement("lastUpdatedAtMillis", true);
      serialDescriptor.addElement("subscriptionUploadBytes", true);
      serialDescriptor.addElement("subscriptionDownloadBytes", true);
      serialDescriptor.addElement("subscriptionTotalBytes", true);
      serialDescriptor.addElement("subscriptionExpireAtSeconds", true);
      serialDescriptor.addElement("overrideScriptId", true);
      serialDescriptor.addElement("disableOverrides", true);
      serialDescriptor.addElement("syncFailed", true);
      serialDescriptor.addElement("ruleOverride", true);
      serialDescriptor.addElement("content", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // This local shadows the static field with the same value, so the rest of the method reads
      // the shared descriptor.
      SerialDescriptor descriptor = AppBackupMihomoProfileSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Slot 6 of the profile's lazy child serializers supplies the map serializer for
      // requestHeaders; getValue is called only when that element is actually decoded.
      Lazy[] childSerializers = AppBackupMihomoProfile.$childSerializers;
      String ageSecretKey;
      RuleOverride ruleOverride;
      String content;
      String hwid;
      String url;
      String userAgent;
      boolean updateViaProxy;
      int type;
      String updateInterval;
      String name;
      int seen;
      int overrideScriptId;
      boolean enabled;
      long lastUpdatedAtMillis;
      boolean syncFailed;
      boolean disableOverrides;
      Map requestHeaders;
      int id;
      long subscriptionTotalBytes;
      long subscriptionUploadBytes;
      long subscriptionDownloadBytes;
      long subscriptionExpireAtSeconds;
      // In sequential mode all 21 elements are read strictly in index order with no index lookup.
      // Null is passed as the previous value because nothing has been read yet, though hwid and
      // requestHeaders may still decode to null.
      if (input.decodeSequentially()) {
         id = input.decodeIntElement(descriptor, 0);
         name = input.decodeStringElement(descriptor, 1);
         type = input.decodeIntElement(descriptor, 2);
         url = input.decodeStringElement(descriptor, 3);
         userAgent = input.decodeStringElement(descriptor, 4);
         hwid = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
         requestHeaders = (Map) input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), null);
         updateInterval = input.decodeStringElement(descriptor, 7);
         updateViaProxy = input.decodeBooleanElement(descriptor, 8);
         ageSecretKey = input.decodeStringElement(descriptor, 9);
         enabled = input.decodeBooleanElement(descriptor, 10);
         lastUpdatedAtMillis = input.decodeLongElement(descriptor, 11);
         subscriptionUploadBytes = input.decodeLongElement(descriptor, 12);
         subscriptionDownloadBytes = input.decodeLongElement(descriptor, 13);
         subscriptionTotalBytes = input.decodeLongElement(descriptor, 14);
         subscriptionExpireAtSeconds = input.decodeLongElement(descriptor, 15);
         overrideScriptId = input.decodeIntElement(descriptor, 16);
         disableOverrides = input.decodeBooleanElement(descriptor, 17);
         syncFailed = input.decodeBooleanElement(descriptor, 18);
         // ruleOverride is decoded as non-nullable, unlike hwid and requestHeaders.
         ruleOverride = (RuleOverride) input.decodeSerializableElement(descriptor, 19, RuleOverrideSerializer.INSTANCE, null);
         content = input.decodeStringElement(descriptor, 20);
         // all 21 elements present
         seen = 2097151;
      } else {
         // Absent elements keep these initial values. Only the seen mask tells the constructor
         // which elements were really read, so every case below must set its own bit.
         requestHeaders = null;
         int reading = 1;
         hwid = null;
         content = null;
         url = null;
         userAgent = null;
         updateInterval = null;
         name = null;
         ageSecretKey = null;
         seen = 0;
         id = 0;
         updateViaProxy = false;
         type = 0;
         overrideScriptId = 0;
         enabled = false;
         lastUpdatedAtMillis = 0L;
         subscriptionTotalBytes = 0L;
         subscriptionUploadBytes = 0L;
         subscriptionDownloadBytes = 0L;
         subscriptionExpireAtSeconds = 0L;
         ruleOverride = null;
         disableOverrides = false;
         syncFailed = false;
         // reading stays 1 until the end marker arrives, so the loop consumes elements in whatever
         // order and number the input gives.
         while (reading != 0) {
            // decodeElementIndex returns the index of the next element present in the input; -1
            // means no more elements.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = 0;
                  continue;
               case 0:
                  id = input.decodeIntElement(descriptor, 0);
                  // Each case sets the bit 1 shifted left by its index; for example index 20
                  // (content) sets 0x100000. Once all 21 bits are set the mask is 2097151, the
                  // same value the sequential branch assigns.
                  seen |= 1;
                  continue;
               case 1:
                  name = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  type = input.decodeIntElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  url = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  userAgent = input.decodeStringElement(descriptor, 4);
                  seen |= 0x10;
                  continue;
               case 5:
                  // The current hwid goes in as the previous value, so a repeated index lets the
                  // decoder see the earlier result. For plain string, int, long and boolean
                  // elements a repeat simply overwrites the local.
                  hwid = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, hwid);
                  seen |= 0x20;
                  continue;
               case 6:
                  // Same merge pattern as hwid, using the lazily resolved map serializer from slot
                  // 6.
                  requestHeaders = (Map) input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), requestHeaders);
                  seen |= 0x40;
                  continue;
               case 7:
                  updateInterval = input.decodeStringElement(descriptor, 7);
                  seen |= 0x80;
                  continue;
               case 8:
                  updateViaProxy = input.decodeBooleanElement(descriptor, 8);
                  seen |= 0x100;
                  continue;
               case 9:
                  ageSecretKey = input.decodeStringElement(descriptor, 9);
                  seen |= 0x200;
                  continue;
               case 10:
                  enabled = input.decodeBooleanElement(descriptor, 10);
                  seen |= 0x400;
                  continue;
               case 11:
                  lastUpdatedAtMillis = input.decodeLongElement(descriptor, 11);
                  seen |= 0x800;
                  continue;
               case 12:
                  subscriptionUploadBytes = input.decodeLongElement(descriptor, 12);
                  seen |= 0x1000;
                  continue;
               case 13:
                  subscriptionDownloadBytes = input.decodeLongElement(descriptor, 13);
                  seen |= 0x2000;
                  continue;
               case 14:
                  subscriptionTotalBytes = input.decodeLongElement(descriptor, 14);
                  seen |= 0x4000;
                  continue;
               case 15:
                  subscriptionExpireAtSeconds = input.decodeLongElement(descriptor, 15);
                  seen |= 0x8000;
                  continue;
               case 16:
                  overrideScriptId = input.decodeIntElement(descriptor, 16);
                  seen |= 0x10000;
                  continue;
               case 17:
                  disableOverrides = input.decodeBooleanElement(descriptor, 17);
                  seen |= 0x20000;
                  continue;
               case 18:
                  syncFailed = input.decodeBooleanElement(descriptor, 18);
                  seen |= 0x40000;
                  continue;
               case 19:
                  // ruleOverride also receives its previous value, which is null until index 19
                  // has been read once.
                  ruleOverride = (RuleOverride) input.decodeSerializableElement(descriptor, 19, RuleOverrideSerializer.INSTANCE, ruleOverride);
                  seen |= 0x80000;
                  continue;
               case 20:
                  content = input.decodeStringElement(descriptor, 20);
                  seen |= 0x100000;
                  continue;
               default:
                  // Any index outside 0 to 20 is rejected as an unknown field.
                  throw new UnknownFieldException(index);
            }
         }
      }
      // Both branches reach endStructure after the last element and before the profile is built.
      input.endStructure(descriptor);
      // The mask comes first, then the 21 values in descriptor index order; swapping two
      // same-typed arguments would compile but store values under the wrong properties.
      return new AppBackupMihomoProfile(
         seen,
         id,
         name,
         type,
         url,
         userAgent,
         hwid,
         requestHeaders,
         updateInterval,
         updateViaProxy,
         ageSecretKey,
         enabled,
         lastUpdatedAtMillis,
         subscriptionUploadBytes,
         subscriptionDownloadBytes,
         subscriptionTotalBytes,
         subscriptionExpireAtSeconds,
         overrideScriptId,
         disableOverrides,
         syncFailed,
         ruleOverride,
         content
      );
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots of the returned array line up with descriptor indices, so each entry must describe
      // the element at the same position.
      Lazy[] childSerializers = AppBackupMihomoProfile.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      // Here the lazy map serializer is resolved at once, not on first use, and both it and the
      // string serializer for slot 5 are wrapped as nullable because hwid and requestHeaders may
      // be null.
      KSerializer nullableHeaders = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue());
      KSerializer[] serializers = new KSerializer[21];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[0] = intSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = intSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = nullableString;
      serializers[6] = nullableHeaders;
      serializers[7] = stringSerializer;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[8] = booleanSerializer;
      serializers[9] = stringSerializer;
      serializers[10] = booleanSerializer;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[11] = longSerializer;
      serializers[12] = longSerializer;
      serializers[13] = longSerializer;
      serializers[14] = longSerializer;
      serializers[15] = longSerializer;
      serializers[16] = intSerializer;
      serializers[17] = booleanSerializer;
      serializers[18] = booleanSerializer;
      // ruleOverride at slot 19 is not wrapped as nullable, matching decodeSerializableElement in
      // deserialize.
      serializers[19] = RuleOverrideSerializer.INSTANCE;
      serializers[20] = stringSerializer;
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if value is not an AppBackupMihomoProfile.
      AppBackupMihomoProfile profile = (AppBackupMihomoProfile) value;
      String content = profile.content;
      RuleOverride ruleOverride = profile.ruleOverride;
      boolean syncFailed = profile.syncFailed;
      boolean disableOverrides = profile.disableOverrides;
      int overrideScriptId = profile.overrideScriptId;
      long subscriptionExpireAtSeconds = profile.subscriptionExpireAtSeconds;
      long subscriptionTotalBytes = profile.subscriptionTotalBytes;
      long subscriptionDownloadBytes = profile.subscriptionDownloadBytes;
      String userAgent = profile.userAgent;
      String url = profile.url;
      int type = profile.type;
      String name = profile.name;
      int id = profile.id;
      SerialDescriptor descriptor = AppBackupMihomoProfileSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = AppBackupMihomoProfile.$childSerializers;
      // each element is written only when it differs from its default, unless defaults are forced
      if (output.shouldEncodeElementDefault(descriptor, 0) || id != 0) {
         output.encodeIntElement(descriptor, 0, id);
      }
      // Intrinsics.areEqual treats null as unequal to any string, so a null name counts as
      // differing from the empty string and is passed to encodeStringElement.
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(name, "")) {
         output.encodeStringElement(descriptor, 1, name);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || type != 0) {
         output.encodeIntElement(descriptor, 2, type);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(url, "")) {
         output.encodeStringElement(descriptor, 3, url);
      }
      // userAgent's default is a fixed non-empty string, so an empty userAgent is written while
      // that exact string is left out.
      if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(userAgent, "clash.meta")) {
         output.encodeStringElement(descriptor, 4, userAgent);
      }
      String hwid = profile.hwid;
      long subscriptionUploadBytes = profile.subscriptionUploadBytes;
      long lastUpdatedAtMillis = profile.lastUpdatedAtMillis;
      boolean enabled = profile.enabled;
      String ageSecretKey = profile.ageSecretKey;
      boolean updateViaProxy = profile.updateViaProxy;
      String updateInterval = profile.updateInterval;
      Map requestHeaders = profile.requestHeaders;
      // hwid has no forced-default check: it is written only when non-null, so a null hwid never
      // appears in the output.
      if (hwid != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, hwid);
      }
      // requestHeaders is written when non-null, or as null when the check on the left is true.
      if (output.shouldEncodeElementDefault(descriptor, 6) || requestHeaders != null) {
         output.encodeNullableSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), requestHeaders);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(updateInterval, "")) {
         output.encodeStringElement(descriptor, 7, updateInterval);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || updateViaProxy) {
         output.encodeBooleanElement(descriptor, 8, updateViaProxy);
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(ageSecretKey, "")) {
         output.encodeStringElement(descriptor, 9, ageSecretKey);
      }
      // enabled works the other way round from the other flags: true is left out and only false is
      // written.
      if (output.shouldEncodeElementDefault(descriptor, 10) || !enabled) {
         output.encodeBooleanElement(descriptor, 10, enabled);
      }
      // The five long counters and timestamps below share the same rule: a value of 0 is left out.
      if (output.shouldEncodeElementDefault(descriptor, 11) || lastUpdatedAtMillis != 0L) {
         output.encodeLongElement(descriptor, 11, lastUpdatedAtMillis);
      }
      if (output.shouldEncodeElementDefault(descriptor, 12) || subscriptionUploadBytes != 0L) {
         output.encodeLongElement(descriptor, 12, subscriptionUploadBytes);
      }
      if (output.shouldEncodeElementDefault(descriptor, 13) || subscriptionDownloadBytes != 0L) {
         output.encodeLongElement(descriptor, 13, subscriptionDownloadBytes);
      }
      if (output.shouldEncodeElementDefault(descriptor, 14) || subscriptionTotalBytes != 0L) {
         output.encodeLongElement(descriptor, 14, subscriptionTotalBytes);
      }
      if (output.shouldEncodeElementDefault(descriptor, 15) || subscriptionExpireAtSeconds != 0L) {
         output.encodeLongElement(descriptor, 15, subscriptionExpireAtSeconds);
      }
      if (output.shouldEncodeElementDefault(descriptor, 16) || overrideScriptId != 0) {
         output.encodeIntElement(descriptor, 16, overrideScriptId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 17) || disableOverrides) {
         output.encodeBooleanElement(descriptor, 17, disableOverrides);
      }
      if (output.shouldEncodeElementDefault(descriptor, 18) || syncFailed) {
         output.encodeBooleanElement(descriptor, 18, syncFailed);
      }
      // A new RuleOverride is built on every call and compared by equals, so leaving the element
      // out depends on RuleOverride's equality matching its no-argument state.
      if (output.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(ruleOverride, new RuleOverride())) {
         output.encodeSerializableElement(descriptor, 19, RuleOverrideSerializer.INSTANCE, ruleOverride);
      }
      if (output.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(content, "")) {
         output.encodeStringElement(descriptor, 20, content);
      }
      // Every skipped element is simply absent from the output, which is why deserialize must
      // accept any subset of indices.
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the shared descriptor built once in the static block; all three other methods read
      // the same instance.
      return descriptor;
   }
}
