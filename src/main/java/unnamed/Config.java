package unnamed;

/** The configuration value a ConfigHolder keeps. */
public final class Config {
}
