/*
 * Room-backed store of long values keyed by string in the Preference table. insertPreference
 * writes an entity inside a transaction, and getLongValue reads back the value for one key.
 */
package defpackage;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class PreferenceDao implements PreferenceStore {
    private final RoomDatabase database;
    private final InsertAdapter insertAdapter;

    public PreferenceDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InsertAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces any existing row that conflicts on a unique
                // constraint instead of failing.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(PlaybackInfo statement, Object entity) {
                bindEntity(statement, (PreferenceEntity) entity);
            }

            public void bindEntity(PlaybackInfo statement, PreferenceEntity entity) {
                String str = entity.key;
                // Placeholders count from 1: slot 1 is key and slot 2 is long_value, matching the
                // column order in the query. A null field is bound as SQL NULL.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                Long l = entity.longValue;
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l.longValue());
                }
            }
        };
    }

    @Override
    public Long getLongValue(String str) {
        // The query has one argument slot. A null key is bound as NULL, and since key = NULL is
        // never true in SQL, such a lookup returns null.
        SqlQuery d = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        if (str == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Long l = null;
        Cursor b = DbUtils.query(this.database, d, false, null);
        try {
            // Returns null both when no row matches and when the stored long_value is NULL, so a
            // caller cannot tell these two cases apart.
            if (b.moveToFirst()) {
                if (!b.isNull(0)) {
                    l = Long.valueOf(b.getLong(0));
                }
            }
            return l;
        } finally {
            b.close();
            d.release();
        }
    }

    @Override
    public void insertPreference(PreferenceEntity preferenceEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(preferenceEntity);
            // Marking success before endTransaction commits the insert. If insert throws, success
            // is never marked and endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
