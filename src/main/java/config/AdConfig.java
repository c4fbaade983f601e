/*
 * Holds one fixed ad unit id as a shared public constant.
 */
package config;

public class AdConfig {
    public static final String APP_OPEN_AD_ID = "ca-app-pub-3940256099942544/9257395921";
}
