/*
 * Mutable holder pairing an id and a uri string with an int quality. Setters store values without
 * checks, and the empty constructor leaves both strings null and quality 0.
 */
package qs.playlist;

public class MvInfo2 {

    public String id;

    public int quality;
    public String uri;

    public MvInfo2() {
    }

    public MvInfo2(String id, int quality, String uri) {
        this.id = id;
        this.quality = quality;
        this.uri = uri;
    }

    public String getId() {
        return id;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuality() {
        return quality;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        // Unset strings print as null, e.g. MV{id='null', quality=0, uri='null'}.
        return "MV{" +
                "id='" + id + '\'' +
                ", quality=" + quality +
                ", uri='" + uri + '\'' +
                '}';
    }

}
