package defpackage;

/**
 * A chunk of a media header, known by its box type.
 */
public interface HeaderChunk {
    /**
     * The box type is what tells one chunk from another.
     */
    int getBoxType();
}
