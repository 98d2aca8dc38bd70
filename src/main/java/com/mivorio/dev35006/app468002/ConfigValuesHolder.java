package com.mivorio.dev35006.app468002;

/**
 * Holds the one ConfigValues instance, created when this class is first loaded.
 */
final class ConfigValuesHolder {
    public static final ConfigValues instance = new ConfigValues((byte) 0);

}
