// Stand-in for youth Banner 1.4's BannerConfig (not on Maven Central): the styles and the default slide time.
package com.youth.banner;

public class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int TIME = 2000;
}
