/*
 * Stand-in for the content server's sign-in and membership service: QR login tickets that complete
 * only after the stand-in's own confirm call (the phone's part), users with tokens (nobody is a member
 * and nothing is ever paid), and each user's favourites and play history kept in memory. Part of the content-server stand-in
 * (ContentServer), which can keep the users in a file (the transient fields are not kept).
 */
package standin.content;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {

    /** A QR login ticket expires this long after it was issued. */
    static final long TICKET_LIFE_MS = 3 * 60 * 1000L;
    /** A token is issued for this long. */
    static final long TOKEN_LIFE_S = 30L * 24 * 3600;

    static final class Ticket {
        final String id;
        final String kind;
        final long issued;
        boolean scanned;
        String confirmedUser;

        Ticket(String id, String kind, long issued) {
            this.id = id;
            this.kind = kind;
            this.issued = issued;
        }
    }

    static final class User {
        final String id;
        String nickname;
        String token;
        long tokenExpire;
        /** End of membership (ms since the epoch); 0 when the user has never been a member. */
        long memberUntil;
        final Set<String> favSongs = new LinkedHashSet<>();
        final Set<String> favAccs = new LinkedHashSet<>();
        final Set<String> favMvs = new LinkedHashSet<>();
        final Set<String> favPlaylists = new LinkedHashSet<>();
        final Set<String> favAlbums = new LinkedHashSet<>();
        final Set<String> favSingers = new LinkedHashSet<>();
        final Map<String, JsonObject> history = new LinkedHashMap<>();
        int favVersion;

        User(String id) {
            this.id = id;
        }

        boolean isMember(long now) {
            return memberUntil > now;
        }
    }

    private final transient SecureRandom random = new SecureRandom();
    private final transient Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private int nextUser = 8000001;

    synchronized Ticket newTicket(String kind) {
        Ticket t = new Ticket(hex(16), kind, System.currentTimeMillis());
        tickets.put(t.id, t);
        return t;
    }

    synchronized Ticket ticket(String id) {
        return id == null ? null : tickets.get(id);
    }

    static boolean expired(Ticket t, long now) {
        return now - t.issued > TICKET_LIFE_MS;
    }

    /**
     * The phone's part: confirms a live ticket for a user (the named one, made if new, or a new one).
     * Returns the user, or null when the ticket is unknown or expired.
     */
    synchronized User confirm(String ticketId, String userId, String nickname) {
        Ticket t = ticket(ticketId);
        if (t == null || expired(t, System.currentTimeMillis())) {
            return null;
        }
        User u = userId == null || userId.isEmpty() ? null : users.get(userId);
        if (u == null) {
            u = new User(userId == null || userId.isEmpty() ? String.valueOf(nextUser++) : userId);
            u.nickname = nickname == null || nickname.isEmpty() ? "Listener " + u.id : nickname;
            users.put(u.id, u);
        } else if (nickname != null && !nickname.isEmpty()) {
            u.nickname = nickname;
        }
        t.scanned = true;
        t.confirmedUser = u.id;
        return u;
    }

    /** Gives the user a new token (the old one stops working). */
    synchronized User issueToken(String userId) {
        User u = users.get(userId);
        u.token = hex(16);
        u.tokenExpire = System.currentTimeMillis() / 1000 + TOKEN_LIFE_S;
        return u;
    }

    /** The user whose id and token these are, or null. */
    synchronized User byToken(String userId, String token) {
        User u = userId == null ? null : users.get(userId);
        return u != null && u.token != null && u.token.equals(token) ? u : null;
    }

    synchronized User user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    synchronized void logout(User u) {
        u.token = null;
    }

    synchronized List<String> userIds() {
        return new ArrayList<>(users.keySet());
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
