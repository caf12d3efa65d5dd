package app.core

/** One piece of a slide: type is "text", "image" or "video"; url holds its text, link or video id. */
class MediaItem(val type: String, val url: String)
