/*
 * Keeps server and host address configurations for each network type, and passes them to
 * registered listeners. When the singleton is created it loads them from a SharedPreferences file
 * for the current network, or from built-in JSON when nothing is cached there.
 * fetchAckDataWhenInit refreshes them unless a fetch succeeded in the last 24 hours. A fetch sends
 * the known version of each server id and host key, together with a random seed and its checksum.
 * The reply is Base64-decoded and decrypted with that seed, merged by version with the saved data,
 * written back and then pushed to listeners. Server and host listeners share one integer-keyed
 * map, and every registration and notification synchronizes on it.
 */
package app.ack;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.settings.AudioPrefs;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.ack.AckApi;
import com.zaltatro.ultimatetv.ack.AckHostConfig;
import com.zaltatro.ultimatetv.ack.AckResp;
import com.zaltatro.ultimatetv.ack.AckServerConfig;
import com.zaltatro.ultimatetv.ack.KGNetworkUtil;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;
import io.reactivex.functions.Consumer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;

public class AckManager {
    public static final String TAG = "AckManager";

    public static final int THIRDSSO_SERVER_ID = 108; // 第三把登陆serverid
    public static final int MAIN_SERVER_ID = 10000;

    public static final String DYNAMIC_HOST_KEY = "Dynamic_Host";
    public static final String PROTOCOL_KEY = "Protocol";

    public static final String SP_NAME_PREFIX = "sp_name_ack_";
    public static final String SP_KEY_ISP = "ack_isp";
    public static final String SP_KEY_AREA = "ack_area";
    public static final String SP_KEY_SERVER_MAP = "ack_servermap";
    public static final String SP_KEY_HOST_MAP = "ack_hostmap";


    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a partly built instance.
     */
    public static volatile AckManager instance;
    /**
     * Starts with the two known ids. registerServerListener grows it by copying, so the array
     * reference is replaced rather than resized.
     */
    public int[] serverIds = new int[]{THIRDSSO_SERVER_ID, MAIN_SERVER_ID};

    /**
     * 上次记录的isp和area
     */
    public int lastIsp = -1;
    public int lastArea = -1;

    public String networkName;

    /**
     * Holds one count per entry in serverIds at the same index. Ids added at registration get the
     * count 1.
     */
    public int[] serverRefCounts = null;
    /**
     * Host keys seen by registerHostListener, each stored once.
     */
    public final List<String> registeredHostKeys = new ArrayList<>();

    /**
     * Server listeners sit under their server id, and host listeners under hostKey.hashCode(). The
     * inner lists are plain ArrayLists and are only touched while holding this map's monitor.
     */
    public final Map<Integer, List<AckListener>> listenersById = new ConcurrentHashMap<>();

    /**
     * Version per server id, filled from the cache at construction and sent with each fetch.
     */
    public Map<Integer, Integer> serverVersionMap;
    /**
     * Version per host key, filled from the cache and sent with each fetch as a list of
     * host_key/version pairs.
     */
    public Map<String, Integer> hostVersionMap;

    /**
     * Replaced as a whole by fetchCachedAckData and saveAckData. It is read from both caller
     * threads and the fetch thread.
     */
    public final Map<Integer, AckServerConfig> serverConfigMap = new ConcurrentHashMap<>();
    public final Map<String, AckHostConfig> hostConfigMap = new ConcurrentHashMap<>();

    /**
     * Set in fetchAckDataWhenInit and cleared in doFinally on the fetch thread, so it is volatile.
     */
    public volatile boolean isFetching;
    /**
     * Kept so that a new fetch can dispose the previous one.
     */
    public Disposable fetchDisposable;

