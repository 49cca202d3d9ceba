package unnamed;

/** The line icons BackgroundPatternDrawer draws, in its order: gauge, headphones, captions, none, list, skip to next. */
public enum PatternStyle {
    GAUGE, HEADPHONES, CAPTIONS, NONE, LIST, SKIP_NEXT
}
