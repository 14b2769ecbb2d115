/*
 * Holds an access token and its expiry as read from JSON, with Gson mapping the snake_case keys
 * onto these public fields; toString prints both values.
 */
package app.wxa;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    @SerializedName("access_token")
    public String accessToken;

    /**
     * Kept as a String, so a numeric expires_in is stored as its text with no unit conversion.
     */
    @SerializedName("expires_in")
    public String expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String toString() {
        return TokenInfo.class.getSimpleName() +
                "{accessToken='" + accessToken + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                '}';
    }
}
