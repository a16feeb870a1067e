/*
 * Immutable value that pairs a string key and an int id with a MultiColor.Definition. equals and
 * hashCode both use exactly these three fields, so two instances with equal fields match as map
 * keys or set members.
 */
package app.settings;

import com.tordevan.coveprefs.utils.MultiColor;

import q4.Intrinsics;

public final class Transformation {
   public final MultiColor.Definition definition;
   public final String key;
   public final int keyId;

   public Transformation(String key, int keyId, MultiColor.Definition definition) {
      this.key = key;
      this.keyId = keyId;
      this.definition = definition;
   }

   public final MultiColor.Definition getDefinition() {
      return this.definition;
   }

   public final int getKeyId() {
      return this.keyId;
   }

   public final String getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Transformation)) {
         return false;
      } else {
         Transformation transformation = (Transformation)other;
         if (!Intrinsics.areEqual(this.key, transformation.key)) {
            return false;
         } else if (this.keyId != transformation.keyId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.definition, transformation.definition);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields combine as (key hash × 31 + keyId) × 31 + definition hash. For example, key
      // hash 2, keyId 3 and definition hash 5 give (62 + 3) × 31 + 5 = 2020. A null key or
      // definition throws here.
      int result = (this.key.hashCode() * 31 + this.keyId) * 31;
      return this.definition.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The output labels key as oldKey and keyId as newKeyId.
      StringBuilder builder = new StringBuilder("Transformation(oldKey=");
      builder.append(this.key);
      builder.append(", newKeyId=");
      builder.append(this.keyId);
      builder.append(", definition=");
      builder.append(this.definition);
      builder.append(')');
      return builder.toString();
   }
}
