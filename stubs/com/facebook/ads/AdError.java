// Stand-in for Audience Network's AdError: why a load failed (here, always no network).
package com.facebook.ads;

public class AdError {
}
