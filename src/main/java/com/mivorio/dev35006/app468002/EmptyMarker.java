/*
 * Class with no members beyond a public no-argument constructor.
 */
package com.mivorio.dev35006.app468002;

@SuppressWarnings("unused")
public final class EmptyMarker {
    public EmptyMarker() {

    }
}
