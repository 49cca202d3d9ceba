package unnamed;

/** One screen of the root switch (ContentStateRenderer renders one screen per subtype). */
public interface ScreenState {
}
