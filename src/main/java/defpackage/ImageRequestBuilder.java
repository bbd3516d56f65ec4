/*
 * Mutable builder that collects the fields of an AudioFormat and passes itself to the AudioFormat
 * constructor in build(). Each setter stores one value and returns this, so calls can be chained.
 * The package-private static getters let code in the same package read every field. A second
 * constructor copies all fields from an existing AudioFormat, so a modified copy needs only the
 * fields that differ. Setters do no validation and store what they are given, apart from the
 * conversions noted on individual setters.
 */
package defpackage;

import java.util.List;

public final class ImageRequestBuilder {
   /**
    * Holds the id as a string; setId(int) stores its decimal form here.
    */
   private String id;
   private String source;
   private String destination;
   private EntrySequence metadata;
   private String mimeType;
   private String encodedName;
   private List extras;
   /**
    * The constructor starts this at ImmutableLists.empty(), while every other reference field
    * starts null.
    */
   private List items;
   private RequestListener listener;
   private long timeoutMillis;
   private int quality;
   private int rotation;
   private int delay;
   private int frameCount;
   private RequestCache cache;
   private int height;
   private int depth;
   private int tileCount;
   private int leftPadding;
   private int topPadding;
   private int flags;
   private int minWidth;
   private int minHeight;
   private int maxWidth;
   private float alpha;
   private float scale;
   /**
    * Holds the caller's array reference, not a copy.
    */
   private byte[] data;
   private int inputType;

   private int offset;

   private int priority;
   private int sampleSize;
   private String language;

   /**
    * Defaults: minWidth, minHeight, maxWidth, quality, rotation, frameCount, height, depth,
    * tileCount and flags start at -1. scale starts at -1.0, alpha at 1.0, timeoutMillis at
    * Long.MAX_VALUE and priority at 1. delay, leftPadding, topPadding, inputType, sampleSize and
    * offset stay 0.
    */
   public ImageRequestBuilder() {
      this.items = ImmutableLists.empty();
      this.minWidth = -1;
      this.minHeight = -1;
      this.maxWidth = -1;
      this.timeoutMillis = Long.MAX_VALUE;
      this.quality = -1;
      this.rotation = -1;
      this.scale = -1.0F;
      this.alpha = 1.0F;
      this.frameCount = -1;
      this.height = -1;
      this.depth = -1;
      this.tileCount = -1;
      this.flags = -1;
      this.priority = 1;
      // Set to 0 explicitly, the same value the field already has by default.
      this.offset = 0;
   }

 /**
  * Replaces the -1 default; the value is not checked.
  */
 public final ImageRequestBuilder setFrameCount(int frameCount) {
      this.frameCount = frameCount;
      return this;
   }

   /**
    * Replaces the Long.MAX_VALUE default; there is no range check, so zero or negative values are
    * kept.
    */
   public final ImageRequestBuilder setTimeoutMillis(long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      return this;
   }

   /**
    * Replaces the -1 default with no range check.
    */
   public final ImageRequestBuilder setQuality(int quality) {
      this.quality = quality;
      return this;
   }

   /**
    * Copies every field as it is: mimeType and encodedName are not normalized again, items does
    * not go through copyOf again, and data keeps the same array reference.
    */
   ImageRequestBuilder(AudioFormat format) {
      this.id = format.id;
      this.source = format.source;
      this.items = format.items;
      this.destination = format.destination;
      this.sampleSize = format.sampleSize;
      this.inputType = format.inputType;
      this.minWidth = format.minWidth;
      this.minHeight = format.minHeight;
      this.language = format.language;
      this.metadata = format.metadata;
      this.mimeType = format.mimeType;
      this.encodedName = format.encodedName;
      this.maxWidth = format.maxWidth;
      this.extras = format.extras;
      this.listener = format.listener;
      this.timeoutMillis = format.timeoutMillis;
      this.quality = format.quality;
      this.rotation = format.rotation;
      this.scale = format.scale;
      this.delay = format.delay;
      this.alpha = format.alpha;
      this.data = format.data;
      this.frameCount = format.frameCount;
      this.cache = format.cache;
      this.height = format.height;
      this.depth = format.depth;
      this.tileCount = format.tileCount;
      this.leftPadding = format.leftPadding;
      this.topPadding = format.topPadding;
      this.flags = format.flags;
      this.priority = format.priority;
      this.offset = format.offset;
   }

