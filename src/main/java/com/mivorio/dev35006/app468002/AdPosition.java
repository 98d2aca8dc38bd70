package com.mivorio.dev35006.app468002;

/**
 * Where a page shows its ad banner; NONE shows no banner.
 */
public enum AdPosition {
    UP,
    DOWN,
    NONE
}
