package app.core

/** One chapter of a course: its title and its media in order. */
class Chapter(val title: String, val media: List<MediaItem>)