   /**
    * Each call constructs a new AudioFormat from this builder's current values.
    */
   public final AudioFormat build() {
      return new AudioFormat(this);
   }

   /**
    * Stores the cache reference as given, null included.
    */
   public final ImageRequestBuilder setCache(RequestCache cache) {
      this.cache = cache;
      return this;
   }

   // Stores the given MIME type after passing it through MimeTypeUtil.normalize.
   public final ImageRequestBuilder setMimeType(String mimeType) {
      this.mimeType = MimeTypeUtil.normalize(mimeType);
      return this;
   }

   /**
    * Overrides the explicit default of 0.
    */
   public final ImageRequestBuilder setOffset(int offset) {
      this.offset = offset;
      return this;
   }

   /**
    * Overrides the default priority of 1; any int is accepted.
    */
   public final ImageRequestBuilder setPriorityValue(int priority) {
      this.priority = priority;
      return this;
   }

   public final ImageRequestBuilder setSampleSize(int sampleSize) {
      this.sampleSize = sampleSize;
      return this;
   }

   public final ImageRequestBuilder setLeftPadding(int leftPadding) {
      this.leftPadding = leftPadding;
      return this;
   }

   public final ImageRequestBuilder setTopPadding(int topPadding) {
      this.topPadding = topPadding;
      return this;
   }

   public final ImageRequestBuilder setListener(RequestListener listener) {
      this.listener = listener;
      return this;
   }

   /**
    * Stores the decimal string, e.g. 42 becomes "42", in the same field that setId(String) writes.
    */
   public final ImageRequestBuilder setId(int id) {
      this.id = Integer.toString(id);
      return this;
   }

   /**
    * Replaces any earlier id, including one set through setId(int); null is stored as well.
    */
   public final ImageRequestBuilder setId(String id) {
      this.id = id;
      return this;
   }

   /**
    * Replaces the -1 default, as setDepth and setHeight do for their fields.
    */
   public final ImageRequestBuilder setTileCount(int tileCount) {
      this.tileCount = tileCount;
      return this;
   }

   /**
    * Replaces the -1.0 default with no range check.
    */
   public final ImageRequestBuilder setScale(float scale) {
      this.scale = scale;
      return this;
   }

   /**
    * Replaces the -1 default; the angle is not checked or reduced.
    */
   public final ImageRequestBuilder setRotation(int rotation) {
      this.rotation = rotation;
      return this;
   }

   /**
    * Replaces the -1 default, as setMinHeight and setMaxWidth do for their fields.
    */
   public final ImageRequestBuilder setMinWidth(int minWidth) {
      this.minWidth = minWidth;
      return this;
   }

   public final ImageRequestBuilder setMinHeight(int minHeight) {
      this.minHeight = minHeight;
      return this;
   }

   /**
    * Replaces the 1.0 default; there is no range check.
    */
   public final ImageRequestBuilder setAlpha(float alpha) {
      this.alpha = alpha;
      return this;
   }

   /**
    * Keeps the array reference itself, so later writes to the caller's array show up in the
    * builder.
    */
   public final ImageRequestBuilder setData(byte[] data) {
      this.data = data;
      return this;
   }

   public final ImageRequestBuilder setInputType(int inputType) {
      this.inputType = inputType;
      return this;
   }

   public final ImageRequestBuilder setDelay(int delay) {
      this.delay = delay;
      return this;
   }

   /**
    * Normalized through MimeTypeUtil.normalize, the same way as setMimeType.
    */
   public final ImageRequestBuilder setEncodedName(String encodedName) {
      this.encodedName = MimeTypeUtil.normalize(encodedName);
      return this;
   }

   public final ImageRequestBuilder setDepth(int depth) {
      this.depth = depth;
      return this;
   }

   public final ImageRequestBuilder setHeight(int height) {
      this.height = height;
      return this;
   }

   public final ImageRequestBuilder setLanguage(String language) {
      this.language = language;
      return this;
   }

   /**
    * Stores the list reference as given, unlike setItems.
    */
   public final ImageRequestBuilder setExtras(List extras) {
      this.extras = extras;
      return this;
   }

