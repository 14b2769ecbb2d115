/*
 * Stand-in for the content server's catalogue (the song, singer, album, playlist, chart, karaoke,
 * MV, live-room and long-audio data, with each long-audio album's chapters, the SDK layer fetches):
 * reads the small catalogue.json shipped beside this file and answers look-ups, searches and pages
 * over it. Part of the content-server stand-in (ContentServer).
 */
package standin.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {

    /** Where the data file lies in the source tree, for runs whose class path does not carry it. */
    static final String SOURCE_PATH = "stubs/standin/content/catalogue.json";

    final JsonObject root;
    final Map<String, JsonObject> singers = new LinkedHashMap<>();
    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> songs = new LinkedHashMap<>();
    final Map<String, JsonObject> mvs = new LinkedHashMap<>();
    final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    final Map<String, JsonObject> charts = new LinkedHashMap<>();
    final Map<String, JsonObject> accCharts = new LinkedHashMap<>();
    final Map<String, JsonObject> themes = new LinkedHashMap<>();
    final Map<String, JsonObject> radios = new LinkedHashMap<>();
    final Map<String, JsonObject> zones = new LinkedHashMap<>();
    final Map<String, JsonObject> liveRooms = new LinkedHashMap<>();
    final Map<String, JsonObject> livePrograms = new LinkedHashMap<>();
    final Map<String, JsonObject> longAudios = new LinkedHashMap<>();
    /** Accompaniment id -> its song. */
    final Map<String, JsonObject> accs = new LinkedHashMap<>();
    /** Chapter id -> the chapter of a long-audio album (played as a song; "album" is the album's id). */
    final Map<String, JsonObject> chapters = new LinkedHashMap<>();

    private Catalogue(JsonObject root) {
        this.root = root;
        indexAll();
    }

    private void indexAll() {
        fill(singers, "singers");
        fill(albums, "albums");
        fill(songs, "songs");
        fill(mvs, "mvs");
        fill(playlists, "playlists");
        fill(charts, "charts");
        fill(accCharts, "acc_charts");
        fill(themes, "acc_themes");
        fill(radios, "radios");
        fill(zones, "zones");
        fill(liveRooms, "live_rooms");
        fill(livePrograms, "live_programs");
        fill(longAudios, "long_audios");
        for (JsonObject song : songs.values()) {
            if (song.has("acc")) {
                accs.put(song.get("acc").getAsString(), song);
            }
        }
        for (JsonObject book : longAudios.values()) {
            for (JsonElement e : book.getAsJsonArray("chapters")) {
                e.getAsJsonObject().addProperty("album", str(book, "id"));
                chapters.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
        }
    }

    private void fill(Map<String, JsonObject> map, String key) {
        JsonArray array = root.has(key) ? root.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            map.put(o.get("id").getAsString(), o);
        }
    }

    /** Reads catalogue.json from the class path, else from the source tree (the working directory). */
    static Catalogue load() throws IOException {
        InputStream in = Catalogue.class.getResourceAsStream("catalogue.json");
        if (in == null) {
            File file = new File(SOURCE_PATH);
            if (!file.isFile()) {
                file = new File(System.getProperty("standin.catalogue", SOURCE_PATH));
            }
            in = Files.newInputStream(file.toPath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    JsonArray array(String key) {
        return root.has(key) ? root.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    List<JsonObject> songsOf(List<String> songIds) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : songIds) {
            JsonObject s = songs.get(id);
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    List<JsonObject> accsOf(List<String> accIds) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : accIds) {
            JsonObject s = accs.get(id);
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    List<JsonObject> songsWhere(String key, String value) {
        return where(songs, key, value);
    }

    static List<JsonObject> where(Map<String, JsonObject> items, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : items.values()) {
            if (value.equals(str(s, key))) {
                out.add(s);
            }
        }
        return out;
    }

    /** Songs by hotness, most played first. */
    List<JsonObject> songsByHot(boolean withAccOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : songs.values()) {
            if (!withAccOnly || s.has("acc")) {
                out.add(s);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject s) -> num(s, "hot")).reversed());
        return out;
    }

    // ---- search ----

    /** Lower case without spaces: "Blue River" -> "blueriver". */
    static String flat(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("\\s+", "");
    }

    /** First letters of the words of a spelling: "xiao he wan wan" -> "xhww". */
    static String initials(String spelling) {
        StringBuilder b = new StringBuilder();
        for (String word : spelling.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty()) {
                b.append(word.charAt(0));
            }
        }
        return b.toString();
    }

    /** Whether the keyword is found in a name, in its spelling, or is a start of its initials. */
    static boolean matches(String keyword, String name, String spelling) {
        String k = flat(keyword);
        if (k.isEmpty()) {
            return false;
        }
        return flat(name).contains(k) || flat(spelling).contains(k) || initials(spelling).startsWith(k);
    }

    boolean songMatches(String keyword, JsonObject song) {
        JsonObject singer = singers.get(str(song, "singer"));
        return matches(keyword, str(song, "name"), str(song, "spelling"))
                || matches(keyword, str(singer, "name"), str(singer, "spelling"));
    }

    /** Matching songs: those whose own name matches first, then the singer's; hotter first within each. */
    List<JsonObject> searchSongs(String keyword, boolean withAccOnly) {
        List<JsonObject> byName = new ArrayList<>();
        List<JsonObject> bySinger = new ArrayList<>();
        for (JsonObject s : songsByHot(withAccOnly)) {
            if (matches(keyword, str(s, "name"), str(s, "spelling"))) {
                byName.add(s);
            } else if (songMatches(keyword, s)) {
                bySinger.add(s);
            }
        }
        byName.addAll(bySinger);
        return byName;
    }

    List<JsonObject> search(Map<String, JsonObject> items, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items.values()) {
            if (matches(keyword, str(o, "name"), str(o, "spelling"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Long-audio albums whose name, spelling or author matches the keyword. */
    List<JsonObject> searchLongAudios(String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : longAudios.values()) {
            if (matches(keyword, str(o, "name"), str(o, "spelling")) || matches(keyword, str(o, "author"), "")) {
                out.add(o);
            }
        }
        return out;
    }

    /** Search hints: names of songs, singers, albums, playlists and long-audio albums that match, at most ten. */
    List<String> tips(String keyword) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : searchSongs(keyword, false)) {
            addOnce(out, str(s, "name"));
        }
        for (Map<String, JsonObject> items : List.of(singers, albums, playlists)) {
            for (JsonObject o : search(items, keyword)) {
                addOnce(out, str(o, "name"));
            }
        }
        for (JsonObject o : searchLongAudios(keyword)) {
            addOnce(out, str(o, "name"));
        }
        return out.size() > 10 ? out.subList(0, 10) : out;
    }

    private static void addOnce(List<String> list, String s) {
        if (!s.isEmpty() && !list.contains(s)) {
            list.add(s);
        }
    }

    /** One page (pages count from 1) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1 || size < 1) {
            return Collections.emptyList();
        }
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
