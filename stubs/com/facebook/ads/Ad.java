// Stand-in for Audience Network's Ad: what an ad hands to its listener.
package com.facebook.ads;

public interface Ad {
}
