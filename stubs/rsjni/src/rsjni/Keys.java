/*
 * Part of the stand-in for the native proxy engine. Checks age secret keys and decrypts age
 * content (armored or binary) with the jagged library; content that is not age passes through
 * unchanged.
 */
package rsjni;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import com.exceptionfactory.jagged.DecryptingChannelFactory;
import com.exceptionfactory.jagged.RecipientStanzaReader;
import com.exceptionfactory.jagged.framework.armor.ArmoredDecryptingChannelFactory;
import com.exceptionfactory.jagged.framework.stream.StandardDecryptingChannelFactory;
import com.exceptionfactory.jagged.x25519.X25519RecipientStanzaReaderFactory;

/** Age secret keys and decryption. */
final class Keys {
  private Keys() {}

  /**
   * Splits keys on whitespace or commas, skipping '#' comment lines as age identity files do, and
   * checks each one (bech32 checksum included); an invalid key throws IllegalArgumentException.
   */
  static List<String> parse(String keys) {
    List<String> result = new ArrayList<>();
    for (String line : (keys == null ? "" : keys).split("\n")) {
      if (line.trim().startsWith("#")) continue;
      for (String key : line.trim().split("[\\s,]+")) {
        if (key.isEmpty()) continue;
        try {
          X25519RecipientStanzaReaderFactory.newRecipientStanzaReader(key);
        } catch (GeneralSecurityException | RuntimeException error) {
          throw new IllegalArgumentException(
              "invalid age secret key " + (result.size() + 1) + ": " + error.getMessage());
        }
        result.add(key);
      }
    }
    return result;
  }

  /** True when keys holds at least one key and every key is valid. */
  static boolean valid(String keys) {
    try {
      return !parse(keys).isEmpty();
    } catch (IllegalArgumentException error) {
      return false;
    }
  }

  static boolean armored(byte[] content) {
    return startsWith(content, "-----BEGIN AGE");
  }

  static boolean isAge(byte[] content) {
    return armored(content) || startsWith(content, "age-encryption.org/");
  }

  /** Decrypts age content with the keys; anything else is returned as it is. */
  static byte[] decrypt(byte[] content, List<String> keys) {
    if (!isAge(content)) return content;
    if (keys.isEmpty()) {
      throw new IllegalStateException("content is age-encrypted but no age secret keys are set");
    }
    try {
      List<RecipientStanzaReader> readers = new ArrayList<>();
      for (String key : keys) {
        readers.add(X25519RecipientStanzaReaderFactory.newRecipientStanzaReader(key));
      }
      DecryptingChannelFactory factory = armored(content)
          ? new ArmoredDecryptingChannelFactory()
          : new StandardDecryptingChannelFactory();
      return Channels.newInputStream(
              factory.newDecryptingChannel(
                  Channels.newChannel(new ByteArrayInputStream(content)), readers))
          .readAllBytes();
    } catch (GeneralSecurityException | IOException | RuntimeException error) {
      throw new IllegalStateException("cannot decrypt age content: " + error.getMessage(), error);
    }
  }

  private static boolean startsWith(byte[] content, String prefix) {
    int length = Math.min(content.length, prefix.length());
    return new String(content, 0, length, StandardCharsets.US_ASCII).equals(prefix);
  }
}
