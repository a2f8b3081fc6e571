package uni.UNI6E20F6C;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNI6E20F6C";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 174;
  public static final String VERSION_NAME = "2.2.2.4";
  public static final String BUILD_TIME = "0606162500";
}
