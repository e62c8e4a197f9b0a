package com.zaldaza.cloudclass;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The build's customisation (assets/config.properties: is_customize, customize_org,
 * customize_name); a build without the file is not customised.
 */
public class AppConfig3 {

    public static final String FILE = "config.properties";

    public static Properties loadProperties(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(FILE)) {
            properties.load(in);
        } catch (IOException ignored) {
        }
        return properties;
    }
}
