/*
 * Shows a course's chapters and their media slides to a logged-in user, with a chapter list in a
 * side drawer and a ViewPager2 for the slides of the current chapter. onCreate binds the views and
 * wires the listeners, then fetchContent issues a tagged Volley GET whose success listener is
 * expected to feed the JSON into bindCourseData. bindCourseData refills the shared chapters list
 * and picks chapterIndex, then showChapter renders that chapter and restores its last slide from
 * preferences. The chapters list and chapterIndex are shared state, read by the adapters and
 * listeners that receive this activity and by onPause, which posts a resume notification.
 */
package com.example.myapplication

import app.core.ActionEndListener
import app.core.Chapter
import app.core.ChapterAdapter
import app.core.ChapterSelectListener
import app.core.ContentClickListener
import app.core.ContentResponseListener
import app.core.DepthPageTransformer
import app.core.LoadingOverlayEndAction
import app.core.MediaGridAdapter
import app.core.MediaItem
import app.core.RequestSingleton
import app.core.NotificationChannelHelper
import app.core.OfflineDbHelper
import app.core.OnFadeEnd
import app.core.PageChangeListener
import app.core.SlideRestoreTask

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONArray
import org.json.JSONObject

class ContentActivity : AppCompatActivity() {

    companion object {
        const val zeroValue = 0
    }
    lateinit var drawerLayout: DrawerLayout
    lateinit var mainContentContainer: LinearLayout
    lateinit var emptyStateLayout: LinearLayout
    lateinit var loadingOverlay: LinearLayout

    lateinit var chapterRecyclerView: RecyclerView
    lateinit var chapterViewPager: ViewPager2
    lateinit var chapterProgressBar: ProgressBar
    lateinit var chapterTitle: TextView
    lateinit var chapterProgress: TextView
    lateinit var slideCounter: TextView
    lateinit var slideInput: EditText
    lateinit var prevBtn: Button
    lateinit var nextBtn: Button

    lateinit var goBtn: Button
    lateinit var retryBtn: Button

    lateinit var btnRefreshSlide: ImageView
    lateinit var navToggleBtn: ImageView

    lateinit var navigationContainer: LinearLayout
    lateinit var practiceCard: LinearLayout
    lateinit var typingPracticeBtn: Button
    lateinit var fastPracticeBtn: Button
    lateinit var shortcutPracticeBtn: Button
    lateinit var hardwarePracticeCard: LinearLayout
    lateinit var hardwarePracticeBtn: Button

