/*
 * Reads one string setting by path; a path that is not set throws ConfigException.Missing.
 */
package util;

import com.typesafe.config.ConfigFactory;

/**
 * System properties override settings.
 */
public class Configurations {
    public static String getString(String path) {
        return ConfigFactory.load().getString(path);
    }
}
