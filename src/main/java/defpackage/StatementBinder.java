package defpackage;

/**
 * Binds values to the parameters of a compiled SQL statement; indexes start at 1.
 */
interface StatementBinder {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /**
     * Sets the parameter at this index to SQL NULL.
     */
    void bindNull(int index);

    void bindString(int index, String value);

    void close();
}
