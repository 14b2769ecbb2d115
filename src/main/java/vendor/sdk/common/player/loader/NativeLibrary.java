/*
 * Lists the native libraries with a library name, a class path string, a key and a loaded flag for
 * each. Every constant starts with loaded set to false. Lookup by library name goes through
 * fromName, and toString gives back that same name.
 */
package vendor.sdk.common.player.loader;

public enum NativeLibrary {
    LIB_FDK_AAC("fdk-aac", "fdk-aac", "k3", false),
    LIB_FFMPEG("ffmpeg", "ffmpeg", "k4", false),
    LIB_KUGOUPLAYER("kugouplayer", "com.zaltatro.common.player.kgplayer", "k7", false),
    LIB_OPENCORE_AMRNB("opencore-amrnb", "opencore-amrnb", "k10", false),
    LIB_RTMP("rtmp", "rtmp", "k11", false),
    /**
     * LIB_VIPER4ANDROID and LIB_EFFECT0 share this class path, so a class path can match more than
     * one constant; their names and keys still differ.
     */
    LIB_VIPER4ANDROID("viper4android", "com.zaltatro.common.player.kugouplayer.effect.EffectInstanceCreator", "k19", false),
    LIB_X264("x264", "x264", "k22", false),
    LIB_SHINE("shine", "shine", "k28", false),
    LIB_EFFECT0("effect0", "com.zaltatro.common.player.kugouplayer.effect.EffectInstanceCreator", "k31", false),
    LIB_CPP_SHARED("c++_shared", "c++_shared", "k42", false),
    LIB_ViPERCreativeCore("vipercreativecore", "com.zaltatro.common.player.kugouplayer.ViPERCreativeCore", "k45", false);
    public String classPath;
    /**
     * Public and non-final, and each enum constant is a single instance, so a write through any
     * reference is seen by every user of that constant.
     */
    public boolean loaded;
    public String name;
    public String key;

    private NativeLibrary(String name, String classPath, String key, boolean loaded) {
        this.name = name;
        this.classPath = classPath;
        this.key = key;
        this.loaded = loaded;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    public String getClassPath() {
        return this.classPath;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Returns the library name instead of the constant name, so LIB_CPP_SHARED prints as
     * c++_shared, which fromName maps back to the same constant.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Finds the constant whose library name is name, ignoring case, so "fdk-aac" gives LIB_FDK_AAC
     * and "c++_shared" LIB_CPP_SHARED. A name no constant has throws IllegalArgumentException, and
     * a null name throws NullPointerException.
     */
    public static NativeLibrary fromName(String name) {
        for (NativeLibrary library : values()) {
            if (name.equalsIgnoreCase(library.name)) {
                return library;
            }
        }
        throw new IllegalArgumentException("No native library named " + name);
    }
}
