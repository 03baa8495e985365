/*
 * Growable byte buffer with a two-part cursor, used to read bit fields most-significant-bit first
 * and to append raw literal bytes. bytePosition and bitPosition together form one read cursor that
 * readBits advances. appendLiterals writes at bytePosition and ignores bitPosition.
 */
package unnamed;

import java.util.Arrays;

public final class ZstdBitBuffer {
   public byte[] data;
   public int bytePosition;
   public int bitPosition;

   public final void appendLiterals(byte[] input, int offset, int count) {
      if (count == 0) {
         return;
      }

      // A negative count or a range that runs past input is rejected; capacity is ensured before
      // the copy, and the cursor then moves past the new bytes.
      if (count > 0 && offset >= 0 && offset + count <= input.length) {
         this.ensureCapacity(this.bytePosition + count);
         byte[] output = this.data;
         int start = this.bytePosition;
         System.arraycopy(input, offset, output, start, count);
         this.bytePosition += count;
      } else {
         Checks.fail("Invalid zstd literals");
      }
   }

   public final int bitsRemaining() {
      // Unread bits equal the bytes from the cursor on times 8, minus the bits already taken from
      // the current byte: 10 bytes with the cursor at byte 2, bit 3 gives 61.
      return (this.data.length - this.bytePosition << 3) - this.bitPosition;
   }

   public final void ensureCapacity(int capacity) {
      // Requests above 64 MiB fail; otherwise the length doubles until it covers the request, so
      // 100 bytes needing 300 grow to 400.
      if (capacity <= 67108864) {
         byte[] current = this.data;
         if (capacity > current.length) {
            int newLength = Math.max(this.data.length, 1);

            while (newLength < capacity) {
               newLength <<= 1;
            }

            current = Arrays.copyOf(this.data, newLength);
            this.data = current;
         } else {
            return;
         }
      } else {
         Checks.fail("Zstd output is too large");
      }
   }

   public final int readBits(int count) {
      byte[] source = this.data;
      int result = 0;
      // count must be between 1 and 32 and no more than bitsRemaining.
      if (count > 0 && count <= 32 && count <= this.bitsRemaining()) {
         int bitPosition = this.bitPosition;
         if (bitPosition > 0) {
            // finish the partially read byte first
            int available = 8 - bitPosition;
            int consumed = Math.min(count, available);
            int shift = available - consumed;
            int position = this.bytePosition;
            // Masks the next consumed bits of the current byte and shifts them down: with
            // bitPosition 3 and count 2, available is 5, shift is 3, and bits 4 and 3 come out.
            result = (source[position] & 255 >> 8 - consumed << shift) >> shift;
            count -= consumed;
            if ((this.bitPosition += consumed) == 8) {
               this.bitPosition = 0;
               position++;
               this.bytePosition = position;
            }
         }

         if (count > 0) {
            // Whole bytes are appended eight bits at a time, so earlier bits end up in the high
            // positions.
            for (; count >= 8; count -= 8) {
               int position = this.bytePosition;
               result = result << 8 | source[position] & 0xff;
               this.bytePosition = position + 1;
            }

            if (count > 0) {
               int shift = 8 - count;
               // Leftover bits come from the top of the next byte; bytePosition stays the same and
               // bitPosition records how many were taken.
               result = result << count | (source[this.bytePosition] & 255 >> shift << shift) >> shift;
               this.bitPosition += count;
            }
         }

         return result;
      } else {
         Checks.fail(String.valueOf(count));
         return 0;
      }
   }

   public ZstdBitBuffer(byte[] data, int bytePosition, int bitPosition) {
      this.data = data;
      this.bytePosition = bytePosition;
      this.bitPosition = bitPosition;
   }

   public ZstdBitBuffer(byte[] data) {
      this(data, 0, 0);
   }

   public ZstdBitBuffer() {
   }
}
