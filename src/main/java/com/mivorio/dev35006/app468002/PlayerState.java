/*
 * Four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev35006.app468002;

enum PlayerState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
