package routematch.payment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatelin.payment.demo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "legacyDemo";
  public static final int VERSION_CODE = 5010100;
  public static final String VERSION_NAME = "5.1.1-00-8479683";
  public static final String AGENCY_VALUE = "";
  public static final String APP_TYPE = "LEGACY";
  public static final String ENVIRONMENT = "demo";
  public static final String FLAVOR_client = "legacy";
  public static final String FLAVOR_server = "demo";
}
