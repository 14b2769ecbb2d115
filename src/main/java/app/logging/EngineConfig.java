package app.logging;

/**
 * Settings the download engine is built with: who downloads (app, user, device) and where the
 * engine keeps its cache.
 */
public class EngineConfig {
    public int appId;
    public long userId;
    public String deviceId;
    public int appVersion;
    public int platform;
    public int channel;
    public String uuid;
    public String cacheDir;
}