    /**
     * Built-in server configs keyed by server id, used when the current network has no cached
     * server map. Gson turns the string keys into Integer keys.
     */
    public final String serverConfigJson = "{\"10000\":{\"list\":[{\"address\":[{\"host\":\"203.0.113.1\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.2\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.3\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.4\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.5\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.6\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.7\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.8\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.9\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.10\",\"http_port\":80,\"https_port\":0,\"udp_port\":0}],\"domain\":\"\",\"filterid\":\"\"},{\"address\":[{\"host\":\"203.0.113.11\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.12\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.13\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.14\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.15\",\"http_port\":80,\"https_port\":0,\"udp_port\":0}],\"domain\":\"\",\"filterid\":\"\"}],\"domains\":[],\"duration\":600,\"serverid\":10000,\"version\":1179},\"108\":{\"list\":[{\"address\":[{\"host\":\"203.0.113.5\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.7\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.9\",\"http_port\":80,\"https_port\":0,\"udp_port\":0}],\"domain\":\"\",\"filterid\":\"\"},{\"address\":[{\"host\":\"203.0.113.16\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.13\",\"http_port\":80,\"https_port\":0,\"udp_port\":0},{\"host\":\"203.0.113.12\",\"http_port\":80,\"https_port\":0,\"udp_port\":0}],\"domain\":\"\",\"filterid\":\"\"}],\"domains\":[{\"url\":\"thirdssoretry.example\",\"url_alias\":\"thirdssoretry-alias.example\"}],\"duration\":600,\"serverid\":108,\"version\":216}}";
    /**
     * Built-in host configs keyed by host key, used when the current network has no cached host
     * map.
     */
    public final String hostConfigJson = "{\"thirdsso.example\":{\"host_key\":\"thirdsso.example\",\"url_hosts\":[{\"protocolType\":0,\"url_host\":\"thirdsso.example\"},{\"protocolType\":0,\"url_host\":\"thirdssoretry.example\"}],\"version\":112}}";
    public AckManager() {
        if (serverIds == null) {
            serverRefCounts = null;
        } else {
            // One zeroed count for each starting server id.
            serverRefCounts = new int[serverIds.length];
        }
        // The network type decides which preferences file is read.
        networkName = KGNetworkUtil.getNetworkType(ContextProvider.get().getContext());
        serverVersionMap = new HashMap<>();
        hostVersionMap = new HashMap<>();
        // Must run after both version maps exist, because it fills them.
        fetchCachedAckData(networkName);

    }

