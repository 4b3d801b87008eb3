/*
 * String-keyed map of values that round-trips through Java object serialization, capped at 10240
 * bytes in both directions. serialize writes an entry count followed by each key as UTF and each
 * value as an object; deserialize reads that same layout back. Both constructors copy the given
 * map, so later changes to the source map do not reach the instance. equals compares array values
 * element by element.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PersistedData {
   public static final PersistedData EMPTY;
   public final HashMap entries;

   public PersistedData(PersistedData other) {
      this.entries = new HashMap(other.entries);
   }

   public PersistedData(HashMap entries) {
      this.entries = new HashMap(entries);
   }

   public static PersistedData deserialize(byte[] bytes) {
      // Oversized input is rejected before any decoding; null is returned if fail returns.
      if (bytes.length > 10240) {
         CoroutineErrors.fail("Data cannot occupy more than 10240 bytes when serialized");
         return null;
      } else {
         HashMap entries = new HashMap();

         ByteArrayInputStream in = new ByteArrayInputStream(bytes);
         ObjectInputStream inputStream = null;

         try {
            inputStream = new ObjectInputStream(in);
            // A negative or zero count skips the loop and yields empty data; a truncated stream
            // stops at the caught exception.
            int count = inputStream.readInt();

            for(int i = 0; i < count; ++i) {
               String key = inputStream.readUTF();
               Object value = inputStream.readObject();
               entries.put(key, value);
            }
         } catch (IOException | ClassNotFoundException e) {
            // entries read before the failure are kept
         } finally {
            if (inputStream != null) {
               try {
                  inputStream.close();
               } catch (IOException ignored) {
               }
            }

            try {
               in.close();
            } catch (IOException ignored) {
            }

         }

         return new PersistedData(entries);
      }
   }

   /**
    * A non-String key makes the cast throw ClassCastException, which the catch does not handle.
    */
   public static byte[] serialize(PersistedData data) {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream objectOutputStream = null;

      try {
         objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
         objectOutputStream.writeInt(data.entries.size());
         Iterator iterator = data.entries.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            objectOutputStream.writeUTF((String)entry.getKey());
            objectOutputStream.writeObject(entry.getValue());
         }
      } catch (IOException ignored) {
         // on a write failure the bytes written so far still pass the size check below
      } finally {
         if (objectOutputStream != null) {
            try {
               objectOutputStream.close();
            } catch (IOException ignored) {
            }
         }

         try {
            byteArrayOutputStream.close();
         } catch (IOException ignored) {
         }

      }

      // The size check runs after close, because ObjectOutputStream buffers and only the flush on
      // close brings every byte into the output stream.
      if (byteArrayOutputStream.size() > 10240) {
         CoroutineErrors.fail("Data cannot occupy more than 10240 bytes when serialized");
         return null;
      }
      return byteArrayOutputStream.toByteArray();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other == null || this.getClass() != other.getClass()) {
         return false;
      }
      PersistedData that = (PersistedData)other;
      // With equal key sets, each key is sure to exist in both maps, so the loop only compares
      // values.
      if (!this.entries.keySet().equals(that.entries.keySet())) {
         return false;
      }

      Iterator iterator = this.entries.keySet().iterator();

      while(true) {
         String key;
         Object left;
         Object right;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            // The loop continues while values match: two nulls pass by identity, one null fails,
            // two Object[] values use deepEquals, anything else uses equals. Two separately built
            // arrays holding 1 and 2 under the same key therefore compare equal.
            key = (String)iterator.next();
            left = this.entries.get(key);
            right = that.entries.get(key);
         } while(left != null && right != null ? (!(left instanceof Object[]) || !(right instanceof Object[])) ? left.equals(right) : Arrays.deepEquals((Object[])left, (Object[])right) : left == right);


         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Derived from the map hash; array values hash by identity here, unlike in equals.
      return this.entries.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Data {");
      if (!this.entries.isEmpty()) {

         String key;
         Object value;
         // The separator is appended after every entry, the last included, so entries {a=1} give
         // "Data {a : 1, }".
         for(Iterator iterator = this.entries.keySet().iterator(); iterator.hasNext(); builder.append(", ")) {
            key = (String)iterator.next();
            builder.append(key).append(" : ");
            value = this.entries.get(key);
            if (value instanceof Object[]) {
               builder.append(Arrays.toString((Object[])value));
            } else {
               builder.append(value);
            }
         }
      }

      return builder.append("}").toString();
   }

   static {
      FeatureGuardian.createLogTag("Data");
      EMPTY = new PersistedData(new HashMap());
      // EMPTY must be assigned before this call; the serialized bytes are discarded.
      serialize(EMPTY);
   }
}
