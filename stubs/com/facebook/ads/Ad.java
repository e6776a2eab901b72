// Stand-in for the ad SDK: there is no ad server here. Only what the app uses.
package com.facebook.ads;

public interface Ad {
}
