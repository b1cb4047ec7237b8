package com.example.datalibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.datalibrary.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The face database: a SQLite table of users with name and feature. Each call opens and closes
 * the database, so callers on any thread share nothing.
 */
public class DBManager extends SQLiteOpenHelper {

    private static final String TABLE = "user";

    public DBManager(Context context) {
        super(context, "face.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT NOT NULL, feature BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a user; an earlier user of the same name is replaced. */
    public void addUser(String userName, byte[] feature) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete(TABLE, "user_name = ?", new String[]{userName});
            ContentValues values = new ContentValues();
            values.put("user_name", userName);
            values.put("feature", feature);
            db.insert(TABLE, null, values);
        }
    }

    public List<User> queryUsers() {
        List<User> users = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query(TABLE, new String[]{"id", "user_name", "feature"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                users.add(new User(cursor.getInt(0), cursor.getString(1), cursor.getBlob(2)));
            }
        }
        return users;
    }

    /** Whether a user with this id was there to delete. */
    public boolean deleteUser(int id) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            return db.delete(TABLE, "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
    }
}
