package unnamed

/** Replaces the runtime's internal persistent ordered set Links: an element's neighbours (or Sentinels.NONE). */
class Links(val previous: Any?, val next: Any?)