    lateinit var dbHelper: OfflineDbHelper
    /**
     * Filled only by bindCourseData, which clears and refills this same list instance, so the
     * ChapterAdapter built from it sees the current chapters.
     */
    val chapters = mutableListOf<Chapter>()
    /**
     * Index into chapters; showChapter assumes it lies in 0 until chapters.size.
     */
    var chapterIndex = 0
    lateinit var courseId: String
    var courseTitle: String = ""
    /**
     * Set on every content request so onStop can cancel all of them with one cancelAll call.
     */
    val requestTag = "ContentRequest"
    /**
     * Fades the pager to transparent over 120 ms, then hands the callback to an ActionEndListener
     * built with this activity.
     */
    fun fadeOutChapterPager(onFinished: OnFadeEnd) {
        chapterViewPager.animate().alpha(0f).setDuration(120)
            .withEndAction(ActionEndListener(6, onFinished, this)).start()
    }
    /**
     * Stores the whole course JSON as one row keyed by the numeric course id; parseInt throws
     * NumberFormatException if courseId is not an integer.
     */
    fun saveContentOffline(obj: JSONObject) {
        val id = Integer.parseInt(courseId)
        val json = obj.toString()
        val db = dbHelper.writableDatabase
        val values = ContentValues()
        values.put("id", id)
        values.put("content_json", json)
        // CONFLICT_REPLACE keeps a single row per course, so a newer response overwrites the older
        // copy instead of failing on the duplicate id.
        db.insertWithOnConflict("offline_content", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        db.close()
    }

    /**
     * Animates the overlay's alpha to 0 over 500 ms, and the end action receives this activity.
     */
    fun hideLoadingOverlay() {
        loadingOverlay.animate().alpha(0f).setDuration(500)
            .withEndAction(LoadingOverlayEndAction(this, 0))
    }
    /**
     * Back is consumed in order: first by a fullscreen video, then by an open drawer, and only if
     * neither applies does it reach the default handling.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val root = window.decorView as FrameLayout
        val fullscreen = root.findViewWithTag<View?>("VIDEO_FULLSCREEN_TAG")
        if (fullscreen != null) {
            // When the media adapter holds a custom-view callback, hiding is left to it; otherwise
            // the tagged view is removed here and the orientation lock is released.
            val callback = MediaGridAdapter.fullScreenCallback
            if (callback != null) {
                callback.onCustomViewHidden()
            } else {
                root.removeView(fullscreen)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } else {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs = getSharedPreferences("user_session", MODE_PRIVATE)
        val loggedIn = prefs.getBoolean("logged_in", false)
        // Without a session flag the activity leaves before setContentView, so the lateinit views
        // stay unset; onPause stays safe because courseTitle is still empty and its check ends
        // early.
        if (!loggedIn) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_content)


        // Notification posting needs a runtime permission only from Android 13, so the request is
        // limited to those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
        }
        // A missing extra falls back to "0", so later code always has a non-null id.
        courseId = intent.getStringExtra("courseId") ?: "0"

        dbHelper = OfflineDbHelper(this)

        drawerLayout = findViewById(R.id.drawerLayout)
        mainContentContainer = findViewById(R.id.mainContentContainer)
        emptyStateLayout = findViewById(R.id.emptyStateLayout)
        loadingOverlay = findViewById(R.id.loadingOverlay)

        chapterRecyclerView = findViewById(R.id.chapterRecyclerView)
        chapterViewPager = findViewById(R.id.chapterViewPager)
        chapterProgressBar = findViewById(R.id.chapterProgressBar)
        chapterTitle = findViewById(R.id.chapterTitle)
        chapterProgress = findViewById(R.id.chapterProgress)
        slideCounter = findViewById(R.id.slideCounter)
        slideInput = findViewById(R.id.slideInput)
        prevBtn = findViewById(R.id.prevBtn)
        nextBtn = findViewById(R.id.nextBtn)

        goBtn = findViewById(R.id.goBtn)
        retryBtn = findViewById(R.id.retryBtn)
        btnRefreshSlide = findViewById(R.id.btnRefreshSlide)
        navToggleBtn = findViewById(R.id.navToggleBtn)

        navigationContainer = findViewById(R.id.navigationContainer)
        practiceCard = findViewById(R.id.practiceCard)
        typingPracticeBtn = findViewById(R.id.typingPracticeBtn)
        fastPracticeBtn = findViewById(R.id.fastPracticeBtn)
        shortcutPracticeBtn = findViewById(R.id.shortcutPracticeBtn)
        hardwarePracticeCard = findViewById(R.id.hardwarePracticeCard)
        hardwarePracticeBtn = findViewById(R.id.hardwarePracticeBtn)

        chapterRecyclerView.layoutManager = LinearLayoutManager(this)

        val toggle = ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close)
        drawerLayout.addDrawerListener(toggle)

        // Sync the drawer indicator with the current drawer state
        toggle.syncState()


        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        navToggleBtn.setOnClickListener(ContentClickListener(this, 0))
        retryBtn.setOnClickListener(ContentClickListener(this, 1))
        btnRefreshSlide.setOnClickListener(ContentClickListener(this, 2))
        goBtn.setOnClickListener(ContentClickListener(this, 3))
        hardwarePracticeBtn.setOnClickListener(ContentClickListener(this, 4))
        typingPracticeBtn.setOnClickListener(ContentClickListener(this, 5))
        fastPracticeBtn.setOnClickListener(ContentClickListener(this, 6))
        shortcutPracticeBtn.setOnClickListener(ContentClickListener(this, 7))
        prevBtn.setOnClickListener(ContentClickListener(this, 8))
        nextBtn.setOnClickListener(ContentClickListener(this, 9))

        chapterViewPager.registerOnPageChangeCallback(PageChangeListener(this))
        fetchContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Posts a resume notification only once content is loaded. For example, chapterIndex 2
        // with pager item 4 shows "Chapter 3, Slide 5".
        if (courseTitle.isNotEmpty() && chapters.isNotEmpty()) {
            val notification =
                NotificationCompat.Builder(this, "resume_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Continue Learning")
                .setContentText("$courseTitle • Chapter ${chapterIndex + 1}, Slide ${chapterViewPager.currentItem + 1}")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).
                setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this, 0, Intent(this, ContentActivity::class.java).apply {
                            putExtra("courseId", courseId)
                            putExtra("resumeChapter", chapterIndex)
                            putExtra("resumeSlide", chapterViewPager.currentItem)
                            // Opens a fresh task holding only this activity, carrying the chapter
                            // and slide positions as extras.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from Android O, so the channel is created just on
            // those versions before notifying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.prepare()
                notificationManager.createNotificationChannel(NotificationChannelHelper.createResumeChannel())
            }
            // The fixed id 1001 makes each pause replace the earlier notification rather than
            // stack another one.
            notificationManager.notify(1001, notification)
        }
    }


    /**
     * Fills the view from a course JSON object: sets the title, shows the empty state when there
     * are no chapters, and otherwise rebuilds the chapter list and opens the saved chapter.
     */
    fun bindCourseData(obj: JSONObject) {

            val title = obj.optString("title", "Untitled Course")
            courseTitle = title

        supportActionBar?.let {
            it.title = courseTitle

        }
            val chaptersArray = obj.optJSONArray("chapters") ?: JSONArray()
            if (chaptersArray.length() == 0) {
                showEmptyState()
                return
            }

            emptyStateLayout.visibility = LinearLayout.GONE
            mainContentContainer.visibility = LinearLayout.VISIBLE

            // The typing practice card is shown only for course "1", while the hardware practice
            // card is shown for every course that has chapters.
            if (courseId.equals("1")) {
                practiceCard.visibility = LinearLayout.VISIBLE
            }
            hardwarePracticeCard.visibility = LinearLayout.VISIBLE

            chapters.clear()
            // Missing "media" arrays become empty lists, and missing fields become empty strings
            // through optString, so a sparse chapter still yields a Chapter entry.
            for (c in 0 until chaptersArray.length()) {
                val ch = chaptersArray.getJSONObject(c)
                val media = ch.optJSONArray("media") ?: JSONArray()
                val mediaList = mutableListOf<MediaItem>()

                for (m in 0 until media.length()) {
                    val mObj = media.getJSONObject(m)
                    mediaList.add(MediaItem(mObj.optString("type"), mObj.optString("content")))
                }

                chapters.add(Chapter(ch.optString("title"), mediaList))
            }

            chapterRecyclerView.adapter = ChapterAdapter(chapters, ChapterSelectListener(12, this))

            val prefs = getSharedPreferences("MuyaPlusBookMarks", MODE_PRIVATE)
            // showChapter indexes the list directly, so a stored value past a shorter list of
            // chapters opens the last one.
            chapterIndex = prefs.getInt("last_chapter_${courseId}", 0).coerceAtMost(chapters.size - 1)

            showChapter()
    }

    /**
     * Requests the course content for this user, with Amharic as the language parameter, and shows
     * the loading overlay while the request is pending.
     */
    fun fetchContent() {

        val prefs = getSharedPreferences("user_session", MODE_PRIVATE)
        // Without a stored id the request is sent with user_id=0.
        val userId = prefs.getInt("user_id", 0)

        val TARGET_URL =
            "https://learning.example/app/backend/fetch_content.php?id=${Uri.encode(courseId)}&user_id=$userId&lang=am"

        emptyStateLayout.visibility = LinearLayout.GONE
        loadingOverlay.visibility = LinearLayout.VISIBLE

        // Volley takes the success listener first and the error listener second, so instance 0
        // receives the JSON and instance 1 receives failures.
        val request = JsonObjectRequest(
            Request.Method.GET, TARGET_URL, null,
            ContentResponseListener(this,0),
            ContentResponseListener(this,1)
        )

        request.setTag(requestTag)
        RequestSingleton.Companion.getInstance(this).requestQueue.add(request)
    }


    /**
     * Renders chapters[chapterIndex] and does nothing while the list is empty. With 3 chapters and
     * index 2, Prev is enabled and Next is disabled.
     */
    fun showChapter() {
        if (chapters.isEmpty()) return
        val chapter = chapters[chapterIndex]
        chapterTitle.text = chapter.title
        chapterProgress.text = "Chapter ${chapterIndex + 1} of ${chapters.size}"
        prevBtn.isEnabled  = chapterIndex > 0
        nextBtn.isEnabled = chapterIndex < chapters.size - 1

        // Every chapter switch installs a new adapter over that chapter's media, which resets the
        // pager to its first page.
        val adapter = MediaGridAdapter(this, chapter.media)
        chapterViewPager.adapter = adapter
        chapterViewPager.setPageTransformer(DepthPageTransformer(0))

        val prefs = getSharedPreferences("MuyaPlusBookMarks", MODE_PRIVATE)
        // The slide position is stored per course and per chapter, and it defaults to 0 when none
        // is saved.
        val lastSlide = prefs.getInt("last_slide_${courseId}_${chapterIndex}", 0)
        // The restore runs later through the pager's message queue, so it acts on the new adapter
        // after it has been set.
        chapterViewPager.postDelayed(SlideRestoreTask(lastSlide, adapter, this), 100)
    }

   /**
    * Swaps the visible container for the empty-state layout; the loading overlay is left untouched
    * here.
    */
   fun showEmptyState() {
        emptyStateLayout.visibility = LinearLayout.VISIBLE
        mainContentContainer.visibility = LinearLayout.GONE
    }

    override fun onStop() {
        super.onStop()
        // Cancelling by tag stops Volley from delivering any pending response to this activity
        // after it is no longer visible.
        RequestSingleton.Companion.getInstance(this).requestQueue.cancelAll(requestTag)
    }
}
