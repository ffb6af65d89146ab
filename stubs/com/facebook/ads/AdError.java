// Stand-in for the Audience Network SDK's AdError (the SDK can't be had here); see README.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's AdError, which carries an error code and message.
 */
public class AdError {
}
