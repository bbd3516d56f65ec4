/*
 * Keeps protobuf-style unknown fields as parallel arrays of tags and values, filled up to count.
 * Entries are appended through addField and mergeFrom while the instance is mutable, makeImmutable
 * freezes it, and size and write methods then read it; the serialized size is memoized after its
 * first computation. Output order depends on the writer's fieldOrder.
 */
package defpackage;

import java.util.Arrays;

public final class UnknownFields {
    /**
     * Shared empty, immutable instance; mergeFrom treats any argument equal to it as nothing to
     * merge, and addField on it throws.
     */
    private static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    private int count;
    private boolean isMutable;
    private Object[] objects;
    private int[] tags;
   
    /**
     * -1 means not yet computed; once set, the stored value is returned as is.
     */
    private int memoizedSerializedSize;

    /**
     * A fresh mutable instance starts with room for 8 entries.
     */
    private UnknownFields() {
        this.memoizedSerializedSize = -1;
        this.count = 0;
        int[] initialTags = new int[8];
        Object[] initialObjects = new Object[8];
        this.isMutable = true;
        this.tags = initialTags;
        this.objects = initialObjects;
    }

    /**
     * Returns a new mutable instance holding the first argument's entries followed by the
     * second's; e.g. counts 2 and 3 give arrays of length 5 with the second's entries at indexes 2
     * to 4. Neither input's arrays are written to.
     */
    static UnknownFields concat(UnknownFields first, UnknownFields second) {
        int i = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedObjects = Arrays.copyOf(first.objects, i);
        System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
        return new UnknownFields(i, mergedTags, mergedObjects, true);
    }

