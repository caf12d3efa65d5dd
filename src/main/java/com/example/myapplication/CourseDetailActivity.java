/*
 * Shows one course's details and its enrollment button. onCreate first checks the locally stored
 * course list and closes the screen with a toast if the course is marked coming soon. Otherwise it
 * fills the views from cached course JSON and fetches fresh details through the shared Volley
 * queue, with CourseResponseListener handling the reply. For a signed-in user it also reads the
 * stored enrollment status to set the button, then asks the server for the payment status. Both
 * requests carry one tag, which onStop cancels. populateCourse turns course JSON into the title,
 * price, image and an expanded chapter list, and updateEnrollButton maps enrollmentStatus to the
 * button's state and label.
 */
package com.example.myapplication;

import app.core.ActivityClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.core.ChapterListAdapter;
import app.core.Course;
import app.core.CourseResponseListener;
import app.core.DatabaseHandler;
import app.core.DefaultErrorListener;
import app.core.GestureTouchListener;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import app.core.RequestSingleton;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CourseDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    public DatabaseHandler dbHandler;
    /**
     * One tag for both network requests, so the single cancelAll in onStop stops the details
     * request and the payment check together.
     */
    public final String requestTag;
    /**
     * Holds "none" until a stored or fetched status replaces it. updateEnrollButton treats "none",
     * like any unknown value, as not enrolled.
     */
    public String enrollmentStatus;
    /**
     * Zero means no signed-in user: the preference read falls back to 0, and the payment check
     * only runs for a non-zero id.
     */
    public int userId;
    /**
     * Comes from the "courseId" intent extra. It is 0 when the extra is absent, and is then used
     * as-is in the lookups and request URLs.
     */
    public int courseId;
    public ImageView courseImage;
    public TextView priceBadge;
    public TextView courseTitle;
    public TextView courseDescription;
    /**
     * chapters keeps the group order for the adapter, and lessonsByChapter maps each chapter title
     * to its lesson titles. Both are emptied and refilled on every populateCourse call.
     */
    public final ArrayList<String> chapters;
    public final HashMap<String, ArrayList<String>> lessonsByChapter;
    public ExpandableListView expandableListView;
    public Button enrollButton;

    public CourseDetailActivity() {
        this.requestTag = "CourseDetailRequest";
        this.enrollmentStatus = "none";
        this.chapters = new ArrayList<>();
        this.lessonsByChapter = new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        View findViewById = findViewById(R.id.courseImage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.courseImage = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.priceBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.priceBadge = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.courseTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.courseTitle = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.courseDescription);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.courseDescription = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.expandableListView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.expandableListView = (ExpandableListView) findViewById5;
        View findViewById6 = findViewById(R.id.enrollBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.enrollButton = (Button) findViewById6;
        ExpandableListView expandListview = this.expandableListView;
        if (expandListview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
            throw null;
        }
        // The list gets a GestureTouchListener so touches on it are handled by that listener
        // rather than only by the list's default handling.
        expandListview.setOnTouchListener(new GestureTouchListener(0));
        this.dbHandler = new DatabaseHandler(this);
        TextView textView = courseTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseTitle");
            throw null;
        }
        textView.setText("");
        TextView textView2 = courseDescription;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseDescription");
            throw null;
        }
        // Placeholder text that shows until course JSON arrives. The title and price stay blank
        // and the banner image stands in for the course image.
        textView2.setText("\u1260\u1218\u132b\u1295 \u120b\u12ed... (Loading...)");
        TextView textView3 = priceBadge;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceBadge");
            throw null;
        }
        textView3.setText("");
        ImageView imageView = courseImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseImage");
            throw null;
        }
        imageView.setImageResource(R.drawable.banner);
        // Mode 0 is the private preferences mode. A missing "user_id" key reads as 0, which the
        // code treats as no session.
        userId = getSharedPreferences("user_session", 0).getInt("user_id", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        final DatabaseHandler dbHandler = this.dbHandler;
        if (dbHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHandler");
            throw null;
        }
        // Look up the locally stored course with this id.
        final Iterator iterator = dbHandler.getCourses().iterator();
        Object comeSoon;
        do {
            if (!iterator.hasNext()) {
                // The scan stops at the first course whose id matches; if none matches, course
                // ends up null and the screen carries on normally.
                comeSoon = null;
                break;
            }
            comeSoon = iterator.next();
        } while (((Course) comeSoon).id != courseId);
        final Course course = (Course) comeSoon;
        if (course != null && course.comingSoon) {
            Toast.makeText(this, "\u12ed\u1205 \u1275\u121d\u1205\u122d\u1275 \u1260\u1245\u122d\u1265 \u1240\u1295 \u12ed\u1208\u1240\u1243\u120d\nComing Soon...", Toast.LENGTH_LONG).show();
            // The screen closes right after the toast and returns, so no views are filled and no
            // requests are sent for a coming-soon course.
            this.finish();
            return;
        }
        final DatabaseHandler dbHandler2 = this.dbHandler;
        if (dbHandler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHandler");
            throw null;
        }
        // getCourseJson returns null when nothing is cached for this id, and the views then keep
        // their placeholders.
        final JSONObject a = dbHandler2.getCourseJson(courseId);
        if (a != null) {
            populateCourse(a);
        }
        final DatabaseHandler dbHandler3 = this.dbHandler;
        if (dbHandler3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHandler");
            throw null;
        }
        final JSONObject a2 = dbHandler3.getCourseJson(courseId);
        if (a2 != null) {
            populateCourse(a2);
        }
        else {
            final TextView textView4 = courseDescription;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseDescription");
                throw null;
            }
            // With no cached JSON, the description shows the content-loading message until the
            // network reply reaches populateCourse.
            textView4.setText("\u12ed\u12d8\u1271\u1295 \u1260\u1218\u132b\u1295 \u120b\u12ed... (Loading course content...)");
        }
        final String url = "https://courses.example/app/backend/getCourseDetails.php?id=" + courseId;
        // In this constructor the fourth argument handles a successful reply and the fifth handles
        // an error, so selector 0 is the success path and selector 1 the failure path.
        final Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET, url, null, new CourseResponseListener(this, 0), new CourseResponseListener(this, 1));
        // setTag returns the request itself, so the tag is read back here and given to the payment
        // request as well.
        final String tag = (String) request.setTag(this.requestTag).getTag();
        RequestSingleton.Companion.getInstance(this).getRequestQueue().add(request);
        if (userId != 0) {
            final SQLiteOpenHelper dbHandler4 = this.dbHandler;
            if (dbHandler4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dbHandler");
                throw null;
            }
            final int id = courseId;
            final SQLiteDatabase readableDatabase = dbHandler4.getReadableDatabase();
            String string = "none";
            try {
                try {
                    // The query binds the course id as its only parameter. No row, or a null
                    // status column, leaves the status as "none".
                    final Cursor rawQuery = readableDatabase.rawQuery("SELECT status FROM user_courses WHERE id=?", new String[] { String.valueOf(id) });
                    if (rawQuery.moveToFirst()) {
                        string = rawQuery.getString(rawQuery.getColumnIndexOrThrow("status"));
                        if (string == null) {
                            string = "none";
                        }
                    } else {
                        string = "none";
                    }
                    rawQuery.close();
                }
                catch (Exception ex) {
                    // A failed query is only logged, so the status stays at whatever value it had
                    // reached and onCreate continues.
                    ex.printStackTrace();
                }
            }
            finally {
                // The readable database is closed whether or not the query threw.
                readableDatabase.close();
            }
            // Only a real stored status updates the button. When the status is "none", the button
            // keeps its layout text until something else calls updateEnrollButton.
            if (!Intrinsics.areEqual(string, "none")) {
                enrollmentStatus = string;
                this.updateEnrollButton();
            }
            final String paymentUrl = "https://courses.example/app/backend/checkPaymentStatus.php?user_id=" + userId + "&course_id=" + courseId;
            // The reply goes to CourseResponseListener with selector 2. Errors go to a
            // DefaultErrorListener, so a failed payment check does not reach this activity's own
            // handlers.
            final Request<JSONObject> paymentRequest = new JsonObjectRequest(Request.Method.GET, paymentUrl, null, new CourseResponseListener(this, 2), new DefaultErrorListener(27));
            paymentRequest.setTag(tag);
            RequestSingleton.Companion.getInstance(this).getRequestQueue().add(paymentRequest);
        }
        final View enrollView = this.enrollButton;
        if (enrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
            throw null;
        }
        // Wired last, after the status has been read, so the listener is in place only once the
        // button's starting state is set.
        enrollView.setOnClickListener(new ActivityClickListener(3, this));
    }

    public final void populateCourse(final JSONObject object) {
        try {
            final TextView textView = courseTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseTitle");
                throw null;
            }
            // optString returns an empty string for a missing key, so a course without a title or
            // description shows blank text instead of failing.
            textView.setText(object.optString("title"));
            final TextView textView2 = courseDescription;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseDescription");
                throw null;
            }
            textView2.setText(object.optString("description"));
            final String s = "Free";
            // The price defaults to "Free" and is compared in lowercase with the root locale, so
            // "FREE" shows "Free" while "250" shows "250 Birr".
            final String price = object.optString("price", "Free");
            final TextView textView3 = priceBadge;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priceBadge");
                throw null;
            }
            Intrinsics.checkNotNull(price);
            final String lowerCase = price.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            textView3.setText(!Intrinsics.areEqual(lowerCase, "free") ? price.concat(" Birr") : s);
            // The image load is skipped once the activity is finishing, because the Glide load is
            // tied to this activity's lifecycle.
            if (!this.isFinishing()) {
                final RequestBuilder<Drawable> load = Glide.with(this).load(object.optString("image")).placeholder(R.drawable.banner);
                final ImageView imageView = courseImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseImage");
                    throw null;
                }
                load.into(imageView);
            }
            // Both collections are cleared first, so a second call, such as the network reply
            // after cached JSON, replaces the chapters instead of appending to them.
            chapters.clear();
            lessonsByChapter.clear();
            JSONArray optJSONArray = object.optJSONArray("chapters");
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
            }
            final int length = optJSONArray.length();
            int i = 0;
            while (i < length) {
                final JSONObject chapter = optJSONArray.getJSONObject(i);
                ++i;
                // i is incremented before the fallback title is built, so untitled chapters are
                // numbered from 1: the first untitled one becomes "Chapter 1". Lessons are
                // numbered the same way.
                final String optString2 = chapter.optString("title", "Chapter " + i);
                Intrinsics.checkNotNull(optString2);
                chapters.add(optString2);
                final ArrayList<String> list = new ArrayList<>();
                JSONArray optJSONArray2 = chapter.optJSONArray("lessons");
                if (optJSONArray2 == null) {
                    optJSONArray2 = new JSONArray();
                }
                final int length2 = optJSONArray2.length();
                int j = 0;
                while (j < length2) {
                    final JSONObject lesson = optJSONArray2.getJSONObject(j);
                    ++j;
                    final String optString3 = lesson.optString("title", "Lesson " + j);
                    Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                    list.add(optString3);
                }
                // The map is keyed by chapter title, so two chapters with the same title share one
                // entry and the later lesson list replaces the earlier one, while the chapters
                // list keeps both titles.
                lessonsByChapter.put(optString2, list);
            }
            final ChapterListAdapter adapter = new ChapterListAdapter(this, chapters, lessonsByChapter);
            final ExpandableListView expandableListView = this.expandableListView;
            if (expandableListView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                throw null;
            }
            expandableListView.setAdapter(adapter);
            // Every group is expanded before the height is measured below, so that each group's
            // lessons are visible and counted in the list's height.
            for (int count = adapter.groupTitles.size(), k = 0; k < count; ++k) {
                final ExpandableListView expandableListView2 = this.expandableListView;
                if (expandableListView2 != null) {
                    expandableListView2.expandGroup(k);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                    throw null;
                }
            }
            final ExpandableListView expandableListView3 = this.expandableListView;
            if (expandableListView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                throw null;
            }
            // Size the list to the total height of its group and lesson rows so it can sit inside a scrolling parent.
            final ExpandableListAdapter expandableListAdapter = expandableListView3.getExpandableListAdapter();
            if (expandableListAdapter != null) {
                final int groupCount = expandableListAdapter.getGroupCount();
                int n = 0;
                for (int l = 0; l < groupCount; ++l) {
                    final View groupView = expandableListAdapter.getGroupView(l, false, null, expandableListView3);
                    // measure(0, 0) passes an unspecified spec in both directions, so each row
                    // reports its natural size.
                    groupView.measure(0, 0);
                    n += groupView.getMeasuredHeight();
                    // The expanded group's lesson rows count too, each with the divider above it.
                    for (int c = 0; c < expandableListAdapter.getChildrenCount(l); ++c) {
                        final View childView = expandableListAdapter.getChildView(l, c, false, null, expandableListView3);
                        childView.measure(0, 0);
                        n += childView.getMeasuredHeight() + expandableListView3.getDividerHeight();
                    }
                }
                final ViewGroup.LayoutParams layoutParams = expandableListView3.getLayoutParams();
                // Height is the group and lesson rows plus dividers between them; for example, 2 groups
                // of 48px with 3 lessons of 40px and 2px dividers gives 96 + 120 + 4*2 = 224.
                layoutParams.height = n + expandableListView3.getDividerHeight() * (expandableListAdapter.getGroupCount() - 1);
                expandableListView3.setLayoutParams(layoutParams);
                expandableListView3.requestLayout();
            }
        } catch (Throwable throwable) {
            // getJSONObject throws a checked JSONException for an element that is not an object.
            // The exception is rethrown unchanged rather than handled, so bad chapter or lesson
            // data still fails the call.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels every request still queued or in flight under this tag, so no reply reaches this
        // activity after it stops.
        RequestSingleton.Companion.getInstance(this).getRequestQueue().cancelAll(requestTag);
    }

    public final void updateEnrollButton() {
        final String enrollmentStatus = this.enrollmentStatus;
        // Each case checks the status with equals as well as by hash, so an unmatched string with
        // the same hash falls through to the "Enroll Now" default.
        switch (enrollmentStatus.hashCode()) {
            case 1185244855: {
                if (enrollmentStatus.equals("approved")) {
                    final View button = this.enrollButton;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
                        throw null;
                    }
                    // Only "approved" disables the button. "pending" and "expired" keep it
                    // clickable with their own labels.
                    button.setEnabled(false);
                    final Button enrollButton = this.enrollButton;
                    if (enrollButton != null) {
                        enrollButton.setText("\u121d\u12dd\u130d\u1263 \u1270\u12f5\u122d\u1313\u120d/Enrolled");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
                    throw null;
                }
                break;
            }
            case -682587753: {
                if (enrollmentStatus.equals("pending")) {
                    final View button = this.enrollButton;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
                        throw null;
                    }
                    button.setEnabled(true);
                    final Button enrollButton2 = this.enrollButton;
                    if (enrollButton2 != null) {
                        enrollButton2.setText("\u1202\u12f0\u1271\u1295 \u1208\u121b\u12e8\u1275/View Pending");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
                    throw null;
                }
                break;
            }
            case -1309235419: {
                if (enrollmentStatus.equals("expired")) {
                    final View button = this.enrollButton;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
                        throw null;
                    }
                    button.setEnabled(true);
                    final Button enrollButton3 = this.enrollButton;
                    if (enrollButton3 != null) {
                        enrollButton3.setText("\u1260\u12f5\u130b\u121a \u121d\u12dd\u130d\u1263/Enroll Again");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
                    throw null;
                }
                break;
            }
        }
        // Default for "none" and for any other unknown status: the button is enabled and offers
        // enrollment.
        final View button = this.enrollButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
            throw null;
        }
        button.setEnabled(true);
        final Button enrollButton4 = this.enrollButton;
        if (enrollButton4 != null) {
            enrollButton4.setText("\u1275\u121d\u1205\u122d\u1275 \u121d\u12dd\u1308\u1263/Enroll Now");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("enrollBtn");
        throw null;
    }

    static {
        DEFAULT_FLAG = 0;
    }

    // Rethrows checked exceptions from JSON parsing without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original throwable is
        // thrown as it is. The method never returns; its RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
