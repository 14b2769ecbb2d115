package app.config3;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zaltatro.tv";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tclmusic";

  public static final int VERSION_CODE = 24013017;

  public static final String VERSION_NAME = "V2.2.46";

  public static final String ENCODED_TOKEN_G = "aHR0cHM6Ly9hdXRvbWF0aWMucWluZ3Nvbmd4aW54aS5jb20vYXBpLw==";

  public static final String BRAND = "tcl";

  public static final String DEVICE_TYPE = "TV";

  public static final String SOURCE_TYPE = "4";

  public static final String ENCODED_TOKEN_M = "YOUR_APP_SECRET";

  public static final String ENCODED_TOKEN_N = "ZWVhNGRlZjVmYmUzNGU3";

  public static final String ENCODED_TOKEN_O = "MjYyNjExMjAwMQ==";

  public static final String ENCODED_TOKEN_P = "0";

  public static final String ENCODED_TOKEN_Q = "YTJiMTE5NTRhNDMxNGI3NzM4Zjk1MjNmN2UzYmY3NWY=";

  public static final String ENCODED_TOKEN_R = "YWQ2YTc3MmQxMmE3NDdkMTRkYjFhMjQ0MzI5MTYwNmI=";

  public static final String ENCODED_TOKEN_S = "2";

  public static final String ENCODED_TOKEN_T = "MjAyNzk5";

  public static final String ENCODED_TOKEN_U = "MWJiN2Y0NTVkMjg2NGVlMGIzNjk1MzdiYjQwZTMyNzE=";

  public static final String ENCODED_TOKEN_V = "YOUR_APP_KEY";

  public static final Boolean ENABLED_FLAG = true;

  public static final Boolean DEFAULT_ENABLED = ENABLED_FLAG;
}
