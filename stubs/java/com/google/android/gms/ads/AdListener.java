/*
 * Stand-in for Play services ads (see AdRequest): the stand-in never fills an ad, so it never calls this.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
