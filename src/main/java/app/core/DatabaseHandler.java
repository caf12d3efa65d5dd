/*
 * Keeps three SQLite tables, all keyed by course id: the catalogue, the last course answer as JSON
 * text, and the user's enrollment status. Single-row saves use insert-or-replace, so each id holds
 * at most one row per table. getUserCourses joins the enrollments to the catalogue and skips the
 * none status. The whole catalogue is rewritten inside one transaction.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store: the course catalogue, each course's last answer as JSON, and the user's
 * enrollment status per course in user_courses(id, status).
 */
public final class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        // Each call opens the same database file at schema version 1.
        super(context, "muya_courses.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // coming_soon is stored as 0 or 1, because SQLite has no boolean type.
        db.execSQL("CREATE TABLE courses(id INTEGER PRIMARY KEY, title TEXT, price TEXT, coming_soon INTEGER)");
        db.execSQL("CREATE TABLE course_json(id INTEGER PRIMARY KEY, json TEXT)");
        db.execSQL("CREATE TABLE user_courses(id INTEGER PRIMARY KEY, status TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces the stored catalogue with the given courses. */
    public void saveCourses(List<Course> courses) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts run in one transaction, so if one fails the old catalogue is
        // kept.
        db.beginTransaction();
        try {
            db.delete("courses", null, null);
            for (Course course : courses) {
                ContentValues values = new ContentValues();
                values.put("id", course.id);
                values.put("title", course.title);
                values.put("price", course.price);
                values.put("coming_soon", course.comingSoon ? 1 : 0);
                db.insert("courses", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            // When the success mark was not reached, ending the transaction rolls back the delete
            // as well.
            db.endTransaction();
        }
    }

    public List<Course> getCourses() {
        List<Course> courses = new ArrayList<>();
        // Rows come back in id order, and any nonzero coming_soon reads as true.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, title, price, coming_soon FROM courses ORDER BY id", null)) {
            while (c.moveToNext()) {
                courses.add(new Course(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3) != 0));
            }
        }
        return courses;
    }

    public void saveCourseJson(int id, JSONObject json) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("json", json.toString());
        // Saving again for the same id replaces the earlier answer.
        getWritableDatabase().insertWithOnConflict("course_json", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored answer for the course, or null when there is none. */
    public JSONObject getCourseJson(int id) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT json FROM course_json WHERE id=?", new String[]{String.valueOf(id)})) {
            // Stored text that does not parse also returns null, the same as a missing row.
            return c.moveToFirst() ? new JSONObject(c.getString(0)) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveUserCourse(int id, String status) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("status", status);
        // The latest status overwrites the earlier one for the course.
        getWritableDatabase().insertWithOnConflict("user_courses", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Removes the stored enrollments, as at log-out. */
    public void clearUserCourses() {
        getWritableDatabase().delete("user_courses", null, null);
    }

    /** The user's courses (status other than none) as (Course, status) pairs; a course missing from the catalogue gets a plain title. */
    public List<Pair<Course, String>> getUserCourses() {
        List<Pair<Course, String>> result = new ArrayList<>();
        // The LEFT JOIN keeps enrollments whose course is not in the catalogue, and the parameter
        // leaves out rows whose status is none.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT u.id, c.title, c.price, u.status FROM user_courses u LEFT JOIN courses c ON c.id = u.id WHERE u.status <> ? ORDER BY u.id", new String[]{"none"})) {
            while (c.moveToNext()) {
                // An enrollment (7, "pending") with no catalogue row becomes Course 7, with a null
                // price and comingSoon false.
                String title = c.isNull(1) ? "Course " + c.getInt(0) : c.getString(1);
                result.add(new Pair<>(new Course(c.getInt(0), title, c.getString(2), false), c.getString(3)));
            }
        }
        return result;
    }
}
