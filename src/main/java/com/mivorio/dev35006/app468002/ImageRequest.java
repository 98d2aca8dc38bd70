/*
 * Mutable queued request pairing an icon index with the target that receives its drawable.
 * loadIcon fills both fields before queuing the request.
 */
package com.mivorio.dev35006.app468002;

final class ImageRequest {
    public int iconId;
    public DrawableTarget target;

    final IconArrayLoader owner;

    private ImageRequest(IconArrayLoader owner) {
        this.owner = owner;
    }

    ImageRequest(IconArrayLoader owner, byte b) {
        this(owner);
    }

}
