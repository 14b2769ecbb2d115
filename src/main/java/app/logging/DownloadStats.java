package app.logging;

/**
 * Figures of one finished download that the engine hands to Engine.f with its result; the
 * engine in use keeps none, so it passes null.
 */
public class DownloadStats {
}
