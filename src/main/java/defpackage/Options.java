/*
 * Immutable set of ad options: a name, source settings, a primary item config, mode, config and
 * extras. fallback is the same object as primary and sourceCopy the same as source. The static
 * block builds the DEFAULT instance, the parser and six keys holding the base-36 strings "0"
 * through "5". equals compares six fields and hashCode mixes five of them.
 */
package defpackage;

public final class Options {
   private static final String key0;
   private static final String key1;
   private static final String key2;
   private static final String key3;
   private static final String key4;
   private static final String key5;
   public final ItemConfig primary;
   public final ItemConfig fallback;
   public final ModeSettings mode;
   public final ConfigData config;
   public final SourceSettings source;
   public final SourceSettingsData sourceCopy;
   public final ExtrasData extras;
   public static final Options DEFAULT;
   public static final ConfigProvider PARSER;
   public final String name;

   Options(String name, SourceSettingsData source, ItemConfig primary, ModeSettings mode, ConfigData config, ExtrasData extras, OptionsMarker marker) {
      this.name = name;
      this.primary = primary;
      // fallback is not a separate value; it is the primary reference itself.
      ItemConfig fallback = primary;
      this.fallback = fallback;
      this.mode = mode;
      this.config = config;
      this.source = source;
      this.sourceCopy = source;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Options)) {
         return false;
      } else {
         Options options = (Options)other;
         // source is compared with its own equals, so it must be non-null; the other fields go
         // through the null-tolerant helper.
         if (EqualityUtils.areEqual(this.name, options.name) && this.source.equals(options.source) && EqualityUtils.areEqual(this.primary, options.primary) && EqualityUtils.areEqual(this.mode, options.mode) && EqualityUtils.areEqual(this.config, options.config) && EqualityUtils.areEqual(this.extras, options.extras)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // name, mode, source and config are dereferenced here, so they must be non-null; only
      // primary may be null.
      int result = this.name.hashCode() * 31;
      int primaryHash = 0;
      if (this.primary != null) {
         primaryHash = this.primary.hashCode();
      }

      // extras is left out of the hash; two objects that are equal also match on extras, so their
      // hashes still match.
      result = (((result + primaryHash) * 31 + this.mode.hashCode()) * 31 + this.source.hashCode()) * 31 + this.config.hashCode();
      return result * 31;
   }

   static {
      DEFAULT = (new OptionsBuilder()).build();
      // Integer.toString(n, 36) of 0 to 5 gives the one-character strings "0" to "5".
      key0 = Integer.toString(0, 36);
      key1 = Integer.toString(1, 36);
      key2 = Integer.toString(2, 36);
      key3 = Integer.toString(3, 36);
      key4 = Integer.toString(4, 36);
      key5 = Integer.toString(5, 36);
      PARSER = new OptionsParser();
   }
}