   /**
    * Passes the list through ImmutableLists.copyOf before storing it, which setExtras does not do.
    */
   public final ImageRequestBuilder setItems(List items) {
      this.items = ImmutableLists.copyOf(items);
      return this;
   }

   public final ImageRequestBuilder setSource(String source) {
      this.source = source;
      return this;
   }

   public final ImageRequestBuilder setDestination(String destination) {
      this.destination = destination;
      return this;
   }

   public final ImageRequestBuilder setMetadata(EntrySequence metadata) {
      this.metadata = metadata;
      return this;
   }

   public final ImageRequestBuilder setMaxWidth(int maxWidth) {
      this.maxWidth = maxWidth;
      return this;
   }

   /**
    * Replaces the -1 default; the int is stored unchanged.
    */
   public final ImageRequestBuilder setFlags(int flags) {
      this.flags = flags;
      return this;
   }

   /**
    * These static accessors give package code read access to the private fields, one per field,
    * with no side effects.
    */
   static float getScale(ImageRequestBuilder builder) {
      return builder.scale;
   }

   static EntrySequence getMetadata(ImageRequestBuilder builder) {
      return builder.metadata;
   }

   static String getLanguage(ImageRequestBuilder builder) {
      return builder.language;
   }

   static String getMimeType(ImageRequestBuilder builder) {
      return builder.mimeType;
   }

   static String getId(ImageRequestBuilder builder) {
      return builder.id;
   }

   static String getSource(ImageRequestBuilder builder) {
      return builder.source;
   }

   static String getDestination(ImageRequestBuilder builder) {
      return builder.destination;
   }

   static String getEncodedName(ImageRequestBuilder builder) {
      return builder.encodedName;
   }

   static List getExtras(ImageRequestBuilder builder) {
      return builder.extras;
   }

   /**
    * Returns the empty list, not null, unless items were set or copied from a format.
    */
   static List getItems(ImageRequestBuilder builder) {
      return builder.items;
   }

   static byte[] getData(ImageRequestBuilder builder) {
      return builder.data;
   }

   static float getAlpha(ImageRequestBuilder builder) {
      return builder.alpha;
   }

   static int getFlags(ImageRequestBuilder builder) {
      return builder.flags;
   }

   static int getMinWidth(ImageRequestBuilder builder) {
      return builder.minWidth;
   }

   static int getHeight(ImageRequestBuilder builder) {
      return builder.height;
   }

   static int getOffset(ImageRequestBuilder builder) {
      return builder.offset;
   }

   static int getPriority(ImageRequestBuilder builder) {
      return builder.priority;
   }

   static int getLeftPadding(ImageRequestBuilder builder) {
      return builder.leftPadding;
   }

   static int getTopPadding(ImageRequestBuilder builder) {
      return builder.topPadding;
   }

   static int getRotation(ImageRequestBuilder builder) {
      return builder.rotation;
   }

   static int getMaxWidth(ImageRequestBuilder builder) {
      return builder.maxWidth;
   }

   static int getTileCount(ImageRequestBuilder builder) {
      return builder.tileCount;
   }

   static int getMinHeight(ImageRequestBuilder builder) {
      return builder.minHeight;
   }

   static int getInputType(ImageRequestBuilder builder) {
      return builder.inputType;
   }

   static int getDelay(ImageRequestBuilder builder) {
      return builder.delay;
   }

   static int getDepth(ImageRequestBuilder builder) {
      return builder.depth;
   }

   static int getSampleSize(ImageRequestBuilder builder) {
      return builder.sampleSize;
   }

   static int getFrameCount(ImageRequestBuilder builder) {
      return builder.frameCount;
   }

   static int getQuality(ImageRequestBuilder builder) {
      return builder.quality;
   }

   /**
    * Returns Long.MAX_VALUE if no timeout was set or copied.
    */
   static long getTimeoutMillis(ImageRequestBuilder builder) {
      return builder.timeoutMillis;
   }

   /**
    * Returns null unless a cache was set or copied from a format.
    */
   static RequestCache getCache(ImageRequestBuilder builder) {
      return builder.cache;
   }

   static RequestListener getListener(ImageRequestBuilder builder) {
      return builder.listener;
   }
}
