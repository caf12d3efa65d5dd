/*
 * Shows a media list as RecyclerView items, each holding up to three entries (videos, images or
 * HTML text) beneath a common title. The list is split into rows of three once, at construction.
 * onCreateViewHolder supplies an empty white FrameLayout, the holder wraps it in a scrolling
 * title-and-container stack, and onBindViewHolder clears that container and refills it for the
 * row. Videos load a YouTube embed in a tagged WebView when a network is connected, with clickable
 * overlays covering parts of the player, and onViewRecycled finds those WebViews by tag and
 * destroys them.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.myapplication.R

class MediaGridAdapter(
    private val context: Context,
    mediaList: List<MediaItem>
) : RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder>() {

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every adapter instance rather
         * than held per adapter.
         */
        var fullScreenCallback: android.webkit.WebChromeClient.CustomViewCallback? = null
    }

    /**
     * itemView must be a ViewGroup because init adds the ScrollView to it, and onCreateViewHolder
     * always passes a FrameLayout.
     */
    class MediaViewHolder(
        val adapter: MediaGridAdapter,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The same styled title view is reused across binds; only its text changes in
         * onBindViewHolder.
         */
        val titleView: TextView = TextView(itemView.context).apply {
            setTextColor(Color.BLUE)
            textSize = 20f
            setTypeface(null, android.graphics.Typeface.BOLD)
            setPadding(10, 30, 10, 10)
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        }
        val container = LinearLayout(itemView.context).apply {
            orientation = LinearLayout.VERTICAL
        }

        init {
            // The slide scrolls: the title above the row's media
            (itemView as ViewGroup).addView(ScrollView(itemView.context).apply {
                // A ScrollView takes a single child, so the title and the media container are
                // stacked inside one vertical LinearLayout.
                addView(LinearLayout(itemView.context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(titleView)
                    addView(container)
                })
            })
        }
    }

    // Media items grouped into rows of three
    private val rows = mediaList.chunked(3)
    /**
     * Read once when the adapter is built, so a login change after that shows up only in a new
     * adapter; -1 stands for no stored id.
     */
    private val userId = context.getSharedPreferences(
        "user_session",
        Context.MODE_PRIVATE
    ).getInt("user_id", -1)

    /**
     * One item per row, so seven media items give rows of 3, 3 and 1 and a count of 3.
     */
    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MediaViewHolder {

        val layout = FrameLayout(context).apply {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setBackgroundColor(Color.WHITE)
        }

        return MediaViewHolder(this, layout)
    }

    override fun onBindViewHolder(
        holder: MediaViewHolder,
        position: Int
    ) {

        val row = rows[position]

        // The title does not depend on the row, so every item shows the same text, with the id
        // appended only when one was stored.
        holder.titleView.text =
            if (userId != -1) "ሙያ+ • ID: $userId" else "ሙያ+"

        // Holders are reused, so views from the previously bound row must be removed before this
        // row's views are added.
        holder.container.removeAllViews()

        row.forEach { item ->

            when (item.type) {

                "video" -> {

                    val screenWidth =
                        context.resources.displayMetrics.widthPixels

                    // A 16:9 box at full screen width: a width of 1080 px gives 9720 / 16 = 607 px
                    // with integer division.
                    val videoHeight = (screenWidth * 9) / 16

                    // A new pair of gesture listeners is built for each video on each bind; the
                    // first goes to the overlays and the chrome client, the second to the wrapper
                    // and the WebView.
                    val removeFullScreenGestureListener =

                        GestureTouchListener(1)

                    val videoWrapperGestureListener =

                        GestureTouchListener(2)

                    val videoWrapper = FrameLayout(context).apply {

                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                videoHeight
                            ).also { params ->

                                params.setMargins(0, 12, 0, 12)
                            }

                        setBackgroundColor(Color.BLACK)

                        setOnTouchListener(
                            videoWrapperGestureListener
                        )
                    }

                    val cm =

                        context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager

                    // Connectivity is checked only at bind time, so a row bound while offline
                    // keeps its placeholder text until it is bound again.
                    val isOnline =

                        cm.activeNetworkInfo?.isConnected == true

                    if (isOnline) {

                        val webView = WebView(context).apply {

                            // onViewRecycled finds the WebView through this tag, so the two
                            // strings must stay the same.
                            tag = "YOUTUBE_WEBVIEW"

                            layoutParams =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )

                            setLayerType(
                                View.LAYER_TYPE_HARDWARE,
                                null
                            )

                            // Returning true consumes the long press. Setting a long-click
                            // listener makes the view long-clickable, so isLongClickable is
                            // cleared afterwards, and that order matters.
                            setOnLongClickListener {

                                true
                            }

                            isLongClickable = false

                            setOnTouchListener(
                                videoWrapperGestureListener
                            )

                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true

                            // Lets the embedded player start playback without first requiring a
                            // tap inside the WebView.
                            settings.mediaPlaybackRequiresUserGesture = false

                            settings.userAgentString =
                                "Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Mobile Safari/537.36"

                            webViewClient = YoutubeWebViewClient()

                            // Fullscreen requests from the iframe, which allowfullscreen and fs=1
                            // permit, arrive at this chrome client along with the overlays'
                            // gesture listener.
                            webChromeClient =
                                FullScreenChromeClient(
                                    this,
                                    this@MediaGridAdapter,
                                    removeFullScreenGestureListener
                                )

                            // For video items, item.url holds the embed id, which is trimmed and
                            // placed in the iframe path. The page fills the WebView with a black,
                            // margin-free iframe, loaded against the given base origin.
                            loadDataWithBaseURL(

                                "https://www.youtube-nocookie.com",

"""
                <html><head><style>body,html{margin:0;padding:0;background:#000;overflow:hidden;}iframe{width:100%;height:100%;border:none;}</style></head>
                <body><iframe src="https://www.youtube.com/embed/${item.url.trim()}?rel=0&modestbranding=1&iv_load_policy=3&fs=1" allowfullscreen></iframe></body></html>
            """.trimIndent(),

                                "text/html",
                                "UTF-8",
                                null
                            )
                        }

                        // Touch-blocking overlay across the top of the player
                        val removeFullScreenButton = View(context).apply {

                            // Full width and 65 dp tall: at a density of 2.75 that is 178 px,
                            // truncated from 178.75.
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    dpToPx(65),
                                    Gravity.TOP
                                )

                            // Being clickable, the overlay takes touches in its area so they do
                            // not reach the WebView beneath it.
                            isClickable = true

                            setOnTouchListener(removeFullScreenGestureListener)

                            setOnLongClickListener { true }
                        }

                        // 80% of the screen width, so 1080 px gives an 864 px wide overlay.
                        val btnSizeWidth = (screenWidth * 0.8).toInt()

                        // Touch-blocking overlay at the bottom-start of the player
                        val logoButton = View(context).apply {

                            layoutParams =
                                FrameLayout.LayoutParams(
                                    btnSizeWidth,
                                    dpToPx(45),
                                    Gravity.START or Gravity.BOTTOM
                                )

                            isClickable = true

                            setOnTouchListener(removeFullScreenGestureListener)

                            setOnLongClickListener { true }
                        }

                        videoWrapper.addView(webView)
                        videoWrapper.addView(removeFullScreenButton)
                        videoWrapper.addView(logoButton)

                        // The overlays were added after the WebView; bringToFront keeps them above
                        // it in drawing and touch order.
                        removeFullScreenButton.bringToFront()
                        logoButton.bringToFront()

                    } else {

                        val offlineText = TextView(context).apply {

                            text =
                                "Video needs internet connection\n\u12a2\u1295\u1270\u122d\u1294\u1275 \u1232\u1296\u122d \u12ed\u12a8\u1348\u1273\u120d"

                            setTextColor(Color.WHITE)

                            gravity = Gravity.CENTER

                            textSize = 14f

                            setPadding(0, 20, 0, 0)
                        }

                        videoWrapper.addView(offlineText)
                    }

                    holder.container.addView(videoWrapper)
                }

                "image" -> {

                // Fixed 550 px height with center crop, so every image fills the same box whatever
                // its aspect ratio.
                val imageItemView = ImageView(context).apply {

                        layoutParams = LinearLayout.LayoutParams(

                                ViewGroup.LayoutParams.MATCH_PARENT,
                                 550
                                 ).apply {
                                     setMargins(0, 10, 0, 10)
                                 }
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

                    // Decodes at 600x450, shows a 10%-size thumbnail first, and caches both the
                    // source and the resized result on disk.
                    Glide.with(context)
                        .load(item.url)
                        .override(600, 450)
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.imageplaceholder)
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                        .into(imageItemView)

                    holder.container.addView(imageItemView)
                }

                "text" -> {

                    val textItemView = TextView(context).apply {

                        // For text items, item.url carries HTML. "\r\n" is normalized first so it
                        // does not leave a stray "\r", and line breaks become <br/> because HTML
                        // parsing would otherwise collapse them into spaces.
                        text = Html.fromHtml(

                            item.url
                                .replace("\r\n", "\n")
                                .replace(
                                    "\n",
                                    "<br/>"
                                ),

                            Html.FROM_HTML_MODE_LEGACY
                        )

                        textSize = 18f

                        setTextColor(Color.BLACK)

                        setPadding(30, 15, 30, 15)

                        setTextIsSelectable(false)
                    }

                    holder.container.addView(textItemView)
                }
            }
        }
    }

    /**
     * Releases each video's WebView when its holder leaves the screen, before the holder is bound
     * to another row.
     */
    override fun onViewRecycled(holder: MediaViewHolder) {

        val container = holder.container

        for (wrapperIndex in 0 until container.childCount) {

            val wrapper =
                container.getChildAt(wrapperIndex)

            // Only video wrappers are FrameLayouts here; image and text children are skipped. An
            // offline wrapper has no tagged WebView but is still emptied.
            if (wrapper is FrameLayout) {

                val webView =
                    wrapper.findViewWithTag<WebView>(
                        "YOUTUBE_WEBVIEW"
                    )

                if (webView != null) {

                    // The page is stopped and replaced with a blank page before pausing and
                    // destroying, so playback does not continue in a WebView that is about to be
                    // released.
                    webView.stopLoading()

                    webView.loadUrl("about:blank")

                    webView.onPause()

                    webView.removeAllViews()

                    webView.destroy()
                }

                wrapper.removeAllViews()
            }
        }
    }

    /**
     * Multiplies by the display density and truncates toward zero.
     */
    fun dpToPx(dp: Int): Int {

        return (
                dp *
                        context.resources.displayMetrics.density
                ).toInt()
    }
}
