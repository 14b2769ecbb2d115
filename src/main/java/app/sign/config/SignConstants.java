package app.sign.config;

/**
 * The app's own signature values, which the trial checks compare in signed form. The real values
 * are not known here; these placeholders (like the other YOUR_* values of the code) match nothing,
 * so the trial limits stay in force.
 */
public final class SignConstants {
    /** The app's signature. */
    public static final String SIGNATURE = "YOUR_SIGNATURE";
    /** The source of the app's signature. */
    public static final String SIGN_SOURCE = "YOUR_SIGN_SOURCE";

    private SignConstants() {
    }
}
