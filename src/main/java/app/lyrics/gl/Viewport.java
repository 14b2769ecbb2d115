package app.lyrics.gl;

/**
 * The area that a render stage draws into. Pipeline.transform takes the area a stage is given and
 * returns the area it hands on to the next stage.
 */
public class Viewport {
}
