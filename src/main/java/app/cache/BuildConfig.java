package app.cache;

/**
 * 构建配置信息
 */
public final class BuildConfig {

    /** 是否为调试版本 */
    public static final boolean DEBUG_ENABLED = false;

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 构建变体 (渠道-变体) */
    public static final String BUILD_FLAVOR = "tlPartner";

    /** 应用版本号 */
    public static final int VERSION_CODE = 121;

    /** 应用版本名称 */
    public static final String VERSION_NAME = "1.2.1-tl-partner";

    /** 应用包名 */
    public static final String PACKAGE_NAME = "com.zaltatro.ultimatetv";

    /** @deprecated 包名 */
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.zaltatro.ultimatetv";

    /** 渠道名称 */
    public static final String CHANNEL = "tl";

    /** 变体名称 */
    public static final String VARIANT = "partner";

    /** API基础地址 */
    public static final String API_BASE_URL = "http://api.host.example/v2/";

    /** 构建时间戳 */
    public static final String BUILD_TIME = "2024-01-23-100510";

    /** Git提交分支 */
    public static final String GIT_BRANCH = "HEAD";

    /** Git提交哈希 */
    public static final String GIT_COMMIT = "216b3f6";
}
