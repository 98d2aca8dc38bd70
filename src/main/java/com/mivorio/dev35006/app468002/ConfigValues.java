/*
 * Type with no state. The byte constructor lets ConfigValuesHolder create its single instance.
 */
package com.mivorio.dev35006.app468002;

public final class ConfigValues {
    private ConfigValues() {
    }

    ConfigValues(byte b) {
        this();
    }
}