    public static AckManager getInstance() {
        if (instance == null) {
            synchronized (AckManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    instance = new AckManager();
                }
            }
        }
        return instance;
    }

    private void fetchCachedAckData(String networkName) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "fetchCachedAckServerData, networkName: " + networkName);
        }
        Gson jsonParser = new Gson();
        Context context = ContextProvider.get().getContext();
        // Each network type has its own file: for a network name N the file is "sp_name_ack_" + N.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_PREFIX + networkName, Context.MODE_PRIVATE);
        // Both values are -1 when nothing was saved, and they go unchanged into the next fetch
        // request.
        lastIsp = sharedPreferences.getInt(SP_KEY_ISP, -1);
        lastArea = sharedPreferences.getInt(SP_KEY_AREA, -1);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "fetchCachedAckServerData, mLastIsp: " + lastIsp + ", mLastArea: " + lastArea);
        }
        String serverConfigMapString = sharedPreferences.getString(SP_KEY_SERVER_MAP, "");
        if (TextUtils.isEmpty(serverConfigMapString)) {
            KGLog.d(TAG, "fetchCachedAckServerData, TextUtils.isEmpty(ackServerConfigMapString)");
            // With this fallback, a first run on a network still gets configs.
            serverConfigMapString = serverConfigJson;
        }
        // Always true after the fallback, since the built-in string is not empty.
        if (!TextUtils.isEmpty(serverConfigMapString)) {
            Map<Integer, AckServerConfig> serverConfigMap = jsonParser.fromJson(serverConfigMapString, new com.google.gson.reflect.TypeToken<Map<Integer, AckServerConfig>>() {}.getType());
            for (AckServerConfig serverConfig : serverConfigMap.values()) {
                serverVersionMap.put(serverConfig.getServerId(), serverConfig.getVersion());
            }
            // Replaces rather than merges, so ids missing from the cache disappear from memory.
            this.serverConfigMap.clear();
            this.serverConfigMap.putAll(serverConfigMap);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "fetchCachedAckServerData, mServerIdVersionMap: " + serverVersionMap.size());
                KGLog.d(TAG, "fetchCachedAckServerData, mAckServerConfigMap: " + this.serverConfigMap.size());
            }
        }

        String hostConfigMapString = sharedPreferences.getString(SP_KEY_HOST_MAP, "");
        if (TextUtils.isEmpty(hostConfigMapString)) {
            KGLog.d(TAG, "fetchCachedAckServerData, TextUtils.isEmpty(ackHostConfigMapString)");
            hostConfigMapString = hostConfigJson;
        }
        if (!TextUtils.isEmpty(hostConfigMapString)) {
            // Host map keys are host keys. hostVersionMap is keyed by each config's own
            // getHostKey().
            Map<String, AckHostConfig> hostConfigMap = jsonParser.fromJson(hostConfigMapString, new com.google.gson.reflect.TypeToken<Map<String, AckHostConfig>>() {}.getType());
            for (AckHostConfig hostConfig : hostConfigMap.values()) {
                hostVersionMap.put(hostConfig.getHostKey(), hostConfig.getVersion());
            }
            this.hostConfigMap.clear();
            this.hostConfigMap.putAll(hostConfigMap);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "fetchCachedAckServerData, mHostVersionMap: " + hostVersionMap.size());
                KGLog.d(TAG, "fetchCachedAckServerData, mAckHostConfigMap: " + this.hostConfigMap.size());
            }
        }
    }

    public void fetchAckDataWhenInit() {
        long lastFetchDataTime = AudioPrefs.getInstance().getLastFetchAckDataTime();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int. The stored time only advances
        // on a status-1 reply, so a failed fetch is retried on the next call.
        if (!isFetching && System.currentTimeMillis() - lastFetchDataTime >= 24 * 60 * 60 * 1000) {
            isFetching = true;
            // Re-reads the network type so that the reply is saved under the network in use now.
            networkName = KGNetworkUtil.getNetworkType(ContextProvider.get().getContext());
            fetchAckServerData(networkName);
        } else {
            if (KGLog.DEBUG) {
                KGLog.dF(TAG, "fetchAckServerDataWhenInit return, cause isFetchingData[%b] or lastFetchDataTime[%d] in 24h.", isFetching, lastFetchDataTime);
            }
        }
    }

    public void registerServerListener(int serverId, AckListener listener) {
        // Ids of zero or below and null listeners are ignored without notice.
        if (serverId <= 0 || listener == null) {
            return;
        }
        if (serverRefCounts == null) {
            return;
        }
        synchronized (listenersById) {
            boolean hasSid = false;
            for (int i = 0; i < serverIds.length; i++) {
                if (serverId == serverIds[i]) {
                    hasSid = true;
                }
            }
            if (!hasSid) {
                // Grows both arrays by one in step, so their indices keep matching.
                serverIds = Arrays.copyOf(serverIds, serverIds.length + 1);
                serverIds[serverIds.length - 1] = serverId;
                serverRefCounts = Arrays.copyOf(serverRefCounts, serverRefCounts.length + 1);
                serverRefCounts[serverRefCounts.length - 1] = 1;
            }
            List<AckListener> listeners = listenersById.get(serverId);
            if (listeners == null) {
                listeners = new ArrayList<>();
                listenersById.put(serverId, listeners);
            }
            // A listener registered twice (by equals) is kept once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            // notifyServerChanged calls every listener of this id, not only the new one.
            // Re-entering the same monitor is allowed in Java.
            if (serverConfigMap.get(serverId) != null) {
                notifyServerChanged(serverId, serverConfigMap.get(serverId));
            }
        }
    }

    /**
     * The host configuration loaded for this host key, or null when none is loaded.
     */
    public AckHostConfig getConfig(String hostKey) {
        return hostKey == null ? null : hostConfigMap.get(hostKey);
    }

    public void registerDynamicHostListener(AckListener listener) {
        // DYNAMIC_HOST_KEY and PROTOCOL_KEY are the host keys that saveAckData notifies after a
        // fetch.
        registerHostListener(DYNAMIC_HOST_KEY, listener);
    }

    public void registerThirdssoServerListener(AckListener listener) {
        registerServerListener(THIRDSSO_SERVER_ID, listener);
    }

    public void registerProtocolListener(AckListener listener) {
        registerHostListener(PROTOCOL_KEY, listener);
    }

    public void fetchAckServerData(final String networkName) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "fetchAckServerData, networkName: " + networkName);
        }
        SecureRandom random = new SecureRandom();
        // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646. The value is kept final because the
        // reply is decrypted with the same seed.
        final int seed = random.nextInt(Integer.MAX_VALUE);
        // The seed is sent as its decimal text: seed 12345 becomes the five bytes "12345", and
        // then the Base64 text "MTIzNDU=".
        byte[] seedBytes = String.valueOf(seed).getBytes();
        // The checksum is taken over the same decimal bytes and sent as a decimal string next to
        // the seed.
        long crc = AckCodec.checksum(seedBytes, 0, seedBytes.length);
        String seedStr = new String(Base64.encode(seedBytes, Base64.NO_WRAP));
        String crcStr = String.valueOf(crc);
        // Values from the last saved reply, or -1 when none was saved.
        int isp = lastIsp;
        int area = lastArea;
        // With no known versions, version 0 is sent for both default ids. Gson writes the map as
        // an object keyed by id, such as {"108":0,"10000":0}.
        if (serverVersionMap.isEmpty()) {
            serverVersionMap.put(THIRDSSO_SERVER_ID, 0);
            serverVersionMap.put(MAIN_SERVER_ID, 0);
        }
        Gson jsonParser = new Gson();
        String serverVersionArrayJson = jsonParser.toJson(serverVersionMap);
        List<Map<String, String>> hostVersionArrayList = new ArrayList<>();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "fetchAckServerData, mHostVersionMap: " + hostVersionMap);
        }
        // Each host key becomes an object {"host_key": key, "version": "112"}, with the version as
        // a string. The loop's local map shadows the field, so the field is read through this.
        for (String key : hostVersionMap.keySet()) {
            Map<String, String> hostVersionMap = new HashMap<>();
            hostVersionMap.put("host_key", key);
            hostVersionMap.put("version", String.valueOf(this.hostVersionMap.get(key)));
            hostVersionArrayList.add(hostVersionMap);
        }
        String hostVersionArrayJson = jsonParser.toJson(hostVersionArrayList);
        // Cancels an earlier fetch that is still running, so that only the latest reply is saved.
        RxUtil.disposeIfActive(fetchDisposable);
        // Both the request and the callbacks run on the io scheduler, so listeners notified from
        // saveAckData are called on that thread.
        fetchDisposable = AckApi.fetchAck(serverVersionArrayJson, hostVersionArrayJson, seedStr, crcStr, isp, area)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Runs after success, error or disposal, so isFetching is reset in every
                        // case.
                        isFetching = false;
                    }
                })
                .subscribe(new Consumer<AckResp>() {
                    @Override
                    public void accept(AckResp ackResp) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "getAck, ackResp code: " + ackResp.getCode() + ", status: " + ackResp.getStatus());
                        }
                        // Replies with any other status are ignored. The fetch time is not
                        // updated, so the next init call fetches again.
                        if (ackResp.getStatus() == 1) {
                            // Recorded before decoding and parsing, so the 24-hour wait starts
                            // even if those steps later throw.
                            AudioPrefs.getInstance().setLastFetchAckDataTime(System.currentTimeMillis());
                            // Both payloads are Base64 and decoded in place with the request seed
                            byte[] data = Base64.decode(ackResp.getData(), Base64.DEFAULT);
                            // Uses the seed captured from the request. The bytes are overwritten
                            // in place, then read back as a string.
                            AckCodec.decrypt(data, 0, data.length, 0L, seed);
                            ackResp.setData(new String(data));
                            byte[] urlHostMap = Base64.decode(ackResp.getUrlHostMap(), Base64.DEFAULT);
                            AckCodec.decrypt(urlHostMap, 0, urlHostMap.length, 0L, seed);
                            ackResp.setUrlHostMap(new String(urlHostMap));

                            Gson jsonParser = new GsonBuilder().create();
                            // Empty decoded data gives a null list, and saveAckData then leaves
                            // the saved server map as it is.
                            List<AckServerConfig> ackServerConfigList = TextUtils.isEmpty(ackResp.getData()) ? null : jsonParser.fromJson(ackResp.getData(), new com.google.gson.reflect.TypeToken<List<AckServerConfig>>() {}.getType());
                            List<AckHostConfig> ackHostConfigList = null;
                            if (!TextUtils.isEmpty(ackResp.getUrlHostMap())) {
                                ackHostConfigList = jsonParser.fromJson(ackResp.getUrlHostMap(), new com.google.gson.reflect.TypeToken<List<AckHostConfig>>() {}.getType());
                                for (AckHostConfig config : ackHostConfigList) {
                                    config.parseProtocol();
                                }
                            }
                            // networkName is the parameter captured when the request was made, so
                            // the reply goes to that network's file even if the network has
                            // changed since.
                            saveAckData(networkName, ackResp.getIsp(), ackResp.getArea(), ackServerConfigList, ackHostConfigList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only printed. Cache, memory maps and listeners stay as they
                        // were.
                        throwable.printStackTrace();
                    }
                }
                );
    }

    public void registerHostListener(String hostKey, AckListener listener) {
        if (TextUtils.isEmpty(hostKey) || listener == null) {
            return;
        }
        synchronized (listenersById) {
            boolean hasHostKey = false;
            for (int i = 0; i < registeredHostKeys.size(); i++) {
                if (hostKey.equals(registeredHostKeys.get(i))) {
                    hasHostKey = true;
                }
            }
            if (!hasHostKey) {
                registeredHostKeys.add(hostKey);
            }
            // Host listeners share the server-id map under the key's hashCode().
            List<AckListener> listeners = listenersById.get(hostKey.hashCode());
            if (listeners == null) {
                listeners = new ArrayList<>();
                listenersById.put(hostKey.hashCode(), listeners);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }

            // Passes the whole host map, not just this key's entry. Every listener already under
            // this key is called again.
            if (!hostConfigMap.isEmpty()) {
                notifyHostChanged(hostKey, hostConfigMap);
            }
        }
    }

    private void notifyServerChanged(int serverId, AckServerConfig serverConfig) {
        // Callbacks run on the caller's thread while holding this monitor, so registrations from
        // other threads wait until they return.
        synchronized (listenersById) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "Service " + serverId + " Changed, on " + this.networkName);
            }
            List<AckListener> listeners = listenersById.get(serverId);
            if (listeners != null) {
                for (AckListener listener : listeners) {
                    listener.onServerConfigChanged(serverConfig);
                }
            }
        }
    }

    private void notifyHostChanged(String hostKey, Map<String, AckHostConfig> hostConfig) {
        synchronized (listenersById) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "Service " + hostKey + " Changed, on " + this.networkName);
            }
            // Looks up by hashCode(), matching how registerHostListener stored the list.
            List<AckListener> listeners = listenersById.get(hostKey.hashCode());
            if (listeners != null) {
                for (AckListener listener : listeners) {
                    listener.onHostConfigChanged(hostConfig);
                }
            }
        }
    }

    /**
     * Merges a fetched reply with the data saved for networkName, writes the result back, then
     * replaces the in-memory maps and notifies. Either list may be null or empty, and then that
     * part is left unchanged.
     */
    private void saveAckData(String networkName, int isp, int area, List<AckServerConfig> ackServerConfigList, List<AckHostConfig> ackHostConfigList) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "saveAck, networkName: " + networkName);
            KGLog.d(TAG, "saveAck, isp: " + isp + ", area: " + area);
        }

        Gson jsonParser = new Gson();
        Context context = ContextProvider.get().getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_PREFIX + networkName, Context.MODE_PRIVATE);

        Map<Integer, AckServerConfig> updatedAckServerConfigMap = null;
        if (ackServerConfigList != null && !ackServerConfigList.isEmpty()) {
            // Compares against what is saved on disk, not the in-memory map. The built-in JSON is
            // never written, so the first successful fetch on a network takes the reply as it is.
            String ackServerConfigMapString = sharedPreferences.getString(SP_KEY_SERVER_MAP, "");
            Map<Integer, AckServerConfig> cachedAckServerConfigMap = null;
            if (!TextUtils.isEmpty(ackServerConfigMapString)) {
                cachedAckServerConfigMap = jsonParser.fromJson(ackServerConfigMapString, new com.google.gson.reflect.TypeToken<Map<Integer, AckServerConfig>>() {}.getType());
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "saveAck, cachedAckServerConfigMap: " + cachedAckServerConfigMap);
            }

            // Only ids present in the reply end up here. A cached id missing from the reply is
            // dropped from the saved map.
            updatedAckServerConfigMap = new HashMap<>();
            if (cachedAckServerConfigMap == null || cachedAckServerConfigMap.isEmpty()) {
                for (AckServerConfig serverConfig : ackServerConfigList) {
                    updatedAckServerConfigMap.put(serverConfig.getServerId(), serverConfig);
                }
            } else {
                for (AckServerConfig config : ackServerConfigList) {
                    AckServerConfig ackServerConfig = cachedAckServerConfigMap.get(config.getServerId());
                    if (ackServerConfig != null) {
                        // The newer or equal version wins. With a cached version of 216, an
                        // incoming 216 replaces it, while an incoming 215 keeps the cached config.
                        if (config.getVersion() >= ackServerConfig.getVersion()) {
                            updatedAckServerConfigMap.put(config.getServerId(), config);
                        } else {
                            updatedAckServerConfigMap.put(ackServerConfig.getServerId(), ackServerConfig);
                        }
                    } else {
                        updatedAckServerConfigMap.put(config.getServerId(), config);
                    }
                }
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "saveAck, updatedAckServerConfigMap: " + updatedAckServerConfigMap.size());
            }
            // The third-party login config is taken out, its domains are filtered, and it is put
            // back under the same id.
            AckServerConfig thirdssoConfig = updatedAckServerConfigMap.remove(THIRDSSO_SERVER_ID);
            if (thirdssoConfig != null) {
                List<AckServerConfig.AckDomains> ackDomains = thirdssoConfig.getDomains();
                List<AckServerConfig.AckDomains> newAckDomains = new ArrayList<>();
                for (AckServerConfig.AckDomains ackDomain : ackDomains) {
                    // Keeps only domains whose url starts with "thirdsso". For example,
                    // "thirdssoretry.example" is kept and any other prefix is dropped.
                    if (ackDomain.getUrl().startsWith("thirdsso")) {
                        newAckDomains.add(ackDomain);
                    }
                }
                thirdssoConfig.setDomains(newAckDomains);
                updatedAckServerConfigMap.put(THIRDSSO_SERVER_ID, thirdssoConfig);
            }
        }

        Map<String, AckHostConfig> updatedAckHostConfigMap = null;
        if (ackHostConfigList != null && !ackHostConfigList.isEmpty()) {
            List<AckHostConfig> newAckHostConfigList = new ArrayList<>();
            for (AckHostConfig config : ackHostConfigList) {
                // Host configs whose key does not start with "thirdsso" are dropped before the
                // merge. If none remain, the updated map is empty and is neither saved nor
                // applied.
                if (config.getHostKey().startsWith("thirdsso")) {
                    newAckHostConfigList.add(config);
                }
            }
            ackHostConfigList = newAckHostConfigList;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "saveAck, newAckHostConfigList: " + ackHostConfigList.size());
            }
            String ackHostConfigMapString = sharedPreferences.getString(SP_KEY_HOST_MAP, "");
            Map<String, AckHostConfig> cachedAckHostConfigMap = null;
            if (!TextUtils.isEmpty(ackHostConfigMapString)) {
                cachedAckHostConfigMap = jsonParser.fromJson(ackHostConfigMapString, new com.google.gson.reflect.TypeToken<Map<String, AckHostConfig>>() {}.getType());
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "saveAck, cachedAckHostConfigMap: " + (cachedAckHostConfigMap == null ? "null" : cachedAckHostConfigMap.size()));
            }

            updatedAckHostConfigMap = new HashMap<>();
            if (cachedAckHostConfigMap == null || cachedAckHostConfigMap.isEmpty()) {
                for (AckHostConfig config : ackHostConfigList) {
                    updatedAckHostConfigMap.put(config.getHostKey(), config);
                }
            } else {
                for (AckHostConfig config : ackHostConfigList) {
                    AckHostConfig ackHostConfig = cachedAckHostConfigMap.get(config.getHostKey());
                    if (ackHostConfig != null) {
                        if (config.getVersion() >= ackHostConfig.getVersion()) {
                            updatedAckHostConfigMap.put(config.getHostKey(), config);
                        } else {
                            updatedAckHostConfigMap.put(ackHostConfig.getHostKey(), ackHostConfig);
                        }
                    } else {
                        updatedAckHostConfigMap.put(config.getHostKey(), config);
                    }
                }
            }

        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // isp and area are saved with every reply that reaches here, even when both lists are
        // empty.
        editor.putInt(SP_KEY_ISP, isp);
        editor.putInt(SP_KEY_AREA, area);
        if (updatedAckServerConfigMap != null) {
            editor.putString(SP_KEY_SERVER_MAP, jsonParser.toJson(updatedAckServerConfigMap));
        }
        // An empty host map is not written, so the earlier cached string stays in place.
        if (updatedAckHostConfigMap != null && !updatedAckHostConfigMap.isEmpty()) {
            editor.putString(SP_KEY_HOST_MAP, jsonParser.toJson(updatedAckHostConfigMap));
        }
        // apply writes in the background. The in-memory update below does not wait for it.
        editor.apply();

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "saveAck, updatedAckServerConfigMap: " + (updatedAckServerConfigMap == null ? "null" : updatedAckServerConfigMap.size()));
            KGLog.d(TAG, "saveAck, updatedAckHostConfigMap: " + (updatedAckHostConfigMap == null ? "null" : updatedAckHostConfigMap.size()));
        }

        // Each server id in the merged map is sent its own config.
        if (updatedAckServerConfigMap != null && updatedAckServerConfigMap.size() > 0) {
            this.serverConfigMap.clear();
            this.serverConfigMap.putAll(updatedAckServerConfigMap);

            for (int serverId : updatedAckServerConfigMap.keySet()) {
                notifyServerChanged(serverId, updatedAckServerConfigMap.get(serverId));
            }
        }

        if (updatedAckHostConfigMap != null && !updatedAckHostConfigMap.isEmpty()) {
            this.hostConfigMap.clear();
            this.hostConfigMap.putAll(updatedAckHostConfigMap);
            // 动态域名和协议都通知一下
            notifyHostChanged(DYNAMIC_HOST_KEY, hostConfigMap);
            // Only listeners under these two keys hear of a host change here. Other registered
            // host keys are told only when they register.
            notifyHostChanged(PROTOCOL_KEY, hostConfigMap);
        }
    }



    /**
     * Both callbacks run while holding the listenersById monitor: on the io thread after a fetch,
     * or on the registering thread during registration.
     */
    public interface AckListener {
        void onServerConfigChanged(AckServerConfig ackServerConfig);

        /**
         * Receives the whole host config map, keyed by host key, not one entry.
         */
        void onHostConfigChanged(Map<String, AckHostConfig> ackHostConfig);
    }
}
