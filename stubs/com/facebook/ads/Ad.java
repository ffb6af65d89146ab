// Stand-in for the Audience Network SDK's Ad (the SDK can't be had here); see README.
package com.facebook.ads;

/**
 * Declares no methods in this stub, unlike the Audience Network SDK's Ad.
 */
public interface Ad {
}
