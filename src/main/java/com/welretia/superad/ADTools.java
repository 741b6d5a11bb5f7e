/*
 * Opens config.properties through the context's AssetManager and parses it with Properties.load,
 * which reads key=value lines in ISO 8859-1.
 */
package com.welretia.superad;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ADTools {

    /**
     * Loads config.properties from the app's assets. Returns null when it can't be read.
     */
    public static Properties readProperties(Context context) {
        // The asset stream is closed whether loading succeeds or throws.
        try (InputStream in = context.getAssets().open("config.properties")) {
            Properties prop = new Properties();
            prop.load(in);
            return prop;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
