package app.kugou.convert;

/**
 * The part of a player backend that BasePlayer leaves to its subclasses and callers reach without
 * knowing the backend.
 */
public interface PlayerApi {

    boolean isPaused();
}
