/*
 * Adapts an SQLiteProgram to StatementBinder by forwarding each bind call and close unchanged, so
 * parameter indices are 1-based, as in SQLite.
 */
package defpackage;

import android.database.sqlite.SQLiteProgram;

class SqlBindingStatement implements StatementBinder {
    private final SQLiteProgram statement;

    SqlBindingStatement(SQLiteProgram sQLiteProgram) {
        this.statement = sQLiteProgram;
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.statement.bindBlob(i, bArr);
    }

    @Override
    public void bindDouble(int i, double d) {
        this.statement.bindDouble(i, d);
    }

    @Override
    public void bindLong(int i, long j) {
        this.statement.bindLong(i, j);
    }

    @Override
    public void bindNull(int i) {
        this.statement.bindNull(i);
    }

    @Override
    public void bindString(int i, String str) {
        // SQLiteProgram rejects a null string here with IllegalArgumentException, so null values
        // must go through bindNull.
        this.statement.bindString(i, str);
    }

    @Override
    public void close() {
        this.statement.close();
    }
}