    /**
     * Grows both arrays together only when i exceeds the current length, to the larger of i and
     * count * 1.5 and never below 8; e.g. count 8 needing 9 grows to 12.
     */
    private final void ensureCapacity(int i) {
        int[] currentTags = this.tags;
        if (i > currentTags.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            int i4 = i2 + i3;
            if (i4 >= i) {
                i = i4;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(currentTags, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    /**
     * Writes the value by wire type: 0 as a varint, 1 as fixed64, 2 as bytes, 3 as a nested group,
     * 5 as fixed32; any other type, such as 4, throws. Example: tag 18 is field 2 with wire type
     * 2.
     */
    private static void writeField(int i, Object obj, ProtoWriter protoWriter) {
        // The tag holds the field number above the three wire type bits.
        int i2 = i >>> 3;
        int i3 = i & 7;
        if (i3 != 0) {
            if (i3 == 1) {
                protoWriter.writeFixed64(i2, (Long) obj);
            } else if (i3 == 2) {
                protoWriter.writeBytes(i2, (ByteBlock) obj);
            } else if (i3 == 3) {
                if (protoWriter.fieldOrder() == 1) {
                    protoWriter.writeStartGroup(i2);
                    ((UnknownFields) obj).writeAsMessageSetTo(protoWriter);
                    protoWriter.writeEndGroup(i2);
                    return;
                }
                
                // For other field orders the end tag goes out before the nested fields and the
                // start tag after, matching the backward loop in writeAsMessageSetTo.
                protoWriter.writeEndGroup(i2);
                ((UnknownFields) obj).writeAsMessageSetTo(protoWriter);
                protoWriter.writeStartGroup(i2);
            } else if (i3 == 5) {
                protoWriter.writeFixed32(i2, (Integer) obj);
            } else {
                throw new RuntimeException(ProtoMessages.invalidWireType());
            }
        } else {
            protoWriter.writeUInt64(i2, (Long) obj);
        }
    }

    public static UnknownFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFields newInstance() {
        return new UnknownFields();
    }

    private final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Sums each entry's encoded size, using the same wire type cases as writeField.
     */
    public final int getSerializedSize() {
        int fieldSize;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 != 0) {
                if (i6 == 1) {
                    fieldSize = ProtoSizes.computeFixed64Size(i5, ((Long) this.objects[i3]).longValue());
                } else if (i6 == 2) {
                    fieldSize = ProtoSizes.computeBytesSize(i5, (ByteBlock) this.objects[i3]);
                } else if (i6 == 3) {
                    // A group counts its tag twice, once for start and once for end, plus the
                    // nested fields' size.
                    fieldSize = ProtoSizes.computeTagSize(i5) << 1;
                    fieldSize = ((UnknownFields) this.objects[i3]).getSerializedSize() + fieldSize;
                } else if (i6 == 5) {
                    fieldSize = ProtoSizes.computeFixed32Size(i5, ((Integer) this.objects[i3]).intValue());
                } else {
                    throw new IllegalStateException(ProtoMessages.invalidWireType());
                }
            } else {
                fieldSize = ProtoSizes.computeUInt64Size(i5, ((Long) this.objects[i3]).longValue());
            }
            i2 += fieldSize;
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    /**
     * Appends the other instance's entries after this one's and returns this. Because equals
     * compares content, any empty argument matches the default instance and returns early, before
     * the mutability check.
     */
    final UnknownFields mergeFrom(UnknownFields other) {
        if (other.equals(DEFAULT_INSTANCE)) {
            return this;
        }
        checkMutable();
        int i = this.count + other.count;
        ensureCapacity(i);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
        this.count = i;
        return this;
    }

    /**
     * Appends one tag and value; throws UnsupportedOperationException once the instance is
     * immutable.
     */
    final void addField(int i, Object obj) {
        checkMutable();
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int i2 = this.count;
        currentTags[i2] = i;
        this.objects[i2] = obj;
        this.count = i2 + 1;
    }

    /**
     * Compares only the first count entries, tags before values; spare capacity is ignored, so
     * instances with different array lengths can be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof UnknownFields) {
            UnknownFields other = (UnknownFields) obj;
            if (this.count == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                int i = this.count;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        Object[] ownObjects = this.objects;
                        Object[] otherObjects = other.objects;
                        int i3 = this.count;
                        for (int i4 = 0; i4 < i3; i4++) {
                            if (!ownObjects[i4].equals(otherObjects[i4])) {
                                return false;
                            }
                        }
                        return true;
                    } else if (ownTags[i2] != otherTags[i2]) {
                        return false;
                    } else {
                        i2++;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Emits each entry as a message-set item keyed by its field number, last entry first when
     * fieldOrder is 2.
     */
    final void writeTo(ProtoWriter protoWriter) {
        if (protoWriter.fieldOrder() == 2) {
            for (int i = this.count - 1; i >= 0; i--) {
                protoWriter.writeMessageSetItem(this.tags[i] >>> 3, this.objects[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < this.count; i2++) {
            protoWriter.writeMessageSetItem(this.tags[i2] >>> 3, this.objects[i2]);
        }
    }

    /**
     * Prints each entry at indent i, labelled with its field number.
     */
    final void printWithIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < this.count; i2++) {
            ProtoPrinter.printField(sb, i, String.valueOf(this.tags[i2] >>> 3), this.objects[i2]);
        }
    }

    /**
     * Hashes count, tags and values over the first count entries only, matching what equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int i = (this.count + 527) * 31;
        int[] currentTags = this.tags;
        int i2 = 17;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 = (i2 * 31) + currentTags[i3];
        }
        int i4 = (i + i2) * 31;
        Object[] currentObjects = this.objects;
        int i5 = 17;
        int i6 = this.count;
        for (int i7 = 0; i7 < i6; i7++) {
            i5 = (i5 * 31) + currentObjects[i7].hashCode();
        }
        return i4 + i5;
    }

    /**
     * Every value must be a ByteBlock. The memo field is shared with getSerializedSize, so
     * whichever of the two runs first sets the value both return.
     */
    public final int getSerializedSizeAsMessageSet() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 += ProtoSizes.computeRawMessageSetExtensionSize(this.tags[i3] >>> 3, (ByteBlock) this.objects[i3]);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    /**
     * An empty instance writes nothing; entries go out in order when fieldOrder is 1 and in
     * reverse otherwise.
     */
    public final void writeAsMessageSetTo(ProtoWriter protoWriter) {
        if (this.count != 0) {
            if (protoWriter.fieldOrder() == 1) {
                for (int i = 0; i < this.count; i++) {
                    writeField(this.tags[i], this.objects[i], protoWriter);
                }
                return;
            }
            for (int i2 = this.count - 1; i2 >= 0; i2--) {
                writeField(this.tags[i2], this.objects[i2], protoWriter);
            }
        }
    }

    /**
     * Freezing is one-way: no method here sets isMutable back to true.
     */
    public final void makeImmutable() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }

    /**
     * Adopts the given arrays without copying them.
     */
    private UnknownFields(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }
}
